/*
 * Base list fragment for attendance screens. It fixes the list adapter to an AttendanceAdapter
 * over mItems, sets the content background, and pushes mItems into that adapter whenever the list
 * is refreshed.
 */
package com.velteria.attendance.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.fragment.CrudBaseSwipeMenuListFragment;
import com.velteria.attendance.adapter.AttendanceAdapter;
import com.velteria.basecommonlibrary.R;

import java.util.List;

public abstract class AttendanceBaseListFragment<T extends BaseItemVO> extends CrudBaseSwipeMenuListFragment<T> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentBackground(R.color.color_text_f2);
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        // The adapter is built over the shared mItems list, which the update methods later refill.
        return new AttendanceAdapter(mItems);
    }

    @Override
    protected void updateRecycleView() {
        ((AttendanceAdapter) mAdapter).updateItems(mItems);
        // loadFinish and updateUI run only for a non-empty list, so an empty result leaves the
        // empty state to the subclass.
        if (mItems!= null && mItems.size() > 0) {
            loadFinish();
            updateUI();
        }
    }

    /**
     * Replaces mItems' contents in place rather than the list itself, keeping the reference the
     * adapter was built with. A null list makes addAll throw.
     */
    protected void updateRecycleView(List<T> list) {
        mItems.clear();
        mItems.addAll(list);
        updateRecycleView();
    }
}
