/*
 * Base for work-order list screens that binds the shared mItems to a
 * WorkOrderMutiTypeRecyclerAdapter and sets the content background after the base activity is
 * created.
 */
package com.velteria.workorder.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.viewfactory.activity.V3TopFilterSwipeMenuListActivity;
import com.velteria.workorder.R;
import com.velteria.workorder.adapter.WorkOrderMutiTypeRecyclerAdapter;

public abstract class WorkOrderBaseSwipeMenuListActivity<T extends BaseItemVO> extends V3TopFilterSwipeMenuListActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBackground(R.color.color_text_f2);
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        WorkOrderMutiTypeRecyclerAdapter<T> adapter = new WorkOrderMutiTypeRecyclerAdapter<T>(mItems);
        // The activity is registered as the child-click listener, so onItemChildClick overrides
        // receive those taps.
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected void updateRecycleView() {
        // The cast expects mAdapter to be the adapter built in initAdapter; loadFinish and
        // updateUI run only when mItems is non-null.
        WorkOrderMutiTypeRecyclerAdapter<T> ceSheTypeRecyclerAdapter = (WorkOrderMutiTypeRecyclerAdapter<T>) mAdapter;
        ceSheTypeRecyclerAdapter.updateItems(mItems);
        if (null != mItems) {
            loadFinish();
            updateUI();
        }
    }

}
