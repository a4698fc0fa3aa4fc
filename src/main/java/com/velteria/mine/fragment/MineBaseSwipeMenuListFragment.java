/*
 * Base list fragment for the mine screens. It gives the content a grey background, binds mItems to
 * a MineMutiRecyclerAdapter and pushes mItems to that adapter whenever the list changes.
 */
package com.velteria.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.fragment.CrudBaseSwipeMenuListFragment;
import com.velteria.mine.R;
import com.velteria.mine.adapter.MineMutiRecyclerAdapter;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.List;

public abstract class MineBaseSwipeMenuListFragment<T extends BaseItemVO> extends CrudBaseSwipeMenuListFragment<T> {


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentBackground(R.color.color_text_f2);
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        return new MineMutiRecyclerAdapter(mItems);
    }

    @Override
    protected void updateRecycleView() {
        ((BaseMutiTypeRecyclerAdapter) mAdapter).updateItems(mItems);
        // The adapter always receives the list, but loadFinish and updateUI run only when at least
        // one item exists, so an empty result leaves the loading state as it was.
        if(mItems!=null && mItems.size() > 0) {
            loadFinish();
            updateUI();
        }
    }


    /**
     * Refills mItems in place instead of reassigning it, so the field keeps the list object that
     * initAdapter handed to the adapter.
     */
    protected void updateRecycleView(List<T> resources) {
        mItems.clear();
        mItems.addAll(resources);
        updateRecycleView();
    }

}
