/*
 * Adds an optional search box and filter bar to the top-filter list screen. After the base
 * onCreate, the setup runs only if the top layout is still search_filter_list_top_layout. It then
 * finds four filter snap views and the search field inside mBinding.topLayout. It routes every
 * edit of the search field to onSearchContentChanged and hides both the filter and search
 * sections. Subclasses reveal those sections with showFilterView and showSearchView. A subclass
 * that returns a different top layout skips all of this, so these fields stay null.
 */
package com.velteria.viewfactory.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;

/**
 *列表页面，含搜索
 * */
public abstract class V3SearchFilterSwipeMenuListActivity<T extends BaseItemVO> extends V3TopFilterSwipeMenuListActivity<T> {

    protected SnapViewPopHelper snapViewPopHelper;
    protected SnapView snapView1;
    protected SnapView snapView2;
    protected SnapView snapView3;
    protected SnapView snapView4;
    protected EditViewPfScL searchEv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopFilterLayoutViews();
    }


    @Override
    protected int getTopLayout() {
        return R.layout.search_filter_list_top_layout;
    }

    private void initTopFilterLayoutViews(){
        // Other top layouts may lack these ids, so the lookups below would find nothing.
        if(getTopLayout()!=R.layout.search_filter_list_top_layout){
            return;
        }
        // The popup helper is anchored on the top layout.
        snapViewPopHelper = new SnapViewPopHelper(mContext,mBinding.topLayout);
        snapView1 = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout1);
        snapView2 = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout2);
        snapView3 = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout3);
        snapView4 = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout4);

        searchEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);

        initSearchViews();

        // Both sections start GONE, and a subclass must call the matching show method to display
        // one.
        hideFilterView();
        hideSearchView();
    }
    protected void hideSearchView(){
        // The view is looked up by id on every call, so these methods only work while the search
        // top layout is in use.
        mBinding.topLayout.findViewById(R.id.search_layout).setVisibility(View.GONE);
    }

    protected void hideFilterView(){
        mBinding.topLayout.findViewById(R.id.filter_layout).setVisibility(View.GONE);
    }
    protected void showSearchView(){
        mBinding.topLayout.findViewById(R.id.search_layout).setVisibility(View.VISIBLE);
    }
    protected void showFilterView(){
        mBinding.topLayout.findViewById(R.id.filter_layout).setVisibility(View.VISIBLE);
    }


    private void initSearchViews(){
        searchEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text is passed after each edit, including an empty string once
                // the field is cleared.
                String content = s.toString();
                onSearchContentChanged(content);
            }
        });
    }

    /**
     * Does nothing by default, and subclasses override it to filter the list.
     */
    protected void onSearchContentChanged(String content){

    }

}
