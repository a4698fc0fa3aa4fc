/*
 * Shared base for attendance list screens that show BaseItemVO items in an AttendanceAdapter
 * inside the filterable swipe-menu list. The adapter is created from mItems with this activity as
 * its child-click listener. Each refresh pushes mItems into that adapter and finishes loading only
 * when there is at least one item.
 */
package com.velteria.attendance.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.attendance.adapter.AttendanceAdapter;
import com.velteria.viewfactory.activity.V3TopFilterSwipeMenuListActivity;

public abstract class AttendanceBaseListActivity<T extends BaseItemVO> extends V3TopFilterSwipeMenuListActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBackground(com.velteria.statisticslibrary.R.color.color_text_f2);
    }

    @Override
    protected void updateRecycleView() {
        ((AttendanceAdapter) mAdapter).updateItems(mItems);
        // For a null or empty mItems, loadFinish and updateUI are both skipped.
        if (mItems !=null&&mItems.size()>0) {
            loadFinish();
            updateUI();
        }
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        // The cast in updateRecycleView relies on this method being the one that supplies
        // mAdapter.
        AttendanceAdapter mAdapter = new AttendanceAdapter(mItems);
        mAdapter.setOnItemChildClickListener(this);
        return mAdapter;
    }
}
