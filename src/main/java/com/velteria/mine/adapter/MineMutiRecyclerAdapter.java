/*
 * Turns a list of BaseItemVO rows for the mine and settings screens into RecyclerView views.
 * onCreateViewHolder compares the viewType that RecyclerView passes in against the
 * MineRecylerViewItemType codes and against 2022. It then inflates the matching layout through
 * data binding and wraps the binding in a holder made for that row. onBindViewHolder hands the
 * item at the bound position to that holder's updateHolder, so the holder class chosen at creation
 * decides how each item is drawn. The items list and childClickListener come from
 * BaseMutiTypeRecyclerAdapter.
 */
package com.velteria.mine.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.mine.ItemMemberBinding;
import com.velteria.mine.MineItemBinding;
import com.velteria.mine.R;
import com.velteria.mine.SettingFaceLoginTipBinding;
import com.velteria.mine.SettingFingerprintBinding;
import com.velteria.mine.SettingFingerprintLoginTipBinding;
import com.velteria.mine.SettingItemBinding;
import com.velteria.mine.SettingLogoutBinding;
import com.velteria.mine.SettingOfflineModeBinding;
import com.velteria.mine.SettingOfflineTipBinding;
import com.velteria.mine.SettingtFaceLoginBinding;
import com.velteria.mine.constant.MineRecylerViewItemType;
import com.velteria.mine.viewholder.BaseMineViewHolder;
import com.velteria.mine.viewholder.MineFaceLoginItemViewHolder;
import com.velteria.mine.viewholder.MineFaceLoginTipItemViewHolder;
import com.velteria.mine.viewholder.MineFingerprintLoginItemViewHolder;
import com.velteria.mine.viewholder.MineFingerprintLoginTipItemViewHolder;
import com.velteria.mine.viewholder.MineLogoutItemViewHolder;
import com.velteria.mine.viewholder.MineMemberViewHolder;
import com.velteria.mine.viewholder.MineMenusItemViewHolder;
import com.velteria.mine.viewholder.MineOfflineModeItemViewHolder;
import com.velteria.mine.viewholder.MineOfflineTipItemViewHolder;
import com.velteria.mine.viewholder.MineSettingsItemViewHolder;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.List;

public class MineMutiRecyclerAdapter extends BaseMutiTypeRecyclerAdapter {

    /**
     * Accepts a list of any BaseItemVO subtype and passes it to the base class, which keeps it as
     * the items list that onBindViewHolder reads by position.
     */
    public <T extends BaseItemVO> MineMutiRecyclerAdapter(List<T> items) {
        super(items);
    }

    /**
     * Each branch inflates with attachToParent false: parent only supplies layout params, because
     * RecyclerView adds the row view itself when it lays it out. Any viewType not matched below
     * falls through to return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (MineRecylerViewItemType.MINE_MENU_ITEM == viewType) {
            MineItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_itme_layout, parent, false);
            MineMenusItemViewHolder viewHolder = new MineMenusItemViewHolder(binding);
            // The holder is built from the binding and is then also given it through setBinding,
            // and every branch repeats this same pair of steps.
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (MineRecylerViewItemType.MINE_SETTING_ITEM == viewType) {
            SettingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_setting, parent, false);
            MineSettingsItemViewHolder viewHolder = new MineSettingsItemViewHolder(binding);
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (MineRecylerViewItemType.MINE_LOGOUT_ITEM == viewType) {
            SettingLogoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.setting_logout_layout, parent, false);
            MineLogoutItemViewHolder viewHolder = new MineLogoutItemViewHolder(binding);
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (MineRecylerViewItemType.MINE_OFFLINE_MODE_ITEM == viewType) {
            SettingOfflineModeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.setting_offline_mode_layout, parent, false);
            // Only the offline mode, fingerprint login and face login holders receive the
            // inherited childClickListener, so clicks from inside these rows can reach whoever set
            // that listener; the other rows are built without it.
            MineOfflineModeItemViewHolder viewHolder = new MineOfflineModeItemViewHolder(binding, childClickListener);
            viewHolder.setBinding(binding);
            return viewHolder;
        }  else if (MineRecylerViewItemType.MINE_OFFLINE_TIP_ITEM == viewType) {
            SettingOfflineTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.setting_offline_tip_layout, parent, false);
            MineOfflineTipItemViewHolder viewHolder = new MineOfflineTipItemViewHolder(binding);
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (MineRecylerViewItemType.MINE_FINGERPRINT_LOGIN_ITEM == viewType) {
            SettingFingerprintBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.setting_finger_print_login_layout, parent, false);
            MineFingerprintLoginItemViewHolder viewHolder = new MineFingerprintLoginItemViewHolder(binding, childClickListener);
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (MineRecylerViewItemType.MINE_FINGERPRINT_LOGIN_ITEM_TIP == viewType) {
            SettingFingerprintLoginTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.setting_fingerprint_login_tip_layout, parent, false);
            MineFingerprintLoginTipItemViewHolder viewHolder = new MineFingerprintLoginTipItemViewHolder(binding);
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (MineRecylerViewItemType.MINE_FACE_LOGIN_ITEM == viewType) {
            SettingtFaceLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.setting_face_login_layout, parent, false);
            MineFaceLoginItemViewHolder viewHolder = new MineFaceLoginItemViewHolder(binding, childClickListener);
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (MineRecylerViewItemType.MINE_FACE_TIP == viewType) {
            SettingFaceLoginTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.setting_face_login_tip_layout, parent, false);
            MineFaceLoginTipItemViewHolder viewHolder = new MineFaceLoginTipItemViewHolder(binding);
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (2022 == viewType) {
            ItemMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_member_layout, parent, false);
            MineMemberViewHolder viewHolder = new MineMemberViewHolder(binding);
            viewHolder.setBinding(binding);
            return viewHolder;
        }
        return null;
    }

    /**
     * Binding only forwards the item at position to updateHolder. The cast needs every holder from
     * onCreateViewHolder to be a BaseMineViewHolder, or it throws ClassCastException. A position
     * outside items throws IndexOutOfBoundsException from the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseMineViewHolder) holder).updateHolder(items.get(position));
    }
}
