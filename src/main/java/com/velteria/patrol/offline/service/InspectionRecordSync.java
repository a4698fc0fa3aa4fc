/*
 * Uploads cached offline inspection records to the server one at a time. needSync loads every
 * locally stored record whose status is not SYNC_SUCESS, and sync walks that list. For each record
 * it may first run the per-content file sync. Then commit fills in remote file URLs, uploads the
 * record's own images and then voice clips, and finally submits the record through comitData. Each
 * path ends in recordSyncProgress, which decrements requestCount and notifies recordSyncLock, so
 * the loop waiting in sync moves to the next record; when the count reaches zero the caller's
 * SyncResult gets syncSuccess. needSync must run before sync, because sync reads the list it
 * fills.
 */
package com.velteria.patrol.offline.service;

import android.text.TextUtils;
import android.util.Log;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.norvonor.base.network.fileupload.FileUploadHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.offline.insterface.SyncResult;
import com.velteria.patrol.offline.viewmodel.InspectionSyncViewModel;
import com.velteria.patrol.offline.vo.CacheInspectionRecord;
import com.velteria.patrol.offline.vo.CacheInspectionRecordContentFiles;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.patrol.vo.InspectionRecordObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import network.FormatMap;

public class InspectionRecordSync extends CacheSync {

    private static InspectionRecordSync instance;

    private final String TAG = "InspectionRecordSync";

    /**
     * Records still unfinished in the current run; set to the list size in sync and decremented by
     * recordSyncProgress as each record ends.
     */
    private int requestCount = 0;

    private InspectionSyncViewModel recordSyncViewModel;
    /**
     * Monitor shared by sync, which waits on it after starting each record, and
     * recordSyncProgress, which notifies it when that record is done.
     */
    private Object recordSyncLock = new Object();
    /**
     * Filled by needSync with the records not yet marked SYNC_SUCESS; sync iterates over it.
     */
    private List<CacheInspectionRecord> cacheInpectionRecoredList;
    /**
     * Callback of the current sync run, told syncSuccess once requestCount reaches zero.
     */
    private SyncResult syncResult;

    private InspectionRecordSync() {
    }

    /**
     * Splits a comma-separated path string. For example "a.jpg,,b.jpg," gives ["a.jpg", "",
     * "b.jpg"], because split drops trailing empty strings but keeps inner ones. Null or empty
     * input yields an empty list.
     */
    public List<String> getLocalImgs(String localImages) {
        List<String> imgs = new LinkedList<>();
        if (!TextUtils.isEmpty(localImages)) {
            // Arrays.asList gives a fixed-size list, so callers can read it but cannot add or
            // remove entries.
            imgs = Arrays.asList(localImages.split(","));
        }
        return imgs;
    }

    /**
     * Turns paths into File objects and skips empty entries, such as the inner "" that
     * getLocalImgs can return; it does not check whether the files exist.
     */
    public List<File> getLocalImgFiles(List<String> localImages) {
        List<File> files = new LinkedList<>();
        if (null != localImages && !localImages.isEmpty()) {
            for (String fpath : localImages) {
                if (!TextUtils.isEmpty(fpath)) {
                    Log.e(TAG, "========getLocalImgFiles file path:" + fpath);
                    files.add(new File(fpath));
                }
            }
        }
        return files;
    }

    /**
     * Starts the upload chain for one record. Images go first, and uploadImageFile then handles
     * voice itself, so the voice branch here runs only when there are no images; with neither, the
     * record is submitted directly. A null record does nothing.
     */
    private void commit(CacheInspectionRecord cacheInspectionRecord) {
        if (null != cacheInspectionRecord) {
            String cacheRecordId = cacheInspectionRecord.getId();
            InspectionRecord inspectionRecord = cacheInspectionRecord.decode();

            // Copies the already uploaded per-content file URLs into the decoded record before it
            // is sent.
            commitBefor(cacheRecordId, inspectionRecord);

            List<File> imgFiles = getLocalImgFiles(getLocalImgs(inspectionRecord.image));

            List<File> voiceFiles = getLocalImgFiles(getLocalImgs(inspectionRecord.voice));
            if (null != imgFiles && imgFiles.size() > 0) {
                uploadImageFile(cacheRecordId, imgFiles, inspectionRecord, "imgs");
            } else if (voiceFiles.size() > 0) {
                uploadVideoFile(cacheRecordId, voiceFiles, inspectionRecord, "audio");
            } else {
                comitData(cacheRecordId, inspectionRecord);
            }
        }
    }

    /**
     * Submits the record and stores the outcome. The error observer marks the cached row SYNC_FAIL
     * and the result observer marks it SYNC_SUCESS; both then call recordSyncProgress, so the
     * record counts as finished either way. A new view model is created on each call, and its
     * observers are registered with observeForever.
     */
    private void comitData(final String id, final InspectionRecord inspectionRecord) {
        recordSyncViewModel = new InspectionSyncViewModel(CrudRepository.getInstance(ResourceManager.Instance().getApplicationContext()));

        //失败
        recordSyncViewModel.error().observeForever(error -> {
            Log.e(TAG, "**********同步巡检记录 失败===");
            // Each callback opens its own Realm instance, looks the row up again by id and closes
            // the instance after the transaction.
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CacheInspectionRecord cacheInspectionRecord = realm.where(CacheInspectionRecord.class).equalTo("id", id).findFirst();
                    cacheInspectionRecord.setSyncStatus(SyncConstant.SYNC_FAIL);
                    realm.copyToRealmOrUpdate(cacheInspectionRecord);
                }
            });
            realm.close();

            recordSyncProgress();
        });

        //成功
        recordSyncViewModel.create(PatrolNetApi.PATROL_OFFLINE_SUBMIT, inspectionRecord).observeForever(resp -> {
            Log.e(TAG, "**********同步巡检记录 成功===");

            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CacheInspectionRecord cacheInspectionRecord = realm.where(CacheInspectionRecord.class).equalTo("id", id).findFirst();
                    cacheInspectionRecord.setSyncStatus(SyncConstant.SYNC_SUCESS);
                    realm.copyToRealmOrUpdate(cacheInspectionRecord);
                }
            });
            realm.close();



            recordSyncProgress();
        });
    }

    /**
     * Uploads the record's images to the batch endpoint. On success it replaces
     * inspectionRecord.image with the returned URLs, each followed by a comma (["u1", "u2"] gives
     * "u1,u2,"), and then uploads voice files if there are any, or else submits. An empty list
     * returns with no callback; commit only calls this with at least one file. On failure the
     * record counts as finished without being submitted.
     */
    private void uploadImageFile(String id, List<File> filesList, final InspectionRecord inspectionRecord, String uploadType) {
        if (null == filesList || filesList.size() < 1) {
            return;
        }

        Map<String, String> params = new FormatMap<>();
        params.put("acl", "public-read");
        FileUploadHelper.instance().uploadFilesEx(Constant.UPLOAD_FILE_SERVER_IP + "/api/v1/fms/upload-batch", uploadType,
                params, filesList, new FileUploadHelper.FileUploadListener() {
                    @Override
                    public void onFileUploadSuccess(List<String> result) {
                        String url = "";
                        if (null != result && !result.isEmpty()) {
                            for (String str : result) {
                                url += str + ",";
                            }
                        }
                        inspectionRecord.image = url;

                        // voice still holds local paths at this point; they are uploaded next
                        // under the "audio" type.
                        List<File> imgFiles = getLocalImgFiles(getLocalImgs(inspectionRecord.voice));
                        if (null != imgFiles && imgFiles.size() > 0) {
                            uploadVideoFile(id, imgFiles, inspectionRecord, "audio");
                        } else {
                            comitData(id, inspectionRecord);
                        }
                    }

                    @Override
                    public void onFileUploadFail() {
                        Log.e(TAG, "******文件上传失败*****");
                        recordSyncProgress();
                    }

                });
    }

    /**
     * This is the last upload step. Success ends in comitData; failure counts the record as
     * finished without submitting, so it stays unsynced.
     */
    private void uploadVideoFile(String id, List<File> filesList, final InspectionRecord inspectionRecord, String uploadType) {
        if (null == filesList || filesList.size() < 1) {
            return;
        }

        Map<String, String> params = new FormatMap<>();
        params.put("acl", "public-read");
        FileUploadHelper.instance().uploadFilesEx(Constant.UPLOAD_FILE_SERVER_IP + "/api/v1/fms/upload-batch", uploadType,
                params, filesList, new FileUploadHelper.FileUploadListener() {
                    @Override
                    public void onFileUploadSuccess(List<String> result) {
                        String url = "";
                        if (null != result && !result.isEmpty()) {
                            for (String str : result) {
                                url += str + ",";
                            }
                        }
                        // Replaces the local voice paths with the uploaded URLs, joined the same
                        // way as the images.
                        inspectionRecord.voice = url;
                        comitData(id, inspectionRecord);
                    }

                    @Override
                    public void onFileUploadFail() {
                        Log.e(TAG, "******文件上传失败*****");
                        recordSyncProgress();
                    }

                });
    }

    /**
     * For every cached content-file row tied to this record id, finds the contents, across all
     * objects of the record, whose localId matches the row's contentId ignoring case. It copies
     * the row's non-empty remote image and voice onto them. Only the in-memory record changes;
     * nothing is written back to Realm, and a row with no match changes nothing.
     */
    private void commitBefor(String cacheRecordId, InspectionRecord inspectionRecord) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CacheInspectionRecordContentFiles> results = realm.where(CacheInspectionRecordContentFiles.class)
                .equalTo("localRecordId", cacheRecordId).findAll();

        if (!results.isEmpty()) {
            List<CacheInspectionRecordContentFiles> cacheFiles = new LinkedList<>();
            cacheFiles.addAll(results);
            for (CacheInspectionRecordContentFiles cacheFile : cacheFiles) {
                List<InspectionRecordObject> objects = new LinkedList<>();
                objects.addAll(inspectionRecord.insRecordObjectList);

                for (InspectionRecordObject object : objects) {
                    List<InspectionRecordContent> contents = new LinkedList<>();
                    contents.addAll(object.insRecordContentList);

                    for (InspectionRecordContent content : contents) {

                        if (content.getLocalId().equalsIgnoreCase(cacheFile.getContentId())) {
                            if (!TextUtils.isEmpty(cacheFile.getRemoteImage())) {
                                content.image = cacheFile.getRemoteImage();
                            }
                            if (!TextUtils.isEmpty(cacheFile.getRemoteVoice())) {
                                content.voice = cacheFile.getRemoteVoice();
                            }
                        }

                    }
                }
            }
        }
        realm.close();
    }

    /**
     * Lazily created shared instance; self() instead builds a fresh one on every call.
     */
    public static InspectionRecordSync Instance() {
        if (null == instance) {
            synchronized (InspectionRecordSync.class) {
                if (null == instance) {
                    instance = new InspectionRecordSync();
                }
            }
        }

        return instance;
    }

    @Override
    public boolean needSync() {
        Realm realm = Realm.getDefaultInstance();
        // refresh brings this thread's Realm up to date, so rows changed elsewhere are seen.
        realm.refresh();
        // Records that failed earlier are picked up again, since only SYNC_SUCESS is excluded.
        cacheInpectionRecoredList = realm.where(CacheInspectionRecord.class).notEqualTo("syncStatus",SyncConstant.SYNC_SUCESS).findAll();

        if (null != cacheInpectionRecoredList && !cacheInpectionRecoredList.isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * Processes the loaded records one after another while holding recordSyncLock. After starting
     * the async work for a record it waits; wait releases the lock, so recordSyncProgress can
     * notify and wake the loop for the next record. An empty or unloaded list returns at once
     * without calling syncResult.
     */
    @Override
    public void sync(SyncResult syncResult) {
        Log.e(TAG, "===开始同步巡检记录 =====");
        synchronized (recordSyncLock) {
            this.syncResult = syncResult;
            if (null != cacheInpectionRecoredList && !cacheInpectionRecoredList.isEmpty()) {
                // Example: 3 pending records set the count to 3; as each one finishes it falls to
                // 2, 1 and then 0, and at 0 syncSuccess is sent.
                requestCount = cacheInpectionRecoredList.size();

                for (int i = 0, length = requestCount; i < length; i++) {
                    CacheInspectionRecord cacheInspectionRecord = cacheInpectionRecoredList.get(i);

                    String recordId = cacheInspectionRecord.getId();
                    InspectionFileSync fileSync = new InspectionFileSync(cacheInspectionRecord);

                    // When the record's content files still need uploading they are synced first.
                    // Success marks fileSynchronized true and continues with commit; failure marks
                    // it false and counts the record as finished.
                    if (fileSync.needSync()) {
                        fileSync.sync(new SyncResult() {
                            @Override
                            public void syncSuccess() {
                                Realm realm = Realm.getDefaultInstance();
                                realm.refresh();
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        CacheInspectionRecord cacheInspectionRecord = realm.where(CacheInspectionRecord.class).equalTo("id", recordId).findFirst();
                                        cacheInspectionRecord.setFileSynchronized(true);
                                        realm.copyToRealmOrUpdate(cacheInspectionRecord);

                                        // commit receives the row managed by this transaction's
                                        // Realm and runs before the transaction ends.
                                        commit(cacheInspectionRecord);
                                    }
                                });
                                realm.close();
                            }

                            @Override
                            public void syncFail() {
                                Realm realm = Realm.getDefaultInstance();
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        CacheInspectionRecord cacheInspectionRecord = realm.where(CacheInspectionRecord.class).equalTo("id", recordId).findFirst();
                                        cacheInspectionRecord.setFileSynchronized(false);
                                        realm.copyToRealmOrUpdate(cacheInspectionRecord);
                                    }
                                });
                                realm.close();
                                recordSyncProgress();
                            }
                        });
                    } else {
                        commit(cacheInspectionRecord);
                    }

                    try {
                        Log.e(TAG, "**********同步巡检记录 recordSyncLock.wait()==");
                        // Blocks until recordSyncProgress reports that this record is done.
                        recordSyncLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }


        }
    }


    /**
     * Drops the reference to the last view model created by comitData.
     */
    public void onDestroy() {
        recordSyncViewModel = null;
    }

    public static InspectionRecordSync self() {
        return new InspectionRecordSync();
    }

    public long getSyncCount() {
        return 0;
    }

    /**
     * Called when a record's processing ends, whether by submit success, submit failure, file sync
     * failure or upload failure. The remaining count goes to SyncHelper, the notify wakes the loop
     * in sync, and at zero the run's SyncResult gets syncSuccess even if some records failed.
     */
    private void recordSyncProgress() {
        requestCount--;

        SyncHelper.Instance().onInspectionRecordSyncFinishedCount(requestCount);

        Log.e(TAG, "**********同步巡检记录 还剩余：" + requestCount + "个正在同步===");

        synchronized (recordSyncLock) {
            recordSyncLock.notifyAll();
        }

        if (0 == requestCount) {
            Log.e(TAG, "**********本次同步巡检记录 完成");
            if (null != syncResult) {
                syncResult.syncSuccess();
            }
        }
    }
}
