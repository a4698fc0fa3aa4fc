/*
 * Shows a four-column grid of management entries inside one row and opens the matching screen when
 * an entry is tapped. The constructor first loads the entries from ManageItemsDataHelper into
 * installeManageItems and then builds the grid around that same list. A click position therefore
 * indexes straight into the list. Taps are throttled to one per second, and each accepted tap
 * navigates through ARouter with the enterprise space id and a manage flag. updateHolder only
 * casts its item and calls registListener, so the grid's content comes from construction, not from
 * the bound item.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.CommonManageItemsBinding;
import com.velteria.basecommonlibrary.adapter.BaseComLibraryMutiTypeRecyclerAdapter;
import com.velteria.basecommonlibrary.utils.ManageItemsDataHelper;
import com.velteria.basecommonlibrary.vo.InstalleManageItemVO;
import com.velteria.basecommonlibrary.vo.ManageItemsVO;
import com.velteria.recyclerview.OnItemClickListener;
import com.velteria.storage.xml.UserSpXML;

import java.util.LinkedList;
import java.util.List;

public class CommonManageItemsViewHolder extends BaseCommonViewHolder {

    private CommonManageItemsBinding binding;
    private ManageItemsDataHelper manageItemsDataHelper;
    /**
     * The adapter and the click handler share this list, so its order decides which entry a grid
     * position opens.
     */
    private List<InstalleManageItemVO> installeManageItems = new LinkedList<>();

    public CommonManageItemsViewHolder(CommonManageItemsBinding binding) {
        super(binding);
        this.binding = binding;
        // initData must run first, because the grid's adapter is built over installeManageItems
        // and would otherwise wrap an empty list.
        initData();
        initInstalleSwipRecycleView();

    }

    private void initData() {
        manageItemsDataHelper = new ManageItemsDataHelper(binding.getRoot().getContext());
        // Clearing before adding means a repeated call replaces the entries instead of duplicating
        // them.
        installeManageItems.clear();
        installeManageItems.addAll(manageItemsDataHelper.getManageItems());
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((ManageItemsVO) baseItemVO);
    }

    private void updateUI(ManageItemsVO item) {
        registListener();
    }

    private void registListener() {

    }


    public CommonManageItemsBinding getBinding() {
        return binding;
    }

    public void setBinding(CommonManageItemsBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final ManageItemsVO item) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }

    private void initInstalleSwipRecycleView() {

        binding.listContentTipTv.setText("巡检管理");

        if (binding.manageGridview != null) {

            // The grid uses four columns, so for example eight entries fill two rows.
            binding.manageGridview.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 4));
            // Turning off nested scrolling and fixing the size let the grid lay out at full height
            // inside its scrolling parent.
            binding.manageGridview.setNestedScrollingEnabled(false);
            binding.manageGridview.setHasFixedSize(true);
            binding.manageGridview.setFocusable(false);

            binding.manageGridview.setOnItemClickListener(new OnItemClickListener() {
                // lastClickTime starts at 0, so the first tap always passes the check, since the
                // current epoch milliseconds far exceed one second.
                long lastClickTime;
                final int MIN_CLICK_DELAY_TIME = 1000;
                @Override
                public void onItemClick(View view, int position) {
                    long currentTime = System.currentTimeMillis();
                    // A tap counts only if at least 1000 ms have passed since the last accepted
                    // tap; for example, taps at 0, 500 and 1200 ms open entries at 0 and 1200, and
                    // the tap at 500 is ignored.
                    if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                        // 超过点击间隔后再将lastClickTime重置为当前点击时间
                        lastClickTime = currentTime;
                        onManageItemClick(position);

                    }
                }
            });

            // The adapter receives the same list object that onManageItemClick indexes, so grid
            // positions and list indices match.
            mutiTypeRecyclerAdapter = new BaseComLibraryMutiTypeRecyclerAdapter(installeManageItems);
            if (mutiTypeRecyclerAdapter != null) {
                binding.manageGridview.setAdapter(mutiTypeRecyclerAdapter);
            }
        }

    }


    private BaseComLibraryMutiTypeRecyclerAdapter mutiTypeRecyclerAdapter;

    private void onManageItemClick(int position) {
        // The position comes from the grid, whose adapter holds this same list, so it lies within
        // the list's range.
        InstalleManageItemVO item = installeManageItems.get(position);
       // The target screen gets the current enterprise space id from UserSpXML under "propSpaceId"
       // and the flag "isManage" set to true.
       ARouter.getInstance().build(item.getNavigatePath())
                .withString("propSpaceId", UserSpXML.getEnterpriseSpaceId(binding.getRoot().getContext()))
                .withBoolean("isManage", true)
                .navigation(binding.getRoot().getContext());

    }
}
