/*
 * Shows alarm records in a RecyclerView, one bound row per record, and scrolls the given layout
 * manager to the first checked record whenever a new list arrives. setData replaces the list,
 * scrolls, then notifies the view, and each row gets the click listener the adapter held when that
 * row was created.
 */
package com.velteria.workorder.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.Interface.RecyclerViewItemClickListener;
import com.velteria.workorder.MonitorAlarmRecordBinding;
import com.velteria.workorder.R;
import com.velteria.workorder.viewholder.AlarmEventsListItemViewHolder;
import com.velteria.workorder.vo.MonitorAlarmRecord;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AlarmEventsListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 before any setData call; afterwards it is the
     * caller's own list object, which getData also hands out.
     */
    protected List<MonitorAlarmRecord> mData = new LinkedList<>();
    private RecyclerViewItemClickListener onSelectedListener;

    private LinearLayoutManager mManager;

    public AlarmEventsListAdapter(LinearLayoutManager manager) {
        mManager = manager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonitorAlarmRecordBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_monitor_event_layout,
                parent, false);
        // The listener is passed in at creation, so setOnSelectedListener must be called before
        // rows are created; holders made earlier keep the old value.
        AlarmEventsListItemViewHolder holder = new AlarmEventsListItemViewHolder(binding, onSelectedListener);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        AlarmEventsListItemViewHolder targetHolder = (AlarmEventsListItemViewHolder) holder;
        MonitorAlarmRecord data = mData.get(position);
        targetHolder.updateHolder(data);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public <T> void setData(List<MonitorAlarmRecord> data) {
        // A null list becomes an empty one, so the scroll lookup and size calls never see null.
        mData = data == null ? new ArrayList<>() : data;
        // Scrolling happens before notifyDataSetChanged, so the refreshed list is positioned on
        // the checked row.
        moveToPosition();
        notifyDataSetChanged();
    }

    public List<MonitorAlarmRecord> getData() {
        return mData;
    }

    public void moveToPosition() {
        mManager.scrollToPositionWithOffset(getChoosePos(getData()), 0);
        // Layout then fills from the bottom of the view, set again on every new list.
        mManager.setStackFromEnd(true);
    }

    /**
     * Returns the index of the first record whose isCheck is true, or 0 when none is checked or
     * the list is empty; for checks false, true, true it returns 1.
     */
    public int getChoosePos(List<MonitorAlarmRecord> data) {
        for (int i = 0; i < data.size(); i++) {
            MonitorAlarmRecord record = data.get(i);
            if (record.isCheck()) {
                return i;
            }
        }
        return 0;
    }

    public void setOnSelectedListener(RecyclerViewItemClickListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

}
