/*
 * Lets the user pick one department from a paged server list and hands the picked department back
 * to the caller. The base list activity loads data through hooks such as requestApi and
 * getFilters. Both getFilters and the search box route through onFiltersChanged, which rebuilds
 * the shared filter array and pushes it to filterChanged. The bottom bar has a select-all box,
 * which marks every row and refreshes the count on the confirm label. It also has a create link
 * that opens AddDepartmentActivity. Tapping a row finishes the screen with the department
 * attached.
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.DepartmentVO;
import com.velteria.basecommonlibrary.vo.PointVo;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.recyclerview.widget.StickyNestedScrollView;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/BaseCommon/SelectDepartmentListActivity")
public class SelectDepartmentListActivity extends CommonBaseSwipeMenuListActivity<DepartmentVO> {

    /**
     * Request code for AddDepartmentActivity; the same number 111 is used as a literal result code
     * in onRecycleViewItemClick.
     */
    private final int REQUEST_ADD_PERSON = 111;

    /**
     * Set by ARouter.inject in onCreate from the "issPoint" extra.
     */
    @Autowired
    public PointVo issPoint;
    private StickyNestedScrollView stickyNestedScrollView;
    private LinearLayout createLayout;
    private CheckBox selectAllCheckBox;

    /**
     * Latest array built by onFiltersChanged; it is null until the first rebuild.
     */
    protected Filter[] filters;
    /**
     * Working list that is cleared and refilled on each rebuild, then copied into filters.
     */
    protected List<Filter> topFilters = new ArrayList<>();

    private EditViewPfScL searchContentEv;

    /**
     * LIKE filter on "name" built from the search text; null while the box is empty.
     */
    private Filter searchFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // ARouter fills issPoint from the intent extras before the base class's onCreate runs.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);


        // registListener needs the checkbox and create layout that initLayout looks up; reversing
        // the two calls would call setOnClickListener on null.
        initLayout();
        registListener();

    }


    private void initLayout() {
        stickyNestedScrollView = mBinding.recycleviewFramelayout.findViewById(R.id.scroll_view);
        // The list has nested scrolling turned off, so the outer scroll view does the scrolling
        // and end-of-list detection happens here.
        stickyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                // This fires only when the scroll position is exactly at the bottom. For example,
                // with 2000px of content in an 800px viewport, load-more fires at scrollY 1200.
                if (scrollY == (contentView.getMeasuredHeight() - v.getMeasuredHeight()))
                    dispatchLoadMore();
            }
        });

        createLayout = mBinding.bottomLayout.findViewById(R.id.add_layout);
        selectAllCheckBox = mBinding.bottomLayout.findViewById(R.id.checkbox_switch);

        initTopFilterLayoutViews();
    }

    private void registListener() {
        selectAllCheckBox.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // CheckBox toggles itself before click listeners run, so this reads the state
                // after the click.
                boolean selectState = selectAllCheckBox.isChecked();
                onSelectAllClick(selectState);
            }
        });
        createLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateAddPerson();
            }
        });
    }

    /**
     * Puts every row into edit state with its check set to the box's value, then redraws the list
     * and recounts the confirm label.
     */
    private void onSelectAllClick(boolean selectState) {
        for (int i = 0; i < mItems.size(); i++) {
            DepartmentVO item = (DepartmentVO) mItems.get(i);
            item.setEditState(true);
            item.setCheck(selectState);
        }
        updateRecycleView();
        updateSelectedItemCount();
    }


    @Override
    protected DepartmentVO getCrudResultClass() {

        return new DepartmentVO();
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.DEPARTMENT_LIST;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }


    @Override
    protected int getRecyclerViewLayout() {
        return R.layout.activity_person_manage_list_layout;
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        // Disabling nested scrolling makes the RecyclerView scroll as part of the
        // StickyNestedScrollView instead of on its own.
        SwipeRecyclerView swipeRecyclerView = mBinding.recycleviewFramelayout.findViewById(R.id.recycler_view);
        swipeRecyclerView.setNestedScrollingEnabled(false);
        return swipeRecyclerView;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected int getBottomLayout() {
        return R.layout.activity_person_manage_bottom_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.select_department;
    }

    /**
     * The confirm label returned here is later rewritten with a count by updateSelectedItemCount.
     */
    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });
        return R.string.confirm;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {

        return 0;
    }

    /**
     * Counts the checked rows and writes that count into the right-hand title.
     */
    private void updateSelectedItemCount() {
        int selectCount = 0;
        for (int i = 0; i < mItems.size(); i++) {
            DepartmentVO item = (DepartmentVO) mItems.get(i);
            // rows of layout type 9 are not counted
            if (item.isCheck() && item.getLayoutType() != BaseCommonRecylerViewItemType.PERSON_STICKY_ITEM) {
                selectCount++;
            }
        }

        if (selectCount > 0) {
            // The count goes in full-width parentheses. For example, three checked rows show the
            // confirm text followed by （3）, and zero rows show the plain text.
            mTvRight.setText(getString(R.string.confirm) + "（" + selectCount + "）");
        } else {
            mTvRight.setText(getString(R.string.confirm));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onUploadFileSuccess(final int viewId, String url) {
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }


    /**
     * Rebuilds the filters on every call, so the base class gets the current search text and
     * stored space id. As a side effect, this also calls filterChanged.
     */
    @Override
    protected Filter[] getFilters() {
        onFiltersChanged();
        return filters;
    }

    @Override
    protected void onRecycleViewItemClick(View v, final int position) {
        // Positions outside mItems, such as -1, are ignored instead of throwing.
        if (position < 0 || position >= mItems.size()) return;
        DepartmentVO item = (DepartmentVO) mItems.get(position);

        Intent intent = new Intent();
        // putExtra only compiles here if DepartmentVO is Parcelable or Serializable.
        intent.putExtra("department", item);
        setResult(111, intent);
        finish();
    }

    /**
     * Opens the add screen for a result, using request code 111.
     */
    public void navigateAddPerson() {
        ARouter.getInstance().build("/BaseCommon/AddDepartmentActivity").navigation(SelectDepartmentListActivity.this, REQUEST_ADD_PERSON);
    }

    private void initTopFilterLayoutViews() {

        // The search box comes from the top layout inflated via getTopLayout,
        // R.layout.search_layout.
        searchContentEv = mBinding.topLayout.findViewById(R.id.search_content_ev);

        initSearchFilters();
    }

    private void initSearchFilters() {
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                String key = text.toString();
                // Empty text drops the name condition entirely rather than sending a LIKE with an
                // empty key.
                if (TextUtils.isEmpty(key)) {
                    searchFilter = null;
                } else {
                    searchFilter = RequestHelper.requestFilterLIKE("name", key);
                }
                onFiltersChanged();
            }

        });
    }

    /**
     * Filters are built in a fixed order: the optional name search, then the space id, then
     * property "2". Typing "fin" yields three filters, and clearing the box yields two. The clear
     * is needed because topFilters lives across calls; without it, each rebuild would append more
     * copies.
     */
    private void onFiltersChanged() {
        topFilters.clear();
        if( searchFilter != null ) {
            topFilters.add(searchFilter);
        }

        // The space id is read from UserSpXML on every rebuild, so a changed value takes effect on
        // the next refresh.
        Filter filterLocation = RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(this));
        topFilters.add(filterLocation);

        Filter custsFilter = RequestHelper.requestFilterEquals("property", "2");
        topFilters.add(custsFilter);

        // The array is sized to the list, so toArray fills it in place, and the new array replaces
        // the previous one.
        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        filterChanged(filters);

    }
}
