/*
 * Realm row holding one offline inspection result together with its sync state. The
 * InspectionRecord is stored as JSON in content and its TaskEs as JSON in taskEsContent; both are
 * written with Gson and read back with fastjson. encode fills the row from a record and marks it
 * unsynchronized, decode rebuilds the record, and map builds a display object from both JSON
 * columns plus the sync status. Public getters and setters go through the realmGet$/realmSet$
 * accessors.
 */
package com.velteria.patrol.offline.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.patrol.vo.TaskEs;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_velteria_patrol_offline_vo_CacheInspectionRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * 离线巡检结果
 */
public class CacheInspectionRecord extends RealmObject
        implements com_velteria_patrol_offline_vo_CacheInspectionRecordRealmProxyInterface {
    // id
    @PrimaryKey
    private String id;
    //主要内容
    private String content;
    //巡检结果
    private int status;
    //任务id
    private String taskId;
    //是否文件同步完成
    private boolean fileSynchronized;
    //主要内容
    private String taskEsContent;

    /**
     * Set to the creation time by the constructor; decode copies it over the executionTime in the
     * stored JSON.
     */
    private long executionTime;

    //同步状态
    private int syncStatus;

    /**
     * The proxy check runs before the setters so a managed instance has its object context; every
     * new row gets the current time and a 32-character id, a random UUID with its four hyphens
     * removed.
     */
    public CacheInspectionRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$executionTime(System.currentTimeMillis());
        realmSet$id(UUID.randomUUID().toString().replaceAll("-", ""));
    }

    /**
     * Each part is parsed only when its JSON column is non-empty, so a row without task JSON
     * yields a display object whose taskEs was never set.
     */
    public CacheInspectionRecordShow map() {

        CacheInspectionRecordShow cacheInspectionRecordShow = new CacheInspectionRecordShow();
        if (!TextUtils.isEmpty(this.getContent())) {
            InspectionRecord record = JSON.parseObject(this.getContent(), InspectionRecord.class);
            cacheInspectionRecordShow.inspectionRecord = record;
        }
        if (!TextUtils.isEmpty(this.getTaskEsContent())) {
            TaskEs taskEs = JSON.parseObject(this.getTaskEsContent(), TaskEs.class);
            cacheInspectionRecordShow.taskEs = taskEs;
        }
        cacheInspectionRecordShow.setSyncStatus(this.getSyncStatus());

        return cacheInspectionRecordShow;
    }


    /**
     * Serialized with Gson here and parsed with fastjson in map, so the TaskEs fields must
     * round-trip between both libraries.
     */
    public void saveTaskEs(TaskEs taskEs) {
        Gson gson = new Gson();
        this.setTaskEsContent(gson.toJson(taskEs));
    }


    /**
     * Returns null when content is empty or null; otherwise the parsed record's executionTime is
     * replaced by the row's.
     */
    public InspectionRecord decode() {
        InspectionRecord record;
        if (!TextUtils.isEmpty(this.getContent())) {
            record = JSON.parseObject(this.getContent(), InspectionRecord.class);
            record.executionTime = this.getExecutionTime();

            return record;
        }
        return null;
    }

    /**
     * Copies taskId, resets syncStatus to SYNC_NON and stores the whole record as JSON; id,
     * status, executionTime and the file flag keep their values. A null record throws
     * NullPointerException.
     */
    public void encode(InspectionRecord record) {
        this.setTaskId(record.taskId);
        this.setSyncStatus(SyncConstant.SYNC_NON);
        Gson gson = new Gson();
        this.setContent(gson.toJson(record));
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getTaskId() {
        return realmGet$taskId();
    }

    public void setTaskId(String taskId) {
        realmSet$taskId(taskId);
    }

    public boolean isFileSynchronized() {
        return realmGet$fileSynchronized();
    }

    public void setFileSynchronized(boolean fileSynchronized) {
        realmSet$fileSynchronized(fileSynchronized);
    }

    public String getTaskEsContent() {
        return realmGet$taskEsContent();
    }

    public void setTaskEsContent(String taskEsContent) {
        realmSet$taskEsContent(taskEsContent);
    }

    public long getExecutionTime() {
        return realmGet$executionTime();
    }

    public void setExecutionTime(long executionTime) {
        realmSet$executionTime(executionTime);
    }

    public int getSyncStatus() {
        return realmGet$syncStatus();
    }

    public void setSyncStatus(int syncStatus) {
        realmSet$syncStatus(syncStatus);
    }

    /**
     * These accessors implement the Realm proxy interface by reading and writing the fields of
     * this object; the public getters and setters route through them.
     */
    public String realmGet$content() {
        return this.content;
    }

    public long realmGet$executionTime() {
        return this.executionTime;
    }

    public boolean realmGet$fileSynchronized() {
        return this.fileSynchronized;
    }

    public String realmGet$id() {
        return this.id;
    }

    public int realmGet$status() {
        return this.status;
    }

    public int realmGet$syncStatus() {
        return this.syncStatus;
    }

    public String realmGet$taskEsContent() {
        return this.taskEsContent;
    }

    public String realmGet$taskId() {
        return this.taskId;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$executionTime(long executionTime) {
        this.executionTime = executionTime;
    }

    public void realmSet$fileSynchronized(boolean fileSynchronized) {
        this.fileSynchronized = fileSynchronized;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public void realmSet$syncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void realmSet$taskEsContent(String taskEsContent) {
        this.taskEsContent = taskEsContent;
    }

    public void realmSet$taskId(String taskId) {
        this.taskId = taskId;
    }
}
