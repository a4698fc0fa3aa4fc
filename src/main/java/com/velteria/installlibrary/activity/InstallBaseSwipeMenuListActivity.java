/*
 * Shared base for the install module's swipe-menu list screens. It tints the content background
 * after the parent's onCreate, shows mItems through an InstallMutiTypeRecyclerAdapter, and
 * refreshes by handing the current mItems to that adapter.
 */
package com.velteria.installlibrary.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.adapter.InstallMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.activity.V3SearchFilterSwipeMenuListActivity;

public abstract class InstallBaseSwipeMenuListActivity<T extends BaseItemVO>
        extends V3SearchFilterSwipeMenuListActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBackground(R.color.color_text_f2);
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        return new InstallMutiTypeRecyclerAdapter(mItems);
    }

    @Override
    protected void updateRecycleView() {
        // The cast holds only while initAdapter is not overridden to return another adapter type.
        InstallMutiTypeRecyclerAdapter adapter = (InstallMutiTypeRecyclerAdapter) mAdapter;
        adapter.updateItems(mItems);
    }

}
