/*
 * Shared base for the message list fragments: it shows the inherited item list mItems through a
 * multi-type recycler adapter and gives the content area a fixed background color. Subclasses
 * replace the whole list and redraw it with one call to updateRecycleView(List).
 */
package com.velteria.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.fragment.CrudBaseSwipeMenuListFragment;
import com.velteria.basecommonlibrary.R;
import com.velteria.message.adapter.MessageBaseMutiTypeRecyclerAdapter;

import java.util.List;

public abstract class MessageBaseSwipeMenuListFragment<T extends BaseItemVO> extends CrudBaseSwipeMenuListFragment<T> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentBackground(R.color.color_text_f2);
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        return new MessageBaseMutiTypeRecyclerAdapter(mItems);
    }

    /**
     * The cast assumes mAdapter came from initAdapter above, so a subclass that returns another
     * adapter there must override this method too.
     */
    @Override
    protected void updateRecycleView() {
        ((MessageBaseMutiTypeRecyclerAdapter)mAdapter).updateItems(mItems);
    }

    /**
     * The argument must be a list other than mItems itself, because clearing first would otherwise
     * empty it before the copy.
     */
    protected void updateRecycleView(List<T> messageCategoryList) {
        this.mItems.clear();
        this.mItems.addAll(messageCategoryList);
        updateRecycleView();
    }
}
