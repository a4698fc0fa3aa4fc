/*
 * Saves a finished inspection record into the local Realm cache and lists cached records that are
 * not yet uploaded. saveInspectionRecord converts the record and marks it abnormal if any content
 * item is abnormal. For those items it stores one file row per image and one per voice note. It
 * then updates the cached task and task detail status, and writes the record itself last. Each
 * static method opens and closes its own default Realm instance.
 */
package com.velteria.patrol.offline.service;

import android.text.TextUtils;

import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.offline.insterface.SyncResult;
import com.velteria.patrol.offline.viewmodel.InspectionSyncViewModel;
import com.velteria.patrol.offline.vo.CacheInspectionRecord;
import com.velteria.patrol.offline.vo.CacheInspectionRecordContentFiles;
import com.velteria.patrol.offline.vo.CacheInspectionRecordShow;
import com.velteria.patrol.offline.vo.CacheTaskDetail;
import com.velteria.patrol.offline.vo.CacheTaskEs;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.patrol.vo.InspectionRecordObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.LinkedList;
import java.util.List;

public class InspectionRecordCache {
    private static InspectionRecordCache instance;
    private List<CacheInspectionRecord> cacheInpectionRecoredList;
    private InspectionSyncViewModel recordSyncViewModel;
    private final String TAG = "SyncTaskService";
    private Object recordSyncLock;// 记录同步锁
    private int requestCount = 0;//保存巡检记录 完成数
    private SyncResult syncResult;


    private InspectionRecordCache() {
        recordSyncLock = new Object();
    }

    /**
     * Maps each record whose status is not SYNC_SUCESS, failed ones included, to a
     * CacheInspectionRecordShow before closing the instance, since managed results are unusable
     * after close. It returns an empty list when there are no such records.
     */
    public static List<CacheInspectionRecordShow> getCacheInspectionRecords() {
        List<CacheInspectionRecordShow> recordShows = new LinkedList<>();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<CacheInspectionRecord> realmResults = realm
                .where(CacheInspectionRecord.class)
                .notEqualTo("syncStatus", SyncConstant.SYNC_SUCESS).findAll();

        for (CacheInspectionRecord cacheInspectionRecord:realmResults) {
            recordShows.add(cacheInspectionRecord.map());
        }
        realm.close();

        return recordShows;
    }

    /**
     * Requires insRecordObjectList and every insRecordContentList to be non-null. For example, one
     * abnormal content item that has both an image and a voice note gives an abnormal record, two
     * file rows and an abnormal task.
     */
    public static void saveInspectionRecord(InspectionRecord inspectionRecord) {

        final CacheInspectionRecord cacheInspectionRecord = new CacheInspectionRecord();
        cacheInspectionRecord.encode(inspectionRecord);
        // Starts as normal; the loop below can only raise it to abnormal, never lower it back.
        cacheInspectionRecord.setStatus(PatrolStatus.PATROLLING_RESULT_NORMAL); // 正常


        List<InspectionRecordObject> objects = inspectionRecord.insRecordObjectList;

        for (InspectionRecordObject object:objects
        ) {
            // 第一步： 取出数据 对所有 巡检项进行循环判断是否有异常的巡检项
            List<InspectionRecordContent> contents = object.insRecordContentList;
            for (InspectionRecordContent content:contents
            ) {
                // 是否有异常，如果巡检项中有异常则设置 insRecord.status = 异常
                if (content.status == PatrolStatus.PATROLLING_RESULT_ABNORMAL.intValue()) {// 异常
                    cacheInspectionRecord.setStatus(PatrolStatus.PATROLLING_RESULT_ABNORMAL);// 异常
                    // 保存图片
                    saveInspectionImgFiles(cacheInspectionRecord.getId(), content);
                    // 保存音频
                    saveInspectionAudioFiles(cacheInspectionRecord.getId(), content);

                }
            }
        }
        // updateTaskEs also stores a task snapshot in the record through saveTaskEs, so it must
        // run before saveInspectionRecordImp writes the record.
        updateTaskEs(cacheInspectionRecord);
        updateTaskDetail(cacheInspectionRecord);

        // 本地保存 记录
        saveInspectionRecordImp(cacheInspectionRecord);


    }

    /**
     * copyToRealmOrUpdate inserts or replaces by primary key, so saving the same id again
     * overwrites the stored record.
     */
    private static void  saveInspectionRecordImp(CacheInspectionRecord cacheInspectionRecord) {
        Realm realm = io.realm.Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(cacheInspectionRecord);
            }
        });
        realm.close();
    }

    //  更新本地数据库中的 巡检任务的缓存
    private static void updateTaskEs(CacheInspectionRecord cacheInspectionRecord) {
        io.realm.Realm defaultInstance = io.realm.Realm.getDefaultInstance();
        CacheTaskEs cacheTaskEs = defaultInstance.where(CacheTaskEs.class)
                .equalTo("id", cacheInspectionRecord.getTaskId()).findFirst();
        if (cacheTaskEs != null) {
            defaultInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // An abnormal record sets the task to PATROL_TASK_ABNORMAL; any other status
                    // sets it to PATROL_TASK_DONE.
                    if (cacheInspectionRecord.getStatus() == PatrolStatus.PATROLLING_RESULT_ABNORMAL.intValue()) {
                        //  修改任务为  异常
                        cacheTaskEs.setStatus(PatrolStatus.PATROL_TASK_ABNORMAL);
                    }else {
                        // 修改任务为 已完成
                        cacheTaskEs.setStatus(PatrolStatus.PATROL_TASK_DONE);
                    }

                    // The record is a new unmanaged object, so saveTaskEs changes it only in
                    // memory until saveInspectionRecordImp stores it.
                    cacheInspectionRecord.saveTaskEs(cacheTaskEs.decode());
                    realm.copyToRealmOrUpdate(cacheTaskEs);

                }
            });
        }
        defaultInstance.close();
    }
    //  更新本地数据库中的 巡检任务详情的缓存
    private static void updateTaskDetail(CacheInspectionRecord cacheInspectionRecord) {
        io.realm.Realm defaultInstance = io.realm.Realm.getDefaultInstance();
        CacheTaskDetail cacheTaskDetail = defaultInstance.where(CacheTaskDetail.class)
                .equalTo("id", cacheInspectionRecord.getTaskId()).findFirst();
        if (cacheTaskDetail != null) {
            defaultInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (cacheInspectionRecord.getStatus() == PatrolStatus.PATROLLING_RESULT_ABNORMAL.intValue()) {
                        //  修改任务为  异常
                        cacheTaskDetail.setStatus(PatrolStatus.PATROL_TASK_ABNORMAL);
                    }else {
                        // 修改任务为 已完成
                        cacheTaskDetail.setStatus(PatrolStatus.PATROL_TASK_DONE);
                    }
                    realm.copyToRealmOrUpdate(cacheTaskDetail);

                }
            });
        }
        defaultInstance.close();
    }

    /**
     * Creates a file row only when the content has an image path; TextUtils.isEmpty treats null
     * and empty alike. An item with both an image and a voice note gets two separate rows, one
     * from here and one from saveInspectionAudioFiles.
     */
    private static void saveInspectionImgFiles(String id, InspectionRecordContent recordcontent) {

        if (!TextUtils.isEmpty(recordcontent.image)) {

            final CacheInspectionRecordContentFiles cacheInspectionRecordContentFiles = new CacheInspectionRecordContentFiles();
            cacheInspectionRecordContentFiles.setLocalRecordId(id);
            cacheInspectionRecordContentFiles.setLocalImage(recordcontent.image);
            cacheInspectionRecordContentFiles.encode(recordcontent);
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(cacheInspectionRecordContentFiles);
                }
            });
            realm.close();

        }
    }

    /**
     * Audio counterpart of saveInspectionImgFiles, linked to the same record id and setting the
     * voice path instead of the image path.
     */
    private static void saveInspectionAudioFiles(String id, InspectionRecordContent recordContent) {
        if (!TextUtils.isEmpty(recordContent.voice)) {

            final CacheInspectionRecordContentFiles cacheInspectionRecordContentFiles = new CacheInspectionRecordContentFiles();
            cacheInspectionRecordContentFiles.setLocalRecordId(id);
            cacheInspectionRecordContentFiles.setLocalVoice(recordContent.voice);
            cacheInspectionRecordContentFiles.encode(recordContent);
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    realm.copyToRealmOrUpdate(cacheInspectionRecordContentFiles);
                }
            });
            realm.close();
        }

    }



}
