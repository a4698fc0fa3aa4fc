/*
 * Base for the mine module's swipe-menu list screens: it tints the content background and makes
 * the list use MineMutiRecyclerAdapter over mItems. updateRecycleView casts mAdapter to that type,
 * so it relies on initAdapter having produced it.
 */
package com.velteria.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.mine.adapter.MineMutiRecyclerAdapter;
import com.velteria.viewfactory.activity.V3TopFilterSwipeMenuListActivity;

public abstract class MineBaseSwipeMenuListActivity<T extends BaseItemVO> extends V3TopFilterSwipeMenuListActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBackground(com.velteria.mine.R.color.color_text_f2);
    }

    @Override
    protected void updateRecycleView() {
        ((MineMutiRecyclerAdapter)mAdapter).updateItems(mItems);
        // Loading ends and the UI refreshes only when items exist; a null or empty list skips
        // both.
        if (mItems != null && mItems.size() > 0){
            loadFinish();
            updateUI();
        }
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        MineMutiRecyclerAdapter adapter = new MineMutiRecyclerAdapter(mItems);
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }
}
