/*
 * Uploads the image and audio files attached to one cached inspection record's abnormal items,
 * then reports the outcome through SyncResult. needSync must run first, because it loads the
 * unsynced abnormal file rows into the detached list that sync walks. sync starts one upload per
 * non-empty image or voice list and waits on fileSyncLock for at most 2 ms, so it returns before
 * the uploads finish. Each upload callback marks its row as synced or failed in Realm and counts
 * down requestCount. At zero the rows are queried again, and success is reported only if none
 * remain unsynced.
 */
package com.velteria.patrol.offline.service;

import android.util.Log;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.norvonor.base.network.fileupload.FileUploadHelper;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.offline.insterface.SyncResult;
import com.velteria.patrol.offline.vo.CacheInspectionRecord;
import com.velteria.patrol.offline.vo.CacheInspectionRecordContentFiles;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.List;
import java.util.Map;

import network.FormatMap;

public class InspectionFileSync extends CacheSync {
    /**
     * Detached copies filled by needSync; null until needSync runs.
     */
    private List<CacheInspectionRecordContentFiles> cacheInpectionRecoredContentList;
    private final String TAG = "InspectionRecordSync";
    /**
     * Monitor for the short wait in sync and for the notifyAll when the countdown ends.
     */
    private Object fileSyncLock;// 文件同步锁
    /**
     * Set to the row count in sync and lowered by each upload callback; completion fires only when
     * it reaches exactly zero.
     */
    private int requestCount = 0;//剩余文件上传数
    private CacheInspectionRecord cacheInspectionRecord ;
    /**
     * Id copied at construction and used for the final query in fileSyncProgress.
     */
    private String cacheInspectionRecordId ;

    public InspectionFileSync(CacheInspectionRecord cacheInspectionRecord) {
        fileSyncLock = new Object();
        this.cacheInspectionRecord = cacheInspectionRecord;
        this.cacheInspectionRecordId = cacheInspectionRecord.getId();
    }

    @Override
    public boolean needSync() {

        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm detaches the rows so the list stays usable after the instance is closed
        // below. The filter matches this record's abnormal rows whose status is not SYNC_SUCESS,
        // which covers both failed rows and rows never sent.
        cacheInpectionRecoredContentList  = realm.copyFromRealm(realm.where(CacheInspectionRecordContentFiles.class)
                .equalTo("localRecordId", cacheInspectionRecord.getId())
                .and().notEqualTo("syncStatus", SyncConstant.SYNC_SUCESS)
                .and().equalTo("status", PatrolStatus.PATROLLING_RESULT_ABNORMAL).findAll());
        realm.close();

        return !(cacheInpectionRecoredContentList == null || cacheInpectionRecoredContentList.isEmpty());
    }

    /**
     * Stored so the upload callbacks can report through it later.
     */
    private SyncResult syncResult;
    @Override
    public void sync(SyncResult syncResult) {
        this.syncResult = syncResult;
        // 同步 已保存在 本地的 巡检记录
        synchronized (fileSyncLock) {
            // If needSync was not called or found nothing, success is reported at once.
            if (cacheInpectionRecoredContentList != null && cacheInpectionRecoredContentList.size() > 0) {

                // This counts rows, while each row can start two uploads (images and audio), and
                // each upload callback decrements it once.
                requestCount = cacheInpectionRecoredContentList.size();
                Log.e(TAG, "**********开始同步文件 总数 ：" + requestCount);
                // 同步文件
                for (CacheInspectionRecordContentFiles recordXx : cacheInpectionRecoredContentList) {
                    //文件同步
                    List<File> imgFiles = recordXx.getLocalImgFiles();
                    if (imgFiles != null && imgFiles.size() > 0) {
                        // Passes the row id rather than the row, so the callback reloads the row
                        // from Realm on its own thread.
                        uploadFile(imgFiles, recordXx.getId(), "imgs");
                    }

                    List<File> locoalVoiceFiles = recordXx.getLocalVoiceFiles();
                    if (locoalVoiceFiles != null && locoalVoiceFiles.size() > 0) {
                        uploadFile(locoalVoiceFiles, recordXx.getId(), "audio");
                    }
                }

                try {
                    Log.e(TAG, "**********同步同步文件 fileSyncLock.wait()==");
                    // wait releases fileSyncLock and returns after at most 2 milliseconds or on
                    // notifyAll, so the caller is held only briefly. The real result arrives later
                    // through syncResult.
                    fileSyncLock.wait(2L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }else {
                if (syncResult != null) {
                    syncResult.syncSuccess();
                }
            }

        }
    }

    /**
     * Sends one batch to the file server's upload-batch endpoint with acl set to public-read. type
     * is either imgs or audio and decides which remote path field the success handler fills.
     */
    private void uploadFile(List<File> files, String localRecordContentId, String type) {
        if (files == null || files.size() < 1) {
            return;
        }

        Log.e(TAG, "******上传文件*****threadId:" + Thread.currentThread().getId());
        Map parameters = new FormatMap<>();
        parameters.put("acl", "public-read");

        FileUploadHelper.instance().uploadFilesEx(Constant.UPLOAD_FILE_SERVER_IP + "/api/v1/fms/upload-batch", type, parameters, files, new FileUploadHelper.FileUploadListener() {
            @Override
            public void onFileUploadSuccess(final List<String> filePaths) {
                Log.e(TAG, "******文件上传成功*****threadId:" + Thread.currentThread().getId()+" ,"+filePaths.size()+" 个文件");
                Log.e(TAG, "******文件上传成功***** ,文件路径"+ filePaths.get(0));
                // Holds a Realm instance open on the callback thread so the row fetched by
                // getInspectionRecordContent stays valid after that method closes its own
                // instance. Realm counts open instances per thread.
                Realm realm = Realm.getDefaultInstance();
                onUploadFileSuccess(filePaths, getInspectionRecordContent(localRecordContentId), type);
                realm.close();

                // Counted only after the row is written, so the final query in fileSyncProgress
                // sees this row's new status.
                fileSyncProgress();
            }

            @Override
            public void onFileUploadFail() {
                Log.e(TAG, "******文件上传失败*****");
                // Same instance-holding pattern as the success path, so the fetched row stays
                // valid during the update.
                Realm realm = Realm.getDefaultInstance();
                onUploadFileFail(getInspectionRecordContent(localRecordContentId), type);
                realm.close();
                fileSyncProgress();
            }

        });
    }

    /**
     * Returns the managed row, or null when no row has this id.
     */
    private CacheInspectionRecordContentFiles getInspectionRecordContent(String localRecordContentId) {
        Realm realm = Realm.getDefaultInstance();
        CacheInspectionRecordContentFiles recordContent = realm.where(CacheInspectionRecordContentFiles.class).equalTo("id", localRecordContentId)
                .findFirst();
        // The caller keeps its own instance on this thread open while the row is in use.
        realm.close();
        return recordContent;
    }


    /**
     * Runs a transaction on the managed row, so the setters change the stored row directly, and
     * synchronized keeps two callbacks on this object from interleaving. A row with both images
     * and audio keeps the status set by whichever of its two callbacks finishes last.
     */
    protected synchronized void onUploadFileSuccess(final List<String> filePaths, CacheInspectionRecordContentFiles recordContent, final String type) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Log.e(TAG, "******** onUploadFileSuccess type:" + type);
                if ("imgs".equalsIgnoreCase(type)) {
                    recordContent.setRemoteImgPaths(filePaths);
                } else if ("audio".equalsIgnoreCase(type)) {
                    recordContent.setRemoteAudioPaths(filePaths);
                }
                recordContent.setSyncStatus(SyncConstant.SYNC_SUCESS);
                realm.copyToRealmOrUpdate(recordContent);
            }
        });
        realm.close();

    }

    /**
     * Marks the row SYNC_FAIL, so needSync picks it up again on the next run.
     */
    protected void onUploadFileFail(CacheInspectionRecordContentFiles recordContent, final String type) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // 修改状态
                recordContent.setSyncStatus(SyncConstant.SYNC_FAIL);
                realm.copyToRealmOrUpdate(recordContent);
            }
        });
        realm.close();
    }

    /**
     * Called once per finished upload, whether it succeeded or failed.
     */
    private void fileSyncProgress() {
        requestCount--;
        Log.e(TAG, "**********同步文件 还剩余：" + requestCount + "个正在同步===");
        if (requestCount == 0) {
            Log.e(TAG, "**********本次同步文件 完成：===");

            // 对比数据库中的状态是否都为 文件同步成功 ，如果 都为同步成功。则 调用同步成功的 回调，否则调用同步失败的回调。
            Realm realm = Realm.getDefaultInstance();
            // Same filter as needSync, so an empty result means every abnormal file row of this
            // record is now synced.
            RealmResults<CacheInspectionRecordContentFiles> allrecordFiles = realm
                    .where(CacheInspectionRecordContentFiles.class)
                    .equalTo("localRecordId", cacheInspectionRecordId)
                    .and().notEqualTo("syncStatus", SyncConstant.SYNC_SUCESS)
                    .and().equalTo("status", PatrolStatus.PATROLLING_RESULT_ABNORMAL).findAll();

            if (allrecordFiles.isEmpty()) {
                if (null != syncResult) {
                    syncResult.syncSuccess();
                }
            }else {
                if (null != syncResult) {
                    syncResult.syncFail();
                }
            }

            realm.close();

            // Notifies after the result callback has run, waking a sync that is still inside its
            // short wait.
            synchronized (fileSyncLock) {
                fileSyncLock.notifyAll();
            }

        }
    }

    private void saveCallResult(CacheInspectionRecordContentFiles result) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(result);

            }
        });
    }
}
