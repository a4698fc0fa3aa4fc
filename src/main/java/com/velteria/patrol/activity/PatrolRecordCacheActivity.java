/*
 * Lists inspection records held in the local cache and lets the user upload them. onCreate injects
 * the routed time range and builds the query filters from it before the base list activity is
 * created. downloadData refills the list from InspectionRecordCache and toggles the top sync bar,
 * which is hidden while the cache is empty. Tapping that bar starts the sync service and observes
 * its updates. Each update switches between the "to sync" and "syncing" views and reloads the
 * cache.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.service.InspectionRecordCache;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.vo.InspectionRecordSyncVO;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.storage.xml.UserSpXML;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/PatrolRecordCacheActivity")
public class PatrolRecordCacheActivity extends PatrolBaseSwipeMenuListActivity {

    @Autowired
    public TaskEs patrolTask;
    /**
     * startTime and endTime bound the task_planExeTime range filter, so they must hold their final
     * values before updateFilters runs.
     */
    @Autowired
    public long startTime;
    @Autowired
    public long endTime;
    /**
     * Built once in onCreate by updateFilters and returned as is by getFilters.
     */
    private Filter[] filters;

    private final String TAG = "SelectPersonListActivity";
    private final int REQUEST_SHOW_TASK_DETAIL = 110;

    private RelativeLayout syncStatusLayout;
    private LinearLayout toSyncLayout;
    private LinearLayout syncingLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because updateFilters reads startTime and endTime. Filters are
        // built before super.onCreate, so getFilters already returns the array while the base
        // class is being created.
        ARouter.getInstance().inject(this);
        initData();

        updateFilters();

        super.onCreate(savedInstanceState);

        // initLayout reads views from mBinding.topLayout, so it runs after super.onCreate.
        initLayout();
        registListener();
    }

    /**
     * 初始化
     */
    private void initData() {

    }
    //布局初始化
    private void initLayout() {
        // These views are searched inside the top layout that getTopLayout names
        // (sync_patrol_record_top_layout).
        syncStatusLayout = mBinding.topLayout.findViewById(R.id.sync_status_layout);
        toSyncLayout = mBinding.topLayout.findViewById(R.id.to_sync_layout);
        syncingLayout = mBinding.topLayout.findViewById(R.id.uploading_layout);

        // Each tap starts the sync service and subscribes again to its progress updates.
        syncStatusLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startSyncTaskDataService();
            }
        });
    }

    private void registListener() {
    }

    /**
     * 请求数据实体对象(保证接口返回json与对象属性匹配)
     */
    @Override
    protected TaskEs getCrudResultClass() {
        return new TaskEs();
    }



    @Override
    protected int getTopLayout() {
        return R.layout.sync_patrol_record_top_layout;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.patrol_upload_cache_record_list;
    }

    @Override
    protected int getBottomLayout() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    /**
     * Builds one group label per loaded item from its index; for 3 items the groups are "0", "1"
     * and "2".
     */
    @Override
    protected void loadedAfter(List items) {

        // 列表加载结束之后, 重建分组列表
        List  group = new LinkedList<>();
        int i = 0;
        while(i < items.size()) {
            group.add(i + "");
            i++;
        }
        updateGroupList(group);
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_TASK_ES_LIST;
    }



    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }



    @Override
    protected void onRecycleViewItemClick(View view, int position) {
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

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
     * Builds the task query. Status must be abnormal, done or undone, and a non-administrator sees
     * only tasks planned for their own UAC id. Every query also matches the enterprise space id, a
     * plan time between startTime and endTime, and business property "inspect".
     */
    private void updateFilters() {
        List<Filter> allFilters = new LinkedList<>();
        List<Filter> filterInClause = new LinkedList<>();
        allFilters.addAll(Arrays.asList(RequestHelper.requestFiltersIN("task_status", new Integer[]{PatrolStatus.PATROL_TASK_ABNORMAL, PatrolStatus.PATROL_TASK_DONE, PatrolStatus.PATROL_TASK_UNDONE})));
        //如果不是管理员，需要添加巡检人身份限制
        if (!UserSpXML.isAdministrator(this)) {
            allFilters.add(RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(this)));
        }
        allFilters.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(this)));
        allFilters.add(RequestHelper.requestFilterBetween("task_planExeTime", startTime, endTime));
        allFilters.add(RequestHelper.requestFilterEquals("task_bussProperty", "inspect"));

        // The array is sized to the list first, so toArray fills this array and the field keeps
        // all collected filters.
        filters = new Filter[allFilters.size()];
        allFilters.toArray(filters);
    }

    @Override
    protected void downloadData() {
        // 重新查询所有缓存记录
        mItems.clear();
        // Clearing first makes mItems mirror the cache exactly, so repeated reloads after sync
        // updates never duplicate rows.
        mItems.addAll(InspectionRecordCache.getCacheInspectionRecords());

        updateCacheRecords();
    }

    /**
     * 更新待同步, 正在同步的显示状态
     */
    private void updateSyncStatus(InspectionRecordSyncVO syncTaskVO) {
        // Exactly one of the two views is visible: "syncing" while isSynchronising is true, "to
        // sync" otherwise.
        if(syncTaskVO.isSynchronising){
            toSyncLayout.setVisibility(View.GONE);
            syncingLayout.setVisibility(View.VISIBLE);
        }else {
            toSyncLayout.setVisibility(View.VISIBLE);
            syncingLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Regroups by index as loadedAfter does, but uses mItems. It then refreshes the list and hides
     * the top bar, and with it the sync trigger, when no record is cached.
     */
    private void updateCacheRecords() {

        // 组装 group 对象
        List  group = new LinkedList<>();
        int i = 0;
        while(i < mItems.size()) {
            group.add(i + "");
            i++;
        }
        updateGroupList(group);

        updateRecycleView();

        boolean hasCache = !mItems.isEmpty();
        mBinding.topLayout.setVisibility(hasCache ? View.VISIBLE : View.GONE);
    }


    private void startSyncTaskDataService() {
        // The service is started before observing, so the first update seen can come from this
        // run.
        SyncHelper.Instance().startSyncInspectionRecordService();

        observerInspectionRecordSync();
    }

    private void observerInspectionRecordSync() {
        // The observer is bound to this activity as owner. Each update refreshes the status views
        // and re-reads the cache, and the log reports vo.finishedCount.
        SyncHelper.Instance().subscribeInspectionRecordSync().observe(this, vo -> {
            updateSyncStatus(vo);
            downloadData();
            Log.e("InspectionRecordSync", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~同步任务 完成：" + vo.finishedCount + " 个");
        });
    }

}
