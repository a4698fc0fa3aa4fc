/*
 * Shows a list of inspection points that the user can tick, then returns the ticked ones to the
 * caller. onCreate first lets ARouter fill selectId, then builds the status options and the top
 * filter bar. The filter helper's callbacks rebuild a Filter array and reset the list with it.
 * After each load, loadedAfter ticks every row whose device id appears in selectId. Row clicks and
 * the select-all box flip check flags in mItems, and each flip recounts selectedCount, which also
 * relabels the commit button. Commit joins the ticked ids and names into the result intent and
 * finishes.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.patrol.R;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.utils.PatrolSearchFilterHelper;
import com.velteria.patrol.vo.SelectPointListVo;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.recyclerview.widget.StickyNestedScrollView;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.vo.StatusVo;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择巡检点
 */
@Route(path = "/patrol/SelectInspectPointActivity")
public class SelectInspectPointActivity extends PatrolBaseSwipeMenuListActivity<SelectPointListVo> {

    /**
     * Add row inside the bottom layout; registListener hides it, so this screen only selects
     * points.
     */
    private LinearLayout createLayout;
    private CheckBox selectAllCheckBox;
    private SnapView userSnapView, regionSnapView, statusSnapView, deviceTypeSnapView;

    /**
     * Last array built by updateFilters and returned by getFilters; null until updateFilters first
     * runs.
     */
    protected Filter[] filters;

    /**
     * Latest filters reported by the helper; any of them may be null and is then left out of the
     * request.
     */
    private Filter searchFilter, regionFilter, deviceTypeFilter, userFilter;

    private EditViewPfScL searchEv;

    private SnapViewPopHelper snapViewPopHelper;
    protected PatrolSearchFilterHelper patrolSearchFilterHelper;
    private StickyNestedScrollView stickyNestedScrollView;

    /**
     * Given to setResult as the result code, so the caller receives 112 rather than RESULT_OK.
     */
    private final int REQUEST_ADD_CONTENT = 112;

    /**
     * Count of checked rows in mItems, recomputed by updateSelectedItemCount; commit is refused
     * while it is 0.
     */
    private int selectedCount = 0;

    /**
     * Comma-separated device ids to tick in advance, set from the "selectId" extra.
     */
    @Autowired
    public String selectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so selectId is already set when loadedAfter reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate because it reads views from mBinding.
        initData();
        initLayout();
        // Must follow initLayout, which looks up the selectAllCheckBox it attaches to.
        registListener();
    }

    /**
     * Options for the status filter; their codes 0, 1 and 2 are the pos values that updateFilters
     * turns into an isl_bindPlan filter.
     */
    private List<StatusVo> statusList = new LinkedList<StatusVo>();

    private void initData() {
        patrolSearchFilterHelper = new PatrolSearchFilterHelper();
        StatusVo vo1 = new StatusVo();
        vo1.setShowName("全部");
        vo1.setStatus(0);
        statusList.add(vo1);
        StatusVo vo2 = new StatusVo();
        vo2.setShowName("已配置");
        vo2.setStatus(1);
        statusList.add(vo2);
        StatusVo vo3 = new StatusVo();
        vo3.setShowName("未配置");
        vo3.setStatus(2);
        statusList.add(vo3);
        // Runs after statusList is filled, because the list is handed to the filter helper.
        initTopFilterLayoutViews();
    }

    private void initLayout() {
        stickyNestedScrollView = (StickyNestedScrollView) mBinding.recycleviewFramelayout.findViewById(R.id.scroll_view);
        stickyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only at the exact bottom, where scrollY equals child height minus viewport
                // height; for example, 2400 minus 1600 fires at scrollY 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    dispatchLoadMore();
                }
            }
        });
        createLayout = (LinearLayout) mBinding.bottomLayout.findViewById(R.id.add_layout);
        selectAllCheckBox = (CheckBox) mBinding.bottomLayout.findViewById(R.id.checkbox_switch);
    }

    private void registListener() {
        selectAllCheckBox.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A CheckBox toggles before its click listener runs, so isChecked already holds
                // the new state.
                onSelectAllClick(selectAllCheckBox.isChecked());
            }
        });
        // Keeps the add row hidden on this screen.
        createLayout.setVisibility(View.GONE);
    }

    /**
     * 全选
     */
    private void onSelectAllClick(boolean checked) {
        // Applies the same flag to every loaded row.
        for (int i = 0; i < mItems.size(); i++) {
            ((SelectPointListVo) mItems.get(i)).setCheck(checked);
        }
        updateRecycleView();
        // Recounts after the change, so the commit label shows the new total.
        updateSelectedItemCount();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected SelectPointListVo getCrudResultClass() {
        return new SelectPointListVo();
    }

    @Override
    protected Integer getPs() {
        // Asks for up to 999 rows per page.
        return 999;
    }

    @Override
    protected String requestApi() {
        // Sets the dev_deviceCt sort every time the base asks for the endpoint.
        sortChanged(new Sort[]{new Sort("dev_deviceCt", true)});
        return PatrolNetApi.INSTALL_POINT_LIST;
    }


    @Override
    protected void loadedError() {

    }

    @Override
    protected void loadedAfter(List<SelectPointListVo> items) {
        // Stays empty when selectId is null or empty; otherwise "A1,b2" splits into [A1, b2].
        List<String> selectIds = new LinkedList<String>();
        if (selectId != null && !TextUtils.isEmpty(selectId)) {
            selectIds = Arrays.asList(selectId.split(","));
        }
        List<SelectPointListVo> voList = new LinkedList<SelectPointListVo>();
        // Walks all of mItems, not only the rows just loaded.
        for (SelectPointListVo vo : (List<SelectPointListVo>) mItems) {
            if (selectIds.size() > 0) {
                for (String id : selectIds) {
                    // Case-insensitive, so "a1" ticks a row whose device id is "A1"; a null device
                    // id never matches.
                    if (id.equalsIgnoreCase(vo.getDev_deviceId())) {
                        vo.setCheck(true);
                    }
                }
            }
            // Every row gets edit state, whether or not it was ticked.
            vo.setEditState(true);
            voList.add(vo);
        }
        // items is emptied and refilled with every row of mItems, in order.
        items.clear();
        items.addAll(voList);
        // Updates selectedCount and the commit label for the rows ticked in advance.
        updateSelectedItemCount();
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_filter_list_top_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getRecyclerViewLayout() {
        return R.layout.activity_person_manage_list_layout;
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        SwipeRecyclerView swipeRecyclerView = mBinding.recycleviewFramelayout.findViewById(R.id.recycler_view);
        // Nested scrolling is off, so the outer StickyNestedScrollView scrolls and its listener
        // drives dispatchLoadMore.
        swipeRecyclerView.setNestedScrollingEnabled(false);
        return swipeRecyclerView;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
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
        return R.string.select_inspect_point;
    }


    @Override
    protected int getRightTitle() {
        // Attaches the commit handler to mTvRight as a side effect of supplying the title.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showInspectBusiness();
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    private void showInspectBusiness() {
        // Blocks commit until at least one row is checked.
        if (selectedCount == 0) {
            ErrorToast("请选择内容");
        } else {
            AddInspectContent();
        }
    }

    /**
     * 返回选中的巡检点
     */
    private void AddInspectContent() {
        String selectedIds = "";
        String selectedNames = "";
        // Checked rows (d1, "North") and (d2, "East") give "d1,d2" and "North、East".
        for (int i = 0; i < mItems.size(); i++) {
            SelectPointListVo vo = (SelectPointListVo) mItems.get(i);
            if (vo.isCheck()) {
                // An empty selectedIds marks the first checked row, which gets no separator.
                if (selectedIds.equalsIgnoreCase("")) {
                    selectedIds = vo.getDev_deviceId();
                    selectedNames = vo.getDev_pointName();
                } else {
                    selectedIds = selectedIds + "," + vo.getDev_deviceId();
                    selectedNames = selectedNames + "、" + vo.getDev_pointName();
                }
            }
        }
        Intent data = new Intent();
        data.putExtra("selectPointId", selectedIds);
        data.putExtra("selectPointName", selectedNames);
        // Result code 112 with both joined strings as extras, then the screen closes.
        setResult(REQUEST_ADD_CONTENT, data);
        finish();
    }

    private void updateSelectedItemCount() {
        // Recounts from scratch over mItems, so repeated calls cannot drift.
        selectedCount = 0;
        for (int i = 0; i < mItems.size(); i++) {
            if (((SelectPointListVo) mItems.get(i)).isCheck()) {
                selectedCount++;
            }
        }
        // With 3 checked rows, the label reads the commit text followed by "（3）".
        if (selectedCount > 0) {
            mTvRight.setText(getString(R.string.commit_common) +
                    "（" + selectedCount + "）");
        } else {
            mTvRight.setText(getString(R.string.commit_common));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected Filter[] getFilters() {
        // May be null before any filter change has been reported.
        return filters;
    }

    @Override
    protected boolean isField() {
        return false;
    }

    @Override
    protected void onRecycleViewItemClick(View itemView, int position) {
        //切换选中状态
        if (position >= 0 && position < mItems.size()) {
            // Clicks outside the bounds of mItems change no row.
            SelectPointListVo vo = (SelectPointListVo) mItems.get(position);
            onItemClick(vo);
        }
        // Refresh and recount run even when the position was out of range.
        updateRecycleView();
        updateSelectedItemCount();
    }

    private void onItemClick(SelectPointListVo vo) {
        // Checking a row clears the select-all box if any row is still unchecked; if all rows end
        // up checked, the box keeps its current state.
        if (!vo.isCheck()) {
            vo.setCheck(true);
            for (int i = 0, len = mItems.size(); i < len; i++) {
                if (!((SelectPointListVo) mItems.get(i)).isCheck()) {
                    selectAllCheckBox.setChecked(false);
                    return;
                }
            }
        } else {
            // Unchecking any row always clears the select-all box.
            selectAllCheckBox.setChecked(false);
            vo.setCheck(false);
        }
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads after any returned result, whatever its request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        //  重新加载数据
        downloadData();
    }

    //初始化top筛选条栏控件
    private void initTopFilterLayoutViews() {
        // filter_layout1 to filter_layout4 are the status, region, user and device-type views.
        snapViewPopHelper = new SnapViewPopHelper(mContext, mBinding.topLayout);
        statusSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout1);
        regionSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout2);
        userSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout3);
        deviceTypeSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout4);
        searchEv = mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();
    }

    private void initSearchFilters() {
        // The helper takes the views in the order region, status, device type, user; the sort
        // callback below is ignored.
        patrolSearchFilterHelper.withSnapViewPopHelper(snapViewPopHelper)
                .updateSearchFilterPoint(
                        regionSnapView,
                        statusSnapView,
                        deviceTypeSnapView,
                        userSnapView,
                        searchEv,
                        statusList)
                .registSearchFilterChangeListener(new PatrolSearchFilterHelper.SearchFilterChangeListener() {
                    @Override
                    public void onSearchFilterChanged(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {
                        // The proprietor and building filters are dropped; only four filters are
                        // kept.
                        updateSearchFilters(searchFilter, regionFilter, deviceTypeFilter, userFilter);
                    }

                    @Override
                    public void onSortChanged(Sort sort) {

                    }

                    @Override
                    public void onStatusChanged(int status) {
                        // A status change keeps the stored filters and adds only the status.
                        updateFilters(status);
                    }
                });
    }

    private void updateSearchFilters(Filter searchFilter, Filter regionFilter,
                                     Filter deviceTypeFilter, Filter userFilter) {
        this.searchFilter = searchFilter;
        this.regionFilter = regionFilter;
        this.deviceTypeFilter = deviceTypeFilter;
        this.userFilter = userFilter;
        // Rebuilds with pos 0, so a search change drops any status chosen earlier from the
        // request.
        updateFilters(0);
    }

    /**
     * 0：全部
     * 1：已配置
     * 2：未配置
     */
    protected void updateFilters(int pos) {
        // With only a region filter and pos 2, the result is [region, isl_bindPlan=2,
        // prop_propSpaceId=space id, isl_status=1].
        List<Filter> filterList = new LinkedList<>();
        if (searchFilter != null) {
            filterList.add(searchFilter);
        }
        if (regionFilter != null) {
            filterList.add(regionFilter);
        }
        if (deviceTypeFilter != null) {
            filterList.add(deviceTypeFilter);
        }
        if (userFilter != null) {
            filterList.add(userFilter);
        }
        if (pos != 0) {
            filterList.add(RequestHelper.requestFilterEquals("isl_bindPlan", pos));
        }
        // The enterprise-space and isl_status=1 filters are added on every rebuild.
        filterList.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(this)));
        filterList.add(RequestHelper.requestFilterEquals("isl_status", 1));
        filters = new Filter[filterList.size()];
        filterList.toArray(filters);
        // Resets the list with the new filters.
        resetSwipeMenuList(filters);
    }
}
