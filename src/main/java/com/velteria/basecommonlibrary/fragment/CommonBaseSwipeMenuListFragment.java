/*
 * Shows the CRUD swipe-menu list through the library's multi-type recycler adapter and sets a
 * content background once the view exists. Items reach the adapter through updateRecycleView. That
 * method can first replace the whole shared mItems list, and it reports loading finished only when
 * the list holds items.
 */
package com.velteria.basecommonlibrary.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.fragment.CrudBaseSwipeMenuListFragment;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.adapter.BaseComLibraryMutiTypeRecyclerAdapter;

import java.util.List;

public abstract class CommonBaseSwipeMenuListFragment<T extends BaseItemVO> extends CrudBaseSwipeMenuListFragment<T> {


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentBackground(R.color.color_text_f2);
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        return new BaseComLibraryMutiTypeRecyclerAdapter(mItems);
    }

    @Override
    protected void updateRecycleView() {
        ((BaseComLibraryMutiTypeRecyclerAdapter) mAdapter).updateItems(mItems);
        // A null or empty list leaves the loading state as it was, so loadFinish and updateUI run
        // only when there is at least one item.
        if (mItems != null && mItems.size() > 0) {
            loadFinish();
            updateUI();
        }
    }
    protected void updateRecycleView(List<? extends BaseItemVO> items) {
        mItems.clear();
        // The raw List cast lets a list of any BaseItemVO subtype be copied into mItems. The
        // adapter is refreshed only after the copy.
        mItems.addAll((List) items);
        updateRecycleView();
    }

}
