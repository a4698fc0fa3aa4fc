/*
 * Shared base for the patrol swipe-menu lists: it sets the content background and binds mItems to
 * a PatrolMutiTypeRecyclerAdapter. Both updates push the current mItems into that adapter.
 */
package com.velteria.patrol.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.fragment.V3TopFilterSwipeMenuListFragment;

import java.util.List;

public abstract class PatrolBaseSwipeMenuListFragment<T extends BaseItemVO> extends V3TopFilterSwipeMenuListFragment<T> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The background is set after the base view setup.
        setContentBackground(com.velteria.patrol.R.color.color_text_f2);
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        // The adapter is built on the mItems list itself, so later updates change its contents
        // rather than replacing the list.
        return new PatrolMutiTypeRecyclerAdapter(mItems);
    }

    @Override
    protected void updateRecycleView() {
        // Before the adapter exists nothing is pushed to it; otherwise it receives the current
        // mItems.
        if (mAdapter != null) {
            ((PatrolMutiTypeRecyclerAdapter) mAdapter).updateItems(mItems);
        }
    }

    protected void updateRecycleView(List<T> tList) {
        // Replaces the contents in place so mItems stays the same list object, then refreshes the
        // adapter.
        mItems.clear();
        mItems.addAll(tList);
        updateRecycleView();
    }

}
