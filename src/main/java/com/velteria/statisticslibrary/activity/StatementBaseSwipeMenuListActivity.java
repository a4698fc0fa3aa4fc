/*
 * Base for statistics list screens that show their items on a light background and display them
 * through a StatisticMutiTypeRecyclerAdapter, which subclasses feed through mItems.
 */
package com.velteria.statisticslibrary.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.statisticslibrary.R;
import com.velteria.statisticslibrary.adapter.StatisticMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.activity.V3TopFilterSwipeMenuListActivity;

public abstract class StatementBaseSwipeMenuListActivity <T extends BaseItemVO> extends V3TopFilterSwipeMenuListActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set after super.onCreate so the base class has built the content view first.
        setContentBackground(R.color.color_text_f2);
    }

    @Override
    protected void updateRecycleView() {
        ((StatisticMutiTypeRecyclerAdapter) mAdapter).updateItems(mItems);

        // loadFinish and updateUI run only for a non-empty list; an empty or null mItems just
        // clears the adapter.
        if (mItems != null && mItems.size() > 0) {
            loadFinish();
            updateUI();
        }
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        // The adapter is built over the shared mItems list, and item child clicks come back to
        // this activity.
        StatisticMutiTypeRecyclerAdapter adapter = new StatisticMutiTypeRecyclerAdapter(mItems);
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }
}
