/*
 * Shows a list of TabAddress rows, one data-bound item_area view per row, and forwards row taps to
 * a single RecyclerViewItemClickListener. Each setData call swaps in the caller's list object,
 * scrolls the shared LinearLayoutManager to the first checked row and redraws every row.
 */
package com.solrelio.ecsp.uibase.view.tabListSelector;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.Interface.RecyclerViewItemClickListener;
import com.solrelio.ecsp.uibase.R;
import com.solrelio.ecsp.uibase.TabAddressItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TabAddressAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy, so changes the caller makes to it show up here.
     */
    protected List<TabAddress> mData;
    private LinearLayoutManager mManager;
    private RecyclerViewItemClickListener onSelectedListener;// 点击监听

    public TabAddressAdapter(LinearLayoutManager manager) {
       mManager =manager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TabAddressItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_area, parent, false);
        // The listener is captured when the holder is created, so setOnSelectedListener must be
        // called before rows are first shown.
        TabAddressItemViewHolder gf = new TabAddressItemViewHolder(binding, onSelectedListener);
        gf.setBinding(binding);
        return gf;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TabAddressItemViewHolder) holder).updateHolder(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * currentTab is not read here. Null data becomes an empty list.
     */
    public <T> void setData(int currentTab, List<TabAddress> data) {
        mData = data == null ? new ArrayList<>() : data;
        moveToPosition();
        notifyDataSetChanged();
    }


    public <T> void setData(List<TabAddress> data) {
        mData = data == null ? new ArrayList<>() : data;
        moveToPosition();
        notifyDataSetChanged();
    }


    public List<TabAddress> getData() {
        return mData;
    }


    /*
        滚动到选中的item
    */
    public void moveToPosition() {
        // Scrolls so the checked row, or row 0 when none is checked, sits at the top.
        // Stack-from-end is then turned on for the manager.
        mManager.scrollToPositionWithOffset(getChoosePos(getData()), 0);
        mManager.setStackFromEnd(true);
    }

    /**
     * Returns the first checked index. For checks false, true, true it returns 1, and it returns 0
     * when nothing is checked.
     */
    public int getChoosePos(List<TabAddress> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                return i;
            }
        }
        return 0;
    }

    public void setOnSelectedListener(RecyclerViewItemClickListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
