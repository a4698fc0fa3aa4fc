/*
 * Base list fragment for this library. It fixes the adapter to InstallMutiTypeRecyclerAdapter over
 * the shared mItems list and sets the content background after the parent's view setup. Subclasses
 * such as GUListFragment supply only the request, layout and view hooks.
 */
package com.velteria.installlibrary.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.fragment.CrudBaseSwipeMenuListFragment;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.adapter.InstallMutiTypeRecyclerAdapter;

import java.util.List;

public abstract class InstallBaseSwipeMenuListFragment<T extends BaseItemVO> extends CrudBaseSwipeMenuListFragment<T> {

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        setContentBackground(R.color.color_text_f2);

    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        // The adapter is built over mItems, so that list should keep its identity.
        // updateRecycleView(List) refills it in place.
        return new InstallMutiTypeRecyclerAdapter(mItems);
    }

    @Override
    protected void updateRecycleView() {
        // This cast relies on mAdapter being the object that initAdapter returned.
        InstallMutiTypeRecyclerAdapter adapter = (InstallMutiTypeRecyclerAdapter)mAdapter;
        adapter.updateItems(mItems);
        // loadFinish and updateUI run only for a non-empty list. An empty list is still pushed to
        // the adapter but skips them.
        if (mItems != null && mItems.size() > 0) {
            loadFinish();
            updateUI();
        }
    }

    protected void updateRecycleView(List<T> mItems){
        // Clears and refills the same list object instead of replacing the field, then reuses the
        // no-argument refresh.
        this.mItems.clear();
        this.mItems.addAll(mItems);
        this.updateRecycleView();
    }
}
