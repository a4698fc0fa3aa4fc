/*
 * Runs one background pass of inspection-record upload for each received intent and reports the
 * outcome through SyncHelper. onHandleIntent marks the sync as started and, if the network is
 * available, syncData builds a fresh InspectionRecordSync and blocks on syncLock until a result
 * callback arrives. onDestroy then checks Realm for records still not synced and posts success,
 * business error or failure. It uses syncHaveData to tell a run that uploaded something from one
 * that had nothing to upload.
 */
package com.velteria.patrol.offline.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.norvonor.base.network.netstate.NetStateMonitor;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.offline.insterface.SyncResult;
import com.velteria.patrol.offline.vo.CacheInspectionRecord;

import io.realm.Realm;
import io.realm.RealmResults;

public class SyncInspectionService extends IntentService {

    private final String TAG = "SyncTaskService";
    public static String SYNC_RECORD_SERVICE = "offline.service.SyncInspectionService";
    private int SYNC_STATUS_IDEL = 0;
    private  int SYNC_STATUS_SYNCCHRONISING = 1;
    private  int SYNC_STATUS_FINISHED = 2;

    private Object syncLock = new Object();
    public int syncStatus = SYNC_STATUS_IDEL;
    /**
     * Static, so it outlives the service instance; set by a successful run and reset in onDestroy.
     */
    public static boolean syncHaveData = false;

    public SyncInspectionService() {
        super("SyncTaskService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        SyncHelper.Instance().onInspectionRecordSyncStatusChange(SyncConstant.SYNCHRONISING);

        if (NetStateMonitor.netIsAvailable()) {
            syncData();
        }
    }

    private void syncData() {
        Log.e(TAG, "======== syncdata start ====");
        // self() gives a new instance on each run, so its counters and lock start fresh.
        InspectionRecordSync recordSync = InspectionRecordSync.self();

        if (recordSync.needSync()) {
            SyncHelper.Instance().onInspectionRecordSyncStatusChange(SyncConstant.SYNC_SYNCHRONISING);
            // syncLock stays held while sync runs and is released only by wait, so a callback from
            // another thread enters its synchronized block only once this thread is waiting.
            synchronized (syncLock) {
                recordSync.sync(new SyncResult() {
                    @Override
                    public void syncSuccess() {
                        syncHaveData = true;
                        synchronized (syncLock) {
                            syncLock.notifyAll();
                        }
                        SyncHelper.Instance().onInspectionRecordSyncStatusChange(SyncConstant.SYNC_SUCESS);
                    }

                    @Override
                    public void syncFail() {
                        synchronized (syncLock) {
                            syncLock.notifyAll();
                        }
                    }
                });

                try {
                    Log.e(TAG, "=====syncLock.wait()===");
                    syncLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        Log.e(TAG, "======== syncdata finished ====");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CacheInspectionRecord> results = realm.where(CacheInspectionRecord.class).notEqualTo("syncStatus",SyncConstant.SYNC_SUCESS).findAll();
        // No pending rows after a successful run means success, and no pending rows without one
        // reports SYNC_BUSINESS_ERROR; any pending row reports SYNC_FAIL.
        if (results.isEmpty()){
            if (syncHaveData){
                SyncHelper.Instance().onInspectionRecordSyncStatusChange(SyncConstant.SYNC_SUCESS);
            }else{
                SyncHelper.Instance().onInspectionRecordSyncStatusChange(SyncConstant.SYNC_BUSINESS_ERROR);
            }
        }else {
            SyncHelper.Instance().onInspectionRecordSyncStatusChange(SyncConstant.SYNC_FAIL);
        }
        realm.close();

        //重置是否有同步的状态
        syncHaveData =false;

    }
}
