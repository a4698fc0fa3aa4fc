/*
 * Shows a filterable, paged list of work orders and opens the matching detail screen when a row is
 * tapped. Launch extras are injected first, then the status choices are built, the base list
 * activity is created, and the filter views in the top layout are wired to
 * PatrolSearchFilterHelper. Each filter, sort or status change reported by the helper is stored in
 * fields here, and updateFilters rebuilds the filters array that getFilters hands to the base
 * class before resetSwipeMenuList reloads the list. Returning from any launched screen triggers a
 * fresh download.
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
import com.velteria.viewfactory.vo.StatusVo;
import com.velteria.workorder.constant.WorkOrderStatus;
import com.velteria.workorder.network.WorkOrderNetApi;
import com.velteria.workorder.vo.WorkOrderEs;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/workorder/WorkOrderListActivity")
public class WorkOrderListActivity extends WorkOrderBaseSwipeMenuListActivity<WorkOrderEs> {
    private final String TAG = WorkOrderListActivity.class.getSimpleName();

    /**
     * ARouter.inject fills these four fields from the launch Intent, and in this class isManage is
     * read only by getCenterTitle, to choose the title.
     */
    @Autowired
    public WorkOrderEs patrolTask;
    @Autowired
    public boolean isManage;
    @Autowired
    public long startTime;
    @Autowired
    public long endTime;

    /**
     * Both detail screens are started with this request code, but onActivityResult ignores it and
     * reloads for any result.
     */
    private final int REQUEST_SHOW_TASK_DETAIL = 110;

    protected PatrolSearchFilterHelper patrolSearchFilterHelper;
    private List<StatusVo> statusList = new LinkedList<>();
    /**
     * Holds the current filter array that getFilters hands to the base class, and updateFilters
     * replaces it as a whole.
     */
    protected Filter[] filters;
    private Filter searchFilter;
    private Filter proprietorFilter;
    private Filter buildingFilter;
    private Filter regionFilter;
    private Filter deviceTypeFilter;
    private Filter userFilter;
    /**
     * Holds the last status chosen, where 0 means all open statuses, and updateSearchFilters
     * reuses it when the other filters change.
     */
    private int status;

    private Sort mtSort;

    private EditViewPfScL searchEv;
    private SnapView regionSnapView;
    private SnapView deviceTypeSnapView;
    private SnapView sortSnapView;
    private SnapView userSnapView;

    private SnapViewPopHelper snapViewPopHelper;

    @Override
    protected Filter[] getFilters() {
        return filters;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so the launch extras, such as isManage, are already set when the
        // base class is set up.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);

        // statusList was filled by initData above, so it is complete when this setup hands it to
        // the filter helper.
        initTopFilterLayoutViews();
        // The list starts with status 0, so the first query covers every open status this user may
        // see.
        updateFilters(0);
    }

    /**
     * Builds the status choices in display order: the entry with status 0, wait-assigning for
     * administrators only, then wait-dispose and wait-validate.
     */
    private void initData() {
        patrolSearchFilterHelper = new PatrolSearchFilterHelper();
        StatusVo all = new StatusVo();
        all.setShowName("全部");
        all.setStatus(0);
        statusList.add(all);
        if (UserSpXML.isAdministrator(this)) {//管理员 显示待派单
            StatusVo waitAssigning = new StatusVo();
            waitAssigning.setShowName("待派单");
            waitAssigning.setStatus(WorkOrderStatus.WORKORDER_STATUS_WAIT_ASSIGNING);
            statusList.add(waitAssigning);
        }
        StatusVo waitDispose = new StatusVo();
        waitDispose.setShowName("待处理");
        waitDispose.setStatus(WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE);
        statusList.add(waitDispose);
        StatusVo waitValidate = new StatusVo();
        waitValidate.setShowName("待确认");
        waitValidate.setStatus(WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE);
        statusList.add(waitValidate);
    }

    private void initTopFilterLayoutViews() {
        // The filter and search views all come from the top layout and are looked up by ids from
        // the patrol module's resources.
        snapViewPopHelper = new SnapViewPopHelper(mContext, mBinding.topLayout);
        regionSnapView = mBinding.topLayout.findViewById(com.velteria.patrol.R.id.filter_layout1);
        deviceTypeSnapView = mBinding.topLayout.findViewById(com.velteria.patrol.R.id.filter_layout2);

        sortSnapView = mBinding.topLayout.findViewById(com.velteria.patrol.R.id.filter_layout3);

        userSnapView = mBinding.topLayout.findViewById(com.velteria.patrol.R.id.filter_layout4);
        // Only administrators get the user chooser, since updateFilters already limits every other
        // user to their own orders.
        if (UserSpXML.isAdministrator(this)) {//管理员
            userSnapView.setVisibility(View.VISIBLE);
        } else {
            userSnapView.setVisibility(View.GONE);
        }

        searchEv = mBinding.topLayout.findViewById(com.velteria.patrol.R.id.search_content_ev);

        initSearchFilters();
    }

    private void initSearchFilters() {
        // The helper runs the views and reports back through three callbacks, for search filters,
        // sort and status, and each callback ends in a list reset.
        patrolSearchFilterHelper.withSnapViewPopHelper(snapViewPopHelper)
                .updateSearchFilterViews(regionSnapView, deviceTypeSnapView, sortSnapView, userSnapView, searchEv, statusList)
                .registSearchFilterChangeListener(new PatrolSearchFilterHelper.SearchFilterChangeListener() {
                    @Override
                    public void onSearchFilterChanged(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {
                        updateSearchFilters(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter, userFilter);
                    }

                    @Override
                    public void onSortChanged(Sort sort) {
                        updateSorts(sort);
                    }

                    @Override
                    public void onStatusChanged(int status) {
                        updateFilters(status);
                    }
                });
    }

    private void updateSearchFilters(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter peopleTypeFilter) {
        this.searchFilter = searchFilter;
        this.proprietorFilter = proprietorFilter;
        this.regionFilter = regionFilter;
        this.buildingFilter = buildingFilter;
        this.deviceTypeFilter = deviceTypeFilter;
        this.userFilter = peopleTypeFilter;
        // The list is rebuilt with the status last chosen, which the chooser still shows.
        updateFilters(status);
    }

    /**
     * Wraps the chosen sort in a one-element array, whose slot stays null when sort is null, and
     * then reloads the list with it.
     */
    private Sort[] updateSorts(Sort sort) {
        this.mtSort = sort;
        Sort[] list = new Sort[1];
        if (mtSort != null) {
            list[0] = mtSort;
        }
        resetSwipeMenuList(list);
        return list;
    }

    @Override
    protected WorkOrderEs getCrudResultClass() {
        return new WorkOrderEs();
    }

    @Override
    protected String requestApi() {
        // Each time the base class asks for the endpoint, this call also sets the sort to
        // wo_thisStatusTime with its flag set to true.
        sortChanged(new Sort[]{new Sort("wo_thisStatusTime", true)});
        return WorkOrderNetApi.WORK_ORDER_LIST;
    }

    @Override
    protected void onRecycleViewItemClick(View v, int pos) {
        // Ignores positions outside mItems, such as 5 when only 3 items are loaded, or -1.
        if (mItems.size() > pos && pos >= 0) {
            navigatePatrolTaskDetail((WorkOrderEs) mItems.get(pos));
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        // Items are grouped by mGroupList, which loadedAfter fills, and each group gets a header
        // of height 1.
        this.mGroupHeaderItemDecoration = new GroupHeaderSpaceItemDecoration(this)
                .setTags(mGroupList)
                .setGroupHeaderHeight(1)
                .setGroupHeaderLeftPadding(20);
        mGroupHeaderItemDecoration.setTags(mGroupList);
        return mGroupHeaderItemDecoration;
    }

    @Override
    protected void downloadData() {
        super.downloadData();
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void loadedError() {
    }

    @Override
    protected void loadedAfter(List items) {
        // Gives each loaded item its own group tag, namely its index as text, so 3 items give "0",
        // "1", "2" and each row gets its own header.
        List list = new LinkedList();
        for (int i = 0; i < items.size(); i++) {
            list.add(i + "");
        }
        updateGroupList(list);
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
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        // When the screen is launched with isManage true, it uses the abnormal-inspection title
        // instead of the task list title.
        if (isManage) {
            return com.velteria.workorder.R.string.inspect_abnormal_work;
        }
        return com.velteria.workorder.R.string.work_order_task_list;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returned screen, whatever the requestCode or resultCode, so changes
        // made in a detail screen show up in the list.
        downloadData();
    }

    /**
     * 根据筛选条件来进行过滤查询
     *
     * @param status
     */
    protected void updateFilters(int status) {
        this.status = status;
        List<Filter> list = new LinkedList<>();
        // Adds only the chooser filters that are set, always in this order: search, proprietor,
        // region, device type, building, user.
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
        if (userFilter != null) {
            list.add(userFilter);
        }
        // Status 0 expands to every open status the user may see. Administrators also see
        // wait-assigning and every user's orders, while other users are held to their own user id.
        // For example, a non-administrator with only a search filter gets the search filter, then
        // user_userId, then the wo_status filters built from two statuses.
        if (status == 0) {
            List<Filter> statusList = new LinkedList<>();
            if (UserSpXML.isAdministrator(this)) {//如果是管理员
                statusList = Arrays.asList(RequestHelper.requestFiltersIN("wo_status",
                        new Integer[]{WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE, WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE, WorkOrderStatus.WORKORDER_STATUS_WAIT_ASSIGNING}));

            } else {
                statusList = Arrays.asList(RequestHelper.requestFiltersIN("wo_status",
                        new Integer[]{WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE, WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE}));
                list.add(RequestHelper.requestFilterEquals("user_userId", UserSpXML.getUacId(mContext)));
            }
            list.addAll(statusList);
        } else {
            List<Filter> statusList = new LinkedList<>();
            // A single chosen status becomes an IN filter with one value, and non-administrators
            // are still held to their own user id.
            statusList = Arrays.asList(RequestHelper.requestFiltersIN("wo_status", new Integer[]{status}));
            if (!UserSpXML.isAdministrator(this)) {
                list.add(RequestHelper.requestFilterEquals("user_userId", UserSpXML.getUacId(mContext)));
            }
            list.addAll(statusList);
        }
        // Whatever the status, every query ends with these two filters: the business-type match
        // and the enterprise space id stored in UserSpXML.
        list.add(RequestHelper.requestFilterEquals("wo_businessType", ""));
        //添加企业空间id
        list.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(this)));
        // The new array replaces filters, which getFilters returns, and resetSwipeMenuList then
        // reloads the list with it.
        filters = new Filter[list.size()];
        list.toArray(filters);
        resetSwipeMenuList(filters);
    }

    public void navigatePatrolTaskDetail(WorkOrderEs task) {
        // wo_businessType must be non-null here. Maintenance and inspection orders, matched
        // without regard to case, open the work order detail by source id. Any other type opens
        // the monitor event detail, passing the device EUI and the source id as the alarm record
        // id.
        if (task.wo_businessType.equalsIgnoreCase("maintenance") || task.wo_businessType.equalsIgnoreCase("inspect")) {//来源检修、维保业务
            ARouter.getInstance().build("/workorder/WorkOrderDetailActivity")
                    .withString("sourceId", task.wo_sourceId)
                    .navigation(this, REQUEST_SHOW_TASK_DETAIL);
        } else {//，监测报警
            ARouter.getInstance().build("/workorder/MonitorEventDetailActivity")
                    .withString("monitorDeviceDevEUI", task.dev_deveUi)
                    .withString("monitorAlarmRecordId", task.wo_sourceId)
                    .navigation(this, REQUEST_SHOW_TASK_DETAIL);
        }
    }
}
