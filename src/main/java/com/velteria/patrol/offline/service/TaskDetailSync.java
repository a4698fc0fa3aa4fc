/*
 * Fetches and stores the full detail for every cached task summary whose detail status is not yet
 * success. needSync reads those summaries from Realm into a detached list. sync then sends one
 * detail request per summary, blocks the caller on taskDetailSyncLock, and is released when a
 * countdown of outstanding requests reaches zero, after which syncSuccess is reported. Each
 * response that arrives is written as a CacheTaskDetail, and its summary is marked successful in
 * the same transaction. needSync has to be called on the same instance before sync, because sync
 * only uses the list that needSync loaded.
 */
package com.velteria.patrol.offline.service;

import android.util.Log;

import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.offline.insterface.SyncResult;
import com.velteria.patrol.offline.viewmodel.PatrolTaskDetailCacheViewModel;
import com.velteria.patrol.offline.vo.CacheTaskDetail;
import com.velteria.patrol.offline.vo.CacheTaskEs;
import com.velteria.patrol.vo.Task;

import io.realm.Realm;

import java.util.List;

/**
 * 比代表 一个同步任务，每个同步任务都要包含：
 * 1. SyncResult syncResult 同步结果回退
 * 2. 同步进程锁
 * 仅仅保存数据
 * 更改TaskEs条数
 */

public class TaskDetailSync extends CacheSync {
    private static TaskDetailSync instance;
    private SyncResult syncResult;
    private final String TAG = "SyncTaskService";
    private List<CacheTaskEs> cacheTaskEsList;
    private PatrolTaskDetailCacheViewModel taskDetailViewModel;
    private Object taskDetailSyncLock = new Object();
    private int requestCount = 0;
    /**
     * Counts details saved by this instance; it starts at zero on each instance, since self()
     * always builds a new one.
     */
    private int syncFinishedCount = 0;
    private TaskDetailSync(){
        //初始化taskDetail同步器·
    }

    @Override
    public boolean needSync() {
        //查询需要刷新
        Realm defaultRealm = Realm.getDefaultInstance();
        // The refresh lets the query see rows other threads have committed, such as summaries just
        // saved from a page callback.
        defaultRealm.refresh();
        // copyFromRealm detaches the results, so the list stays usable after this Realm is closed
        // on the next line.
        cacheTaskEsList = defaultRealm.copyFromRealm(defaultRealm.where(CacheTaskEs.class).notEqualTo("taskDetailSyncStatus", SyncConstant.SYNC_SUCESS).findAll());
        defaultRealm.close();
        return !(cacheTaskEsList == null || cacheTaskEsList.isEmpty());
    }

    public static TaskDetailSync self(){
        // A new instance is built on every call, so the list and counters are never shared between
        // runs.
        return new TaskDetailSync();
    }

    @Override
    public void sync(SyncResult syncResult) {
        this.syncResult = syncResult;
        synchronized (taskDetailSyncLock){
            if(null != cacheTaskEsList&&cacheTaskEsList.size() > 0){
                // Each response or error decrements this once. For example, with 3 summaries it
                // goes 3, 2, 1, 0, and the wake-up and success happen only at 0.
                requestCount = cacheTaskEsList.size();
                Log.e(TAG, "**********开始同步任务详情 总数 ：" + requestCount);
                for(CacheTaskEs taskEs : cacheTaskEsList){
                    // Each summary gets its own view model, so each request has separate error and
                    // result streams.
                    taskDetailViewModel = new PatrolTaskDetailCacheViewModel(CrudRepository.getInstance(ResourceManager.Instance().getApplicationContext()));
                    // An error counts as a finished request so the countdown still reaches zero;
                    // that summary keeps its non-success status and is selected again by the next
                    // needSync.
                    taskDetailViewModel.error().observeForever((data) ->{
                        //显示同步进度
                        taskDetailSyncProgress();
                    });
                    //查询详情
                    taskDetailViewModel.show(PatrolNetApi.PATROL_TASK_DETAIL + taskEs.getId(), new Task()).observeForever(data ->{
                        //成功 保存数据
                        if (data != null){
                            // A null result is not saved but still counts toward the countdown.
                            saveCallResult((Task) data);
                        }
                        //显示同步进度
                        taskDetailSyncProgress();
                    });
                }
                //当前任务同步将wait，直到requestCount同步请求完成
                try {
                    Log.e(TAG, "**********同步任务详情 taskDetailSyncLock.wait()==");
                    // The lock is held while observers are registered, so a completion that
                    // reaches zero early cannot notify until this wait releases it.
                    taskDetailSyncLock.wait();//这里遇到的坑：调用此方法的前提：得到锁
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void taskDetailSyncProgress() {
        requestCount --;
        Log.e(TAG, "**********同步任务详情 还剩余：" + requestCount + "个正在同步===");
        // Reports how many details have been saved so far, not how many remain.
        SyncHelper.Instance().onTaskSyncFinishedCount(syncFinishedCount);
        if(requestCount ==0){
            //完成回调
            Log.e(TAG, "**********本次同步任务详情 完成：===");
            synchronized (taskDetailSyncLock){
                //表示唤醒
                taskDetailSyncLock.notifyAll();
            }
            // Success is reported once every request has finished, even if some of them errored;
            // syncFail is never called from here.
            if(null != syncResult)syncResult.syncSuccess();
        }
    }

    private void saveCallResult(Task result){
        Realm defaultRealm = Realm.getDefaultInstance();
        defaultRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CacheTaskDetail taskDetail = new CacheTaskDetail();
                taskDetail.encode(result);
                realm.copyToRealmOrUpdate(taskDetail);
                //并且将同步状态改为已完成
                CacheTaskEs taskEs = realm.where(CacheTaskEs.class).equalTo("id", result.id).findFirst();
                taskEs.setTaskDetailSyncStatus(SyncConstant.SYNC_SUCESS);//同步成功
                realm.copyToRealmOrUpdate(taskEs);
                ++syncFinishedCount;
            }
        });
        defaultRealm.close();
    }

}
