/*
 * Shows a swipe-menu list of work orders with the FINISHED status and opens a detail screen for a
 * tapped row. onCreate injects the route extras, lets the base class build the screen, then wires
 * the top bar to PatrolSearchFilterHelper. The helper's callbacks store the user's search, region,
 * building and device type filters and the sort, and each change reloads the list. updateFilters
 * merges these with fixed filters for status, business type, the user's space and, for
 * non-administrators, their own user id. A tapped row is routed by its wo_businessType either to
 * work order detail or to monitor event detail.
 */
package com.velteria.workorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.view.GroupHeaderSpaceItemDecoration;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.patrol.utils.PatrolSearchFilterHelper;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.workorder.constant.WorkOrderStatus;
import com.velteria.workorder.network.WorkOrderNetApi;
import com.velteria.workorder.vo.WorkOrderEs;
import com.velteria.workorder.vo.WorkOrderRecord;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/*保养流水*/
@Route(path = "/workorder/MaintainLogActivity")
public class MaintainLogActivity extends WorkOrderBaseSwipeMenuListActivity<WorkOrderEs> {
    private final String TAG = "WorkOrderListActivity";
    private final int REQUEST_SHOW_TASK_DETAIL = 110;
    /**
     * Holds the last array built by updateFilters and is returned by getFilters to the base list,
     * so it is null until updateFilters first runs.
     */
    protected Filter[] filters;//过滤器
    private SnapViewPopHelper snapViewPopHelper;
    /**
     * Latest choices reported by the search helper; any of them may be null, and updateFilters
     * then leaves that one out.
     */
    private Filter searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter;
    private SnapView regionSnapView, deviceTypeSnapView, sortSnapView;
    private EditViewPfScL searchEv;

    /**
     * Set from Intent extras by ARouter.inject at the start of onCreate.
     */
    @Autowired
    public WorkOrderEs patrolTask;
    @Autowired
    public long startTime, endTime;

    protected PatrolSearchFilterHelper patrolSearchFilterHelper;

    private Sort mtSort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Route extras and the filter helper are set up before super.onCreate; the top-bar wiring
        // and the first filter build run after it.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        initTopFilterLayoutViews();
        registListener();
        // Builds the fixed filters right away, so the list is reset with them even before the user
        // picks any search option.
        updateFilters();
    }

    private void initData() {
        patrolSearchFilterHelper = new PatrolSearchFilterHelper();
    }

    private void initTopFilterLayoutViews() {
        mBinding.topLayout.findViewById(com.velteria.workorder.R.id.filter_layout).setVisibility(View.GONE);
        mBinding.topLayout.findViewById(com.velteria.workorder.R.id.filter_layout4).setVisibility(View.GONE);
        snapViewPopHelper = new SnapViewPopHelper(mContext, mBinding.topLayout);
        regionSnapView = mBinding.topLayout.findViewById(com.velteria.patrol.R.id.filter_layout1);
        deviceTypeSnapView = mBinding.topLayout.findViewById(com.velteria.patrol.R.id.filter_layout2);
        sortSnapView = mBinding.topLayout.findViewById(com.velteria.patrol.R.id.filter_layout3);
        searchEv = mBinding.topLayout.findViewById(com.velteria.patrol.R.id.search_content_ev);
        initSearchFilters();
    }

    private void initSearchFilters() {
        // Filter changes store all five filters and rebuild the list, and sort changes reset the
        // list with the new sort. The user filter and status changes are ignored on this screen.
        patrolSearchFilterHelper.withSnapViewPopHelper(snapViewPopHelper)
                .updateSearchFilterViews(regionSnapView, deviceTypeSnapView, sortSnapView, searchEv)
                .registSearchFilterChangeListener(new PatrolSearchFilterHelper.SearchFilterChangeListener() {
                    @Override
                    public void onSearchFilterChanged(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {
                        updateSearchFilters(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter);
                    }

                    @Override
                    public void onSortChanged(Sort sort) {
                        updateSorts(sort);
                    }

                    @Override
                    public void onStatusChanged(int status) {

                    }
                });
    }

    private void updateSearchFilters(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter) {
        this.searchFilter = searchFilter;
        this.proprietorFilter = proprietorFilter;
        this.regionFilter = regionFilter;
        this.buildingFilter = buildingFilter;
        this.deviceTypeFilter = deviceTypeFilter;
        updateFilters();
    }

    /**
     * With a null sort, the one-element array still holds null and is passed on unchanged, e.g.
     * updateSorts(null) resets the list with {null}.
     */
    private Sort[] updateSorts(Sort orderBy) {

        this.mtSort = orderBy;
        Sort[] sortsResult = new Sort[1];
        if (mtSort != null) {
            sortsResult[0] = mtSort;
        }
        resetSwipeMenuList(sortsResult);
        return sortsResult;
    }

    @Override
    protected WorkOrderRecord getCrudResultClass() {
        return new WorkOrderRecord();
    }

    @Override
    protected String requestApi() {
        // Besides naming the endpoint, every call also pushes a sort on wo_thisStatusTime with
        // flag true through sortChanged.
        Sort[] sort = {new Sort("wo_thisStatusTime", true)};
        this.sortChanged(sort);
        return WorkOrderNetApi.WORK_ORDER_LIST;
    }


    @Override
    protected void downloadData() {
        super.downloadData();
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void loadedAfter(List items) {
        // One tag per loaded item, so three items give "0", "1", "2"; since no two rows share a
        // tag, each row gets its own group header.
        List<String> tags = new LinkedList<>();
        for (int i = 0; i < items.size(); i++) {
            tags.add("" + i);
        }
        updateGroupList(tags);
    }
    @Override
    protected int getTopLayout() {
        return com.velteria.workorder.R.layout.search_filter_list_top_layout;
    }

    @Override
    protected int getBottomLayout() {
        return 0;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getCenterTitle() {
        return com.velteria.workorder.R.string.work_order_record_list;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected Filter[] getFilters() {
        return filters;
    }

    /**
     * Optional filters go in the order search, proprietor, region, device type, building. They are
     * followed by the FINISHED status IN filter, the wo_businessType equality, the user id
     * equality for non-administrators only, and the enterprise space id.
     */
    protected void updateFilters() {
        List<Filter> list = new LinkedList<>();
        if (searchFilter != null) {
            list.add(searchFilter);
        }
        if (proprietorFilter != null) {
            list.add(proprietorFilter);
        }
        if (regionFilter != null) {
            list.add(regionFilter);
        }
        if (deviceTypeFilter != null) {
            list.add(deviceTypeFilter);
        }
        if (buildingFilter != null) {
            list.add(buildingFilter);
        }
        list.addAll(Arrays.asList(RequestHelper.requestFiltersIN("wo_status",new Integer[] {WorkOrderStatus.WORKORDER_STATUS_FINISHED})));
        list.add(RequestHelper.requestFilterEquals("wo_businessType", ""));
        if (!UserSpXML.isAdministrator(this))
            list.add(RequestHelper.requestFilterEquals("user_userId", UserSpXML.getUacId(this)));
        list.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(this)));

        filters = new Filter[list.size()];
        list.toArray(filters);
        // Resets the list with the new array.
        resetSwipeMenuList(filters);
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores positions outside mItems, such as a stale position after the list has shrunk.
        if (mItems.size() > position && position >= 0) {
            WorkOrderEs taskObj = (WorkOrderEs) mItems.get(position);
            this.navigatePatrolTaskDetail(taskObj);
        }

    }

    public void navigatePatrolTaskDetail(WorkOrderEs patrolRecord) {
        // The types "maintenance" and "inspect", compared without regard to case, open work order
        // detail with the source id. Any other type opens monitor event detail with the device EUI
        // and the source id as the alarm record id. Both screens are started for result with code
        // 110.
        if(patrolRecord.wo_businessType.equalsIgnoreCase("maintenance")||patrolRecord.wo_businessType.equalsIgnoreCase("inspect")) {
            ARouter.getInstance().build("/workorder/WorkOrderDetailActivity")
                    .withString("sourceId", patrolRecord.wo_sourceId)
                    .navigation(this, REQUEST_SHOW_TASK_DETAIL);
        }else{
            ARouter.getInstance().build("/workorder/MonitorEventDetailActivity")
                    .withString("monitorDeviceDevEUI", patrolRecord.dev_deveUi)
                    .withString("monitorAlarmRecordId", patrolRecord.wo_sourceId)
                    .navigation(this, REQUEST_SHOW_TASK_DETAIL);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        // Header height 1 and left padding 20 give each tagged row a thin spacer header.
        mGroupHeaderItemDecoration = new GroupHeaderSpaceItemDecoration(this).setTags(mGroupList).setGroupHeaderHeight(1).setGroupHeaderLeftPadding(20);
        mGroupHeaderItemDecoration.setTags(mGroupList);
        return mGroupHeaderItemDecoration;
    }



    private void registListener() {

    }
}
