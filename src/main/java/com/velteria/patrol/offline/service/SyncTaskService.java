/*
 * Runs the offline data sync on the IntentService worker thread. When the network is up, it resets
 * the finished count and then loops: it fetches one page of task summaries through TaskEsSync.
 * After each page is saved, it fetches details for the summaries still lacking them through
 * TaskDetailSync on a pool thread. After starting each page, the worker thread waits on syncLock.
 * Either the detail sync's callbacks or a failed page call notifyAll to wake it. The loop stops
 * once TaskEsSync reports no more pages or a page request has failed, and onDestroy then reports
 * the stop to SyncHelper.
 */
package com.velteria.patrol.offline.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.thread.ThreadManager;
import com.velteria.patrol.offline.insterface.SyncResult;

/**
 * IntentService 子线程
 */
public class SyncTaskService extends IntentService {
    private final String TAG = "SyncTaskService";
    private int SYNC_STATUS_IDEL = 0;
    private int SYNC_STATUS_SYNCCHRONISING = 1;
    private int SYNC_STATUS_FINISHED = 2;
    /**
     * Shared monitor between the waiting worker thread and the callbacks that wake it.
     */
    private Object syncLock;
    public int syncStatus;
    public static boolean syncDataFinished;//是否同步完成所有数据
    public static String SYNC_TASK_SERVICE = "offline.service.SyncTaskService";
    public SyncTaskService() {
        super("SyncTaskService");
        syncStatus = SYNC_STATUS_IDEL;
        syncLock = new Object();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        //检测网络
        if (NetStateMonitor.netIsAvailable()) {
            // Clearing the count first keeps a previous run's total from showing in this run's
            // progress.
            SyncHelper.Instance().onTaskSyncFinishedCount(0L);//将“已同步的taskEs和taskDetail”设为0个
            // Runs synchronously, so onHandleIntent returns only after the whole paging loop has
            // ended.
            syncData();
        } else {
            Log.e(TAG, "===网络不可用,请检查网络 ==");
            //Toast 需要在主线程显示
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(this, "网络不可用,请检查网络", Toast.LENGTH_LONG).show());
        }
    }



    private void syncData() {
        //先同步TASKES
        Log.e(TAG, "======== syncdata start ====");

        // One instance is kept for the whole loop, so its page state carries between iterations:
        // the first sync refreshes and later ones load the next page.
        TaskEsSync taskEsSync = TaskEsSync.self();
        // True while the view model reports more data and no page request has failed.
        while (taskEsSync.needSync()){
            // Holding syncLock while the request starts means any callback that synchronizes on it
            // blocks until wait() below releases the lock, so its notifyAll cannot arrive before
            // the wait begins.
            synchronized (syncLock){
                //开始同步taskes 回调成功后开始同步task详情 ，满足回调都进行同步详情的条件 则设置锁等待，否则唤醒退出循环。
                taskEsSync.sync(new SyncResult() {
                    @Override
                    public void syncSuccess() {
                        // A saved page hands off to the detail sync, and the wake-up for this loop
                        // then comes from that pool thread.
                        syncTaskDetail();
                    }

                    @Override
                    public void syncFail() {
                        //只有同步失败时  才设置锁唤醒  表示无更多同步数据
                        synchronized (syncLock){//拿到锁  就说明wait状态了
                            // TaskEsSync clears isNeed before calling syncFail, so after waking,
                            // needSync returns false and the loop ends.
                            syncLock.notifyAll();
                        }
                    }
                });
                try {
                    Log.e(TAG, "=====syncLock.wait()===");
                    // wait() releases syncLock while blocked; calling it without holding the lock
                    // throws IllegalMonitorStateException.
                    syncLock.wait();//这里遇到的坑：调用此方法的前提：得到锁
                    //每同步完成 同步一次task详情  更新已经同步的taskDetail与taskEs的数量
                    notifyFinishedCount(taskEsSync.getSyncCount());
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and the loop goes back to the needSync check.
                    e.printStackTrace();
                }
            }
        }
        Log.e(TAG, "======== syncdata finished ====");
    }

    private void syncTaskDetail() {
        // Uses a pool thread because TaskDetailSync.sync blocks on its own lock until every detail
        // request is done, which would otherwise stall the thread delivering the page callback.
        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {
                TaskDetailSync taskDetailSync = TaskDetailSync.self();
                // needSync must run first because it loads the pending summaries that sync
                // iterates. Success, failure and the nothing-to-do branch each notify syncLock so
                // the paging loop resumes.
                if(taskDetailSync.needSync())
                    taskDetailSync.sync(new SyncResult() {
                        @Override
                        public void syncSuccess() {
                            Log.e(TAG, "======== syncTaskDetail success ====");
                            synchronized (syncLock){
                                //表示唤醒
                                syncLock.notifyAll();
                            }
                        }
                        @Override
                        public void syncFail() {
                            Log.e(TAG, "======== syncTaskDetail syncFail ====");
                            synchronized (syncLock){
                                //表示唤醒
                                syncLock.notifyAll();
                            }
                        }
                    });
                else
                    synchronized (syncLock){
                        //表示唤醒
                        syncLock.notifyAll();
                    }
            }
        });
    }

    /**
     * The body is empty, so the count passed from the wait loop has no effect.
     */
    private void notifyFinishedCount(long cnt) {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reached whether the loop ended on its own or the service was destroyed otherwise.
        SyncHelper.Instance().onSyncTaskStopByManual();
        Log.e(TAG, "======== SyncTaskService onDestroy() ====");
    }
}
