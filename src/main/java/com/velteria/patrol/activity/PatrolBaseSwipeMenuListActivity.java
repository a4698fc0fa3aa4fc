/*
 * Base for patrol list screens built on V3TopFilterSwipeMenuListActivity. It sets the content
 * background color and shows mItems through a PatrolMutiTypeRecyclerAdapter that reports child
 * clicks to the activity. Each refresh pushes mItems into that adapter before finishing the load
 * and updating the UI.
 */
package com.velteria.patrol.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.patrol.R;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.activity.V3TopFilterSwipeMenuListActivity;

public abstract class PatrolBaseSwipeMenuListActivity<T extends BaseItemVO> extends V3TopFilterSwipeMenuListActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBackground(R.color.color_text_f2);
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        PatrolMutiTypeRecyclerAdapter adapter = new PatrolMutiTypeRecyclerAdapter(mItems, mContext);
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected void updateRecycleView() {
        ((PatrolMutiTypeRecyclerAdapter) mAdapter).updateItems(mItems);
        // The adapter receives mItems even when it is null, but loadFinish and updateUI run only
        // for a non-null list.
        if (mItems != null) {
            loadFinish();
            updateUI();
        }
    }

}
