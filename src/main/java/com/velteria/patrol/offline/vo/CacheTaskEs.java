/*
 * A Realm-stored cache of one task summary, keyed by task id. encode saves the whole TaskEs as
 * JSON and copies selected fields into columns, along with the owning user. It also resets the
 * detail sync state. decode parses the JSON, then overwrites status, executor and device model
 * with the column values, so column updates made after encoding win over what the stored JSON
 * says.
 */
package com.velteria.patrol.offline.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.vo.TaskEs;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class CacheTaskEs extends RealmObject {

    @PrimaryKey
    private String id; //任务id
    private String content; //巡检任务内容详细，json
    private long ct; // 入库时间
    private int status; // 任务状态

    @Ignore
    private TaskEs taskEs;

    private String userId; //用户标识

    private int taskDetailSyncStatus; //任务详情同步状态

    private long taskPlanExeTime;
    private int taskDetailSyncCount; //详情数量
    private String task_planExeUserId; //执行人
    private String dev_deviceModelCode; //设备型号

    /**
     * Returns null when content is empty; the column overrides are applied only when content is
     * present.
     */
    public TaskEs decode() {
        TaskEs taskEs = null;
        if(!TextUtils.isEmpty(getContent())) {
            taskEs = JSON.parseObject(getContent(), TaskEs.class);
            taskEs.task_status = getStatus();
            taskEs.task_planExeUserId = task_planExeUserId;
            taskEs.dev_deviceModelCode = getDev_deviceModelCode();
        }
        return taskEs;
    }

    public void encode(TaskEs vo,String userId) {
        this.userId = userId;
        setId(vo.task_taskId);
        setStatus(vo.task_status);
        // Every encode marks the task details as not yet synced, even when the same task id was
        // cached and synced before.
        setTaskDetailSyncStatus(SyncConstant.SYNC_NON);
        taskPlanExeTime = vo.task_planExeTime;
        task_planExeUserId = vo.task_planExeUserId;
        setDev_deviceModelCode(vo.dev_deviceModelCode);
        // The JSON holds the whole object, including the fields already copied into columns above.
        setContent(new Gson().toJson(vo));
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public long getCt() {
        return ct;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTaskDetailSyncStatus() {
        return taskDetailSyncStatus;
    }

    public void setTaskDetailSyncStatus(int taskDetailSyncStatus) {
        this.taskDetailSyncStatus = taskDetailSyncStatus;
    }

    public String getDev_deviceModelCode() {
        return dev_deviceModelCode;
    }

    public void setDev_deviceModelCode(String dev_deviceModelCode) {
        this.dev_deviceModelCode = dev_deviceModelCode;
    }
}
