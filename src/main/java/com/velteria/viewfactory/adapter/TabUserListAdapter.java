/*
 * Lists UserListItem rows in a RecyclerView, inflating item_radio_list_dialog by data binding into
 * a TabUserListItemViewHolder for each holder. setData replaces the list, scrolls the shared
 * LinearLayoutManager to the first checked user (or the first row), then refreshes everything.
 * Each holder receives the selection listener when it is created, so setting the listener after
 * rows exist leaves those holders with the old value.
 */
package com.velteria.viewfactory.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.Interface.RecyclerViewItemClickListener;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.TabUserListItemBinding;
import com.velteria.viewfactory.viewHolder.TabUserListItemViewHolder;
import com.velteria.viewfactory.vo.UserListItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TabUserListAdapter extends RecyclerView.Adapter {
    /**
     * After setData this field is the caller's own list, and edits made to it outside are shown
     * only after a notify.
     */
    protected List<UserListItem> mData = new LinkedList<>();
    private LinearLayoutManager mManager;
    private RecyclerViewItemClickListener onSelectedListener;

    public TabUserListAdapter(LinearLayoutManager manager){
        super();
        mManager = manager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TabUserListItemViewHolder holder;
        TabUserListItemBinding binding;
        binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_radio_list_dialog,
                parent, false);


        // The listener is captured per holder here rather than read at click time.
        holder =new TabUserListItemViewHolder(binding,onSelectedListener);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TabUserListItemViewHolder)holder).updateHolder(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public <T> void setData(int currentStep, List<UserListItem> data) {
        // Null input is replaced by an empty list, so the count is 0 and the scroll goes to
        // position 0.
        mData = data == null ? new ArrayList<>() : data;
        // The scroll position is set first, so the refresh's layout pass applies it to the new
        // rows.
        moveToPosition();
        notifyDataSetChanged();
    }
    public <T> void setData( List<UserListItem> data) {
        mData = data == null ? new ArrayList<>() : data;
        moveToPosition();
        notifyDataSetChanged();
    }

    public List<UserListItem> getData() {
        return mData;
    }

    public void moveToPosition() {//滚动到选中项，无选中项时滚动到第一项
        int pos = getChoosePos(getData());
        mManager.scrollToPositionWithOffset(pos, 0);
        mManager.setStackFromEnd(true);
    }

    /**
     * Finds the first user whose isCheck() is true. For example, with checks at 1 and 4 it gives
     * 1, and with no checks or no rows it gives 0.
     */
    public int getChoosePos(List<UserListItem> list) {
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
