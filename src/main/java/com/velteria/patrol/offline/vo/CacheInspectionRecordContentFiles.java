/*
 * Realm row holding the media and remark of one inspection content for offline sync. Local and
 * remote image and voice locations are each persisted as one comma-joined string. The @Ignore
 * lists are rebuilt from the local strings by getLocalImgs and getLocalVoices, and
 * getLocalImgFiles and getLocalVoiceFiles turn those lists into File objects. setRemoteImgPaths
 * and setRemoteAudioPaths do the reverse, joining a list into a remote column. encode copies
 * identifying fields from an InspectionRecordContent, while localRecordId and syncStatus are set
 * through their own setters.
 */
package com.velteria.patrol.offline.vo;

import android.text.TextUtils;
import android.util.Log;

import com.velteria.patrol.vo.InspectionRecordContent;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_velteria_patrol_offline_vo_CacheInspectionRecordContentFilesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * 离线巡检记录
 */
public class CacheInspectionRecordContentFiles extends RealmObject
        implements com_velteria_patrol_offline_vo_CacheInspectionRecordContentFilesRealmProxyInterface {
    // id
    @PrimaryKey
    private String id;
    // InspectionRecordContent localId
    private String contentId;
    //InspectionRecord localId
    private String localRecordId;
    //任务id
    private String taskId;
    //本地图片路径
    private String localImage;
    //远端图片路径
    private String remoteImage;
    /**
     * Not persisted by Realm; it exists only on this Java object and is derived from localImage
     * when getLocalImgs runs.
     */
    @Ignore
    private List<String> localImgs;

    //音频
    private String localVoice;
    //远端音频路径
    private String remoteVoice;
    /**
     * Not persisted; replaced by the split of localVoice whenever getLocalVoices runs on a
     * non-empty value.
     */
    @Ignore
    private List<String> localVoices;

    //备注
    private String remark;
    //同步状态
    private int syncStatus;

    private int status;

    /**
     * Both lists start empty so the getters have a list to return or add to when the stored string
     * is empty; the id is a random UUID without hyphens.
     */
    public CacheInspectionRecordContentFiles() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        localImgs = new LinkedList<>();
        localVoices = new LinkedList<>();
        realmSet$id(UUID.randomUUID().toString().replaceAll("-", ""));
    }
    /**
     * Takes contentId from the content's local id plus its taskId, remark and status; media paths,
     * localRecordId and syncStatus are left as they were.
     */
    public void encode(InspectionRecordContent content) {
        this.setContentId(content.getLocalId());
        this.setTaskId(content.taskId);
        this.setRemark(content.remark);
        this.setStatus(content.status);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getLocalRecordId() {
        return realmGet$localRecordId();
    }

    public void setLocalRecordId(String localRecordId) {
        realmSet$localRecordId(localRecordId);
    }

    public int getSyncStatus() {
        return realmGet$syncStatus();
    }

    public void setSyncStatus(int syncStatus) {
        realmSet$syncStatus(syncStatus);
    }

    public String getTaskId() {
        return realmGet$taskId();
    }

    public void setTaskId(String taskId) {
        realmSet$taskId(taskId);
    }

    public String getLocalImage() {
        return realmGet$localImage();
    }

    public void setLocalImage(String localImage) {
        realmSet$localImage(localImage);
    }

    public String getRemoteImage() {
        return realmGet$remoteImage();
    }

    public void setRemoteImage(String remoteImage) {
        realmSet$remoteImage(remoteImage);
    }

    public String getLocalVoice() {
        return realmGet$localVoice();
    }

    public void setLocalVoice(String localVoice) {
        realmSet$localVoice(localVoice);
    }

    public String getRemoteVoice() {
        return realmGet$remoteVoice();
    }

    public void setRemoteVoice(String remoteVoice) {
        realmSet$remoteVoice(remoteVoice);
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    /**
     * With a comma the list is replaced by the split result, e.g. "a.jpg,b.jpg" gives [a.jpg,
     * b.jpg]; a single path is added to the current list instead, once, if not already present.
     * The split result is fixed-size.
     */
    public List<String> getLocalImgs() {
        // An empty or null localImage returns the current list untouched, which may be one set
        // through setLocalImgs.
        if (!TextUtils.isEmpty(realmGet$localImage())) {
            if (realmGet$localImage().contains(",")) {
                localImgs = Arrays.asList(realmGet$localImage().split(","));

            } else if (!localImgs.contains(realmGet$localImage())) {
                // Copied first because the current list may be a fixed-size Arrays.asList from an
                // earlier split or a caller's list, where add would fail; e.g. [] with localImage
                // "a.jpg" becomes [a.jpg].
                localImgs = new LinkedList<>(localImgs);
                localImgs.add(realmGet$localImage());
            }
        }
        return localImgs;
    }

    /**
     * Unlike images, any non-empty value replaces the list, and a single path gives a one-element
     * fixed-size list, e.g. "v1.amr" gives [v1.amr].
     */
    public List<String> getLocalVoices() {
        if (!TextUtils.isEmpty(realmGet$localVoice())) {
            localVoices = Arrays.asList(realmGet$localVoice().split(","));
        }
        return localVoices;
    }

    /**
     * Sets only the in-memory list; it is not persisted and is replaced by getLocalImgs when
     * localImage holds a comma.
     */
    public void setLocalImgs(List<String> imgs) {
        this.localImgs = imgs;
    }

    /**
     * Empty entries are skipped, e.g. "a.jpg,,b.jpg" splits into three entries and yields two
     * Files; paths are wrapped without checking that the files exist, and a null list from
     * setLocalImgs gives an empty result.
     */
    public List<File> getLocalImgFiles() {
        List<File> imgFiles = new LinkedList<>();
        List<String> imgPaths = getLocalImgs();
        if (imgPaths == null || imgPaths.isEmpty()) return imgFiles;
        for (String path : imgPaths) {
            if (!TextUtils.isEmpty(path)) {
                Log.e("InspectionRecordSync", "========getLocalImgFiles file path:" + path);
                imgFiles.add(new File(path));
            }
        }
        return imgFiles;
    }

    /**
     * Built the same way from getLocalVoices, skipping empty entries and returning an empty list
     * for a null or empty source.
     */
    public List<File> getLocalVoiceFiles() {
        List<File> audioFiles = new LinkedList<>();
        List<String> audioPaths = getLocalVoices();
        if (audioPaths == null || audioPaths.isEmpty()) return audioFiles;
        for (String path : audioPaths) {
            if (!TextUtils.isEmpty(path)) {
                Log.e("InspectionRecordSync", "========getLocalVoiceFiles file path:" + path);
                audioFiles.add(new File(path));
            }
        }
        return audioFiles;
    }

    /**
     * Clears the column first, then joins the paths with commas, e.g. [x, y] gives "x,y"; a null
     * or empty list leaves it empty. An empty first path keeps the column empty, so ["", "b"]
     * gives "b".
     */
    public void setRemoteImgPaths(List<String> imgPaths) {
        realmSet$remoteImage("");
        if (imgPaths != null && !imgPaths.isEmpty()) {
            for (String path : imgPaths) {
                if (realmGet$remoteImage().equalsIgnoreCase("")) {
                    realmSet$remoteImage(path);
                } else {
                    realmSet$remoteImage(realmGet$remoteImage() + "," + path);

                }
            }
        }
        Log.e("InspectionRecordSync", "******** setRemoteImgPaths remoteImage:" + realmGet$remoteImage());
    }

    /**
     * Same join as for images, e.g. [p, q] stores "p,q"; a null first path stores null, and the
     * next element then throws NullPointerException on isEmpty.
     */
    public void setRemoteAudioPaths(List<String> audioPaths) {
        realmSet$remoteVoice("");
        if (audioPaths != null && !audioPaths.isEmpty()) {
            for (String path : audioPaths) {
                realmSet$remoteVoice(realmGet$remoteVoice().isEmpty() ? path : realmGet$remoteVoice() + "," + path);
            }
        }
        Log.e("InspectionRecordSync", "******** setRemoteAudioPaths remoteVoice:" + realmGet$remoteVoice());
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getContentId() {
        return realmGet$contentId();
    }

    public void setContentId(String contentId) {
        realmSet$contentId(contentId);
    }

    /**
     * Proxy interface accessors that read and write this object's fields directly; the public
     * getters and setters route through them.
     */
    public String realmGet$contentId() {
        return this.contentId;
    }

    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$localImage() {
        return this.localImage;
    }

    public String realmGet$localRecordId() {
        return this.localRecordId;
    }

    public String realmGet$localVoice() {
        return this.localVoice;
    }

    public String realmGet$remark() {
        return this.remark;
    }

    public String realmGet$remoteImage() {
        return this.remoteImage;
    }

    public String realmGet$remoteVoice() {
        return this.remoteVoice;
    }

    public int realmGet$status() {
        return this.status;
    }

    public int realmGet$syncStatus() {
        return this.syncStatus;
    }

    public String realmGet$taskId() {
        return this.taskId;
    }

    public void realmSet$contentId(String contentId) {
        this.contentId = contentId;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$localImage(String localImage) {
        this.localImage = localImage;
    }

    public void realmSet$localRecordId(String localRecordId) {
        this.localRecordId = localRecordId;
    }

    public void realmSet$localVoice(String localVoice) {
        this.localVoice = localVoice;
    }

    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    public void realmSet$remoteImage(String remoteImage) {
        this.remoteImage = remoteImage;
    }

    public void realmSet$remoteVoice(String remoteVoice) {
        this.remoteVoice = remoteVoice;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public void realmSet$syncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void realmSet$taskId(String taskId) {
        this.taskId = taskId;
    }
}
