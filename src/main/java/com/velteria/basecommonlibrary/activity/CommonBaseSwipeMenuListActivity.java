/*
 * Shared base for the library's list screens. After the parent activity is created it sets the
 * color_text_f2 content background, and it binds the list to a
 * BaseComLibraryMutiTypeRecyclerAdapter built over mItems.
 */
package com.velteria.basecommonlibrary.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.adapter.BaseComLibraryMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.activity.V3SearchFilterSwipeMenuListActivity;

/**
 * 通用列表页面抽象类
 */
public abstract class CommonBaseSwipeMenuListActivity<T extends BaseItemVO> extends V3SearchFilterSwipeMenuListActivity<T> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBackground(R.color.color_text_f2);
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        return new BaseComLibraryMutiTypeRecyclerAdapter(mItems);
    }

    @Override
    protected void updateRecycleView() {
        ((BaseComLibraryMutiTypeRecyclerAdapter) mAdapter).updateItems(mItems);
    }
}
