/*
 * Lists patrol tasks whose planned execution time falls between two routed times. onCreate injects
 * the extras and builds the filter array before super.onCreate, and getFilters returns that cached
 * array. The filters therefore reflect the time window and user role as they were when the screen
 * was created. After each load, one group id per item is passed to updateGroupList, and a tap
 * opens the task detail screen.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.storage.xml.UserSpXML;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Callers pass "startTime" and "endTime" as long extras, and optionally "patrolTask".
 */
@Route(path = "/patrol/PatrolTaskListActivity")
public class PatrolTaskListActivity extends PatrolBaseSwipeMenuListActivity<TaskEs> {

    private final String TAG = "SelectPersonListActivity";
    private final int REQUEST_SHOW_TASK_DETAIL = 110;
    @Autowired
    public TaskEs patrolTask;
    /**
     * Bounds of the between filter on task_planExeTime; they stay 0 when the extras are absent.
     */
    @Autowired
    public long startTime;
    @Autowired
    public long endTime;
    /**
     * Built once by updateFilters and null before that.
     */
    private Filter[] filters;

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void loadedError() {
    }

    @Override
    protected boolean isField() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        initData();
        // Runs after injection, so the routed times are in place, and before super.onCreate, so
        // getFilters already returns a non-null array.
        updateFilters();
        super.onCreate(savedInstanceState);
        initLayout();
        registListener();
    }

    /**
     * 数据初始化
     */
    private void initData() {
    }

    /**
     * 数据请求
     */
    private void downloadTaskDetailVM() {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {
    }


    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected int getBottomLayout() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    private void initLayout() {

    }

    /**
     * 事件监听
     */
    private void registListener() {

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
    protected int getCenterTitle() {
        return R.string.patrol_task_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected TaskEs getCrudResultClass() {
        return new TaskEs();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_TASK_ES_LIST;
    }

    @Override
    protected Filter[] getFilters() {
        return filters;
    }

    private void updateFilters() {
        List<Filter> filterList = new LinkedList();
        List<String> status = new LinkedList<>();
        // Only tasks in the three listed statuses are included.
        filterList.addAll(Arrays.asList(RequestHelper.requestFiltersIN("task_status", new Integer[]{PatrolStatus.PATROL_TASK_ABNORMAL, PatrolStatus.PATROL_TASK_DONE, PatrolStatus.PATROL_TASK_UNDONE})));
        // A non-administrator sees only tasks planned for their own id; an administrator sees
        // every user's tasks in the space.
        if (!UserSpXML.isAdministrator(this))
            filterList.add(RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(this)));
        // The space comes from the stored enterprise space id, not from patrolTask.
        filterList.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(this)));
        // For example, when both extras are missing the window is 0 to 0.
        filterList.add(RequestHelper.requestFilterBetween("task_planExeTime", startTime, endTime));
        filterList.add(RequestHelper.requestFilterEquals("task_bussProperty","inspect"));
        // An array of exactly the list's size is filled by toArray in order.
        filters = new Filter[filterList.size()];
        filterList.toArray(filters);
    }
    @Override
    protected void downloadData() {
        super.downloadData();
    }

    @Override
    protected void loadedAfter(List items) {
        // Ids are the item indexes as strings, for example 3 items give "0", "1" and "2".
        List<String> ids = new LinkedList<>();
        for (int i = 0; i < items.size(); i++) {
            ids.add("" + i);
        }
        updateGroupList(ids);
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores taps outside the current list.
        if (mItems.size() > position && position >= 0) {
            TaskEs taskEs = (TaskEs) mItems.get(position);
            navigatePatrolTaskDetail(taskEs);
        }
    }

    public void navigatePatrolTaskDetail(TaskEs taskEs) {
        // Only the task id is passed to the detail screen.
        ARouter.getInstance().
                build("/patrol/PatrolTaskDetailActivity").
                withString("taskId", taskEs.task_taskId).
                navigation(this, REQUEST_SHOW_TASK_DETAIL);
    }

}
