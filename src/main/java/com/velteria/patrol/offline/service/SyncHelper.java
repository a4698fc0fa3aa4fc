/*
 * Holds the shared state for offline synchronisation. Its single instance watches the network
 * state and the offline-mode setting, copies both into a task VO and an inspection-record VO, and
 * republishes them through LiveData. Each change also tries to start the inspection-record sync
 * service, which only launches when the network is up and offline mode is on. The services report
 * progress and status back through the on... methods, and the class also runs Realm queries for
 * the latest cached task time and for per-status task counts.
 */
package com.velteria.patrol.offline.service;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.util.Log;

import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.norvonor.base.network.netstate.NetStateMonitor;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.offline.vo.CacheTaskDetail;
import com.velteria.patrol.offline.vo.CacheTaskEs;
import com.velteria.patrol.offline.vo.InspectionRecordSyncVO;
import com.velteria.patrol.offline.vo.TaskSyncVO;
import com.velteria.patrol.vo.TaskCount;
import com.velteria.storage.xml.UserSpXML;

import io.realm.Realm;
import io.realm.RealmResults;

public class SyncHelper {
    private static volatile SyncHelper instance;

    private TaskSyncVO taskSyncVO = new TaskSyncVO();
    public MutableLiveData<TaskSyncVO> taskSyncLiveData = new MutableLiveData<>();

    /**
     * Latest inspection sync status code posted by the services, read through
     * subscribInspectionRecordSyncStatus.
     */
    private MutableLiveData<Integer> inspectionRecordSyncStatus = new MutableLiveData<>();
    private InspectionRecordSyncVO inspectionRecordSyncVO = new InspectionRecordSyncVO();
    public MutableLiveData<InspectionRecordSyncVO> inspectionRecordSyncLiveData = new MutableLiveData<>();

    public static SyncHelper Instance() {
        if (null == instance) {
            synchronized (SyncHelper.class) {
                if (null == instance) {
                    instance = new SyncHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Both observers are registered with observeForever, and this class never removes them, so
     * they stay active for the life of the singleton. The same VO objects are changed and posted
     * again on every update.
     */
    private SyncHelper() {
        NetStateMonitor.observeNetStatus().observeForever(status -> {
            inspectionRecordSyncVO.netIsAvailable = status;
            inspectionRecordSyncLiveData.postValue(inspectionRecordSyncVO);

            taskSyncVO.netIsAvailable = status;
            taskSyncLiveData.postValue(taskSyncVO);

            startSyncInspectionRecordService();
        });

        UserSpXML.observeOfflineMode().observeForever(offLineMode -> {
            inspectionRecordSyncVO.offLineModeOn = offLineMode;
            inspectionRecordSyncLiveData.postValue(inspectionRecordSyncVO);

            taskSyncVO.offLineModeOn = offLineMode;
            taskSyncLiveData.postValue(taskSyncVO);

            startSyncInspectionRecordService();
        });
    }

    public LiveData<TaskSyncVO> subscribeTaskSync() {
        return taskSyncLiveData;
    }

    /**
     * postValue lets these be called from service worker threads; observers receive the values on
     * the main thread.
     */
    public void onTaskSyncFinishedCount(long finishedCount) {
        taskSyncVO.finishedCount = finishedCount;
        taskSyncLiveData.postValue(taskSyncVO);
    }

    /**
     * Sets the flag first, so the check that follows always passes and the task sync service is
     * started before the state is published.
     */
    public void onSyncTaskStartByManual() {
        taskSyncVO.isSynchronising = true;

        if (taskSyncVO.isSynchronising) {
            startSyncTaskDataService();
        }

        taskSyncLiveData.postValue(taskSyncVO);
    }

    /**
     * Returns the largest ct over all cached task details, or the current time when there are
     * none, because max yields null on an empty result.
     */
    public long getSyncTaskLastTime() {

        long initialCont = System.currentTimeMillis();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<CacheTaskDetail> realmResults = realm.where(CacheTaskDetail.class).findAll();
        Number currentIdNum = realmResults.max("ct");
        realm.close();
        return null == currentIdNum ? initialCont : currentIdNum.longValue();
    }

    public void onSyncTaskStopByManual() {
        taskSyncVO.isSynchronising = false;
        taskSyncLiveData.postValue(taskSyncVO);
    }

    public LiveData<InspectionRecordSyncVO> subscribeInspectionRecordSync() {
        return inspectionRecordSyncLiveData;
    }

    /**
     * Receives the count of records still remaining from InspectionRecordSync.
     */
    public void onInspectionRecordSyncFinishedCount(long finishedCount) {
        inspectionRecordSyncVO.finishedCount = finishedCount;
        inspectionRecordSyncLiveData.postValue(inspectionRecordSyncVO);
    }

    public void onInspectionRecordSyncStatusChange(int syncStatus) {
        inspectionRecordSyncStatus.postValue(syncStatus);
    }

    /**
     * True only when offline mode is on and the network is down; shouldPatrollingFromDb looks at
     * the network alone.
     */
    public boolean shouldFetchFromDb() {
        return taskSyncVO.offLineModeOn && !taskSyncVO.netIsAvailable;
    }

    public boolean shouldPatrollingFromDb() {
        return !taskSyncVO.netIsAvailable;
    }

    public LiveData<Integer> subscribInspectionRecordSyncStatus() {
        return inspectionRecordSyncStatus;
    }

    public void startSyncTaskDataService() {
        Log.e("SyncTaskService", "===UI 线程 uiThreadId:" + Thread.currentThread().getId());

        Intent intent = new Intent(SyncTaskService.SYNC_TASK_SERVICE);
        // Limits the action intent to this app's package, so only its own service receives it.
        intent.setPackage(ResourceManager.Instance().getApplicationContext().getPackageName());
        ResourceManager.Instance().getApplicationContext().startService(intent);
    }

    public void startSyncInspectionRecordService() {
        // Example: with the network up but offline mode off, the service is not started.
        if (null != inspectionRecordSyncVO && inspectionRecordSyncVO.netIsAvailable && inspectionRecordSyncVO.offLineModeOn) {
            Intent intent = new Intent(SyncInspectionService.SYNC_RECORD_SERVICE);
            intent.setPackage(ResourceManager.Instance().getApplicationContext().getPackageName());
            ResourceManager.Instance().getApplicationContext().startService(intent);
        }
    }

    /**
     * Counts the user's cached tasks whose planned execution time falls between startTime and
     * endTime. The total excludes cancelled tasks; undone, done and abnormal tasks are then
     * counted separately. All four queries share one Realm instance, which is closed before
     * returning.
     */
    public TaskCount getTaskCount(long startTime, long endTime, String
            userId) {
        TaskCount taskCount = new TaskCount();

        Realm realm = Realm.getDefaultInstance();

        RealmResults<CacheTaskEs> querAll = realm.where(CacheTaskEs.class).notEqualTo("status", PatrolStatus.PATROL_TASK_CANCLED).between("taskPlanExeTime", startTime, endTime).
                equalTo("userId", userId).findAll();
        taskCount.setAllCount(querAll.size());

        RealmResults<CacheTaskEs> queryUncompleted = realm.where(CacheTaskEs.class).equalTo("status", PatrolStatus.PATROL_TASK_UNDONE).between("taskPlanExeTime", startTime, endTime).
                equalTo("userId", userId).findAll();
        taskCount.setUnfinishedCount(queryUncompleted.size());

        RealmResults<CacheTaskEs> queryComplete = realm.where(CacheTaskEs.class).equalTo("status", PatrolStatus.PATROL_TASK_DONE).between("taskPlanExeTime", startTime, endTime).
                equalTo("userId", userId).findAll();

        taskCount.setFinishedCount(queryComplete.size());

        RealmResults<CacheTaskEs> queryAbnormal = realm.where(CacheTaskEs.class).equalTo("status", PatrolStatus.PATROL_TASK_ABNORMAL).between("taskPlanExeTime", startTime, endTime).
                equalTo("userId", userId).findAll();

        taskCount.setExceptionCount(queryAbnormal.size());
        realm.close();

        return taskCount;
    }
}
