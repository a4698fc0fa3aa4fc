/*
 * Pages through the server's task summary list for the current user and time window, and stores
 * each page in the CacheTaskEs table. The constructor wires three observers onto one view model:
 * errors clear isNeed and report syncFail, page changes update mPage, and each delivered list is
 * saved and then reported as syncSuccess. The list stream is opened once, with filters computed at
 * construction and a page size of 10. sync then only triggers refresh for the first page or
 * loadNextPage after that. needSync combines the view model's more-data flag with isNeed, and
 * getSyncCount estimates the rows fetched so far from the current page data.
 */
package com.velteria.patrol.offline.service;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Page;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.insterface.SyncResult;
import com.velteria.patrol.offline.viewmodel.PatrolTaskEsListCacheViewModel;
import com.velteria.patrol.offline.vo.CacheTaskEs;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.storage.xml.UserSpXML;

import io.realm.Realm;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 每执行一次同步，代表一种类型的同步任务进展 每个同步任务都要包含：
 * 1. SyncResult syncResult 同步结果回退
 * 2. 同步进程锁
 * SyncService 回调成功后  则进行同步detail
 * 分页：
 * 网络请求 获取taskList 插入CacheTaskEs表
 */

public class TaskEsSync extends CacheSync {
    private final String TAG = "SyncTaskService";
    private SyncResult syncResult;
    private PatrolTaskEsListCacheViewModel taskEsViewModel;
    private static TaskEsSync instance;
    public Page mPage;
    /**
     * Starts true and is set false in this class only by the error observer, so one failed page
     * stops further paging for this instance.
     */
    public boolean isNeed = true;
    private TaskEsSync(){
        //初始化taskes同步器
        taskEsViewModel = new PatrolTaskEsListCacheViewModel(CrudRepository.getInstance(ResourceManager.Instance().getApplicationContext()));
        taskEsViewModel.error().observeForever((data) ->{
            Log.e(TAG, "===同步TaskEs 失败=====");
            // Cleared before syncFail, so the caller's next needSync check already returns false.
            isNeed = false;
            if(null != syncResult)
                syncResult.syncFail();
        });
        taskEsViewModel.page().observeForever(new Observer<Page>() {
            @Override
            public void onChanged(@Nullable Page page) {
                // A non-null mPage switches sync from refresh to loadNextPage.
                mPage = page;
            }
        });
        // The filters are evaluated once here, so the user, space and time window stay fixed for
        // the life of this instance.
        taskEsViewModel.pullList(PatrolNetApi.PATROL_TASK_ES_LIST, updateFilters(), Integer.valueOf(10), new TaskEs()).observeForever((data) ->{
            //数据插入es表
            saveCallResult(data);
        });
    }

    @Override
    public boolean needSync() {
        return taskEsViewModel.hasMoreData()&&isNeed;
    }

    public static TaskEsSync self(){
        return new TaskEsSync();
    }

    /**
     * Builds an AND of these filters: status in abnormal/done/undone; the plan executor equal to
     * the current user, for non-administrators only; the enterprise space; plan time between bt
     * and et; and business property "inspect".
     */
    private Filter[] updateFilters() {
        List<Filter> filters = new LinkedList<>();
        List<Filter> userFilters = new LinkedList<>();
        // 未完 已完
        filters.addAll(Arrays.asList(RequestHelper.requestFiltersIN("task_status",
                new Integer[]{PatrolStatus.PATROL_TASK_ABNORMAL, PatrolStatus.PATROL_TASK_DONE, PatrolStatus.PATROL_TASK_UNDONE})));
        //非管理员  添加过滤条件
        if (!UserSpXML.isAdministrator(ResourceManager.Instance().getApplicationContext()))
            filters.add(RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(ResourceManager.Instance().getApplicationContext())));
        // 同一企业空间
        filters.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(ResourceManager.Instance().getApplicationContext())));
        // 任务执行时间
        long bt = DateUtil.getCurrentYMDLong();
        // et is bt plus DAY_LONG_TIEM, so the between filter spans that one interval starting at
        // bt.
        long et = DateUtil.getCurrentYMDLong() + DateUtil.DAY_LONG_TIEM;
        filters.add(RequestHelper.requestFilterBetween("task_planExeTime", bt, et));
        // 离线巡更不需要检修任务
        filters.add(RequestHelper.requestFilterEquals("task_bussProperty", "inspect"));
        Filter[] f = new Filter[filters.size()];
        filters.toArray(f);
        return f;
    }

    @Override
    public void sync(SyncResult syncResult) {
        Log.e(TAG, "===开始同步TaskEs =====");
        this.syncResult = syncResult;
        // The first call has no page data yet and so loads the first page; every later call asks
        // for the next one.
        if(mPage == null) {
            taskEsViewModel.refresh();
        } else {
            taskEsViewModel.loadNextPage();
        }
    }

    private void saveCallResult(List<TaskEs> result) {
        Realm defaultRealm = Realm.getDefaultInstance();
        // Each item gets its own transaction, and copyToRealmOrUpdate upserts by primary key, so a
        // summary fetched again replaces the stored row instead of duplicating it.
        for (int i = 0; i < result.size(); i++) {
            TaskEs taskEs = result.get(i);
            defaultRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CacheTaskEs cacheTaskEs = new CacheTaskEs();
                    cacheTaskEs.encode(taskEs, UserSpXML.getUacId(ResourceManager.Instance().getApplicationContext()));
                    realm.copyToRealmOrUpdate(cacheTaskEs);
                }
            });
        }
        if(!defaultRealm.isClosed()){
            defaultRealm.close();
        }
        Log.e(TAG, "===同步TaskEs成功 完成 ："+result.size() +" 个==");
        // Success is reported only after the page is stored, so the detail sync that follows can
        // query the new rows.
        if(null != syncResult) syncResult.syncSuccess();
    }

    public void onDestroy(){
        taskEsViewModel = null;
    }
    //返回同步条数
    public long getSyncCount(){
        // Returns the smaller of p*ps and ts. For example, ps=10 and ts=15 gives 10 on page 1,
        // while on page 2 the product 20 is not below 15, so it returns 15; before any page
        // arrives it returns 0.
        return mPage == null?0:(this.mPage.p.intValue() * this.mPage.ps.intValue())< this.mPage.ts?(long)(mPage.p.intValue() * mPage.ps.intValue()):this.mPage.ts;
    }
}
