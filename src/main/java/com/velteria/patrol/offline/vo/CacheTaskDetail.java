/*
 * A Realm-stored cache of one full task, keyed by task id. encode copies the id, status and device
 * EUI into their own columns, stamps the storage time and saves the whole Task as JSON through
 * Gson; decode reads that JSON back with fastjson.
 */
package com.velteria.patrol.offline.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velteria.patrol.vo.Task;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CacheTaskDetail extends RealmObject {

    @PrimaryKey
    private String id; //任务id
    private String content; //巡检任务内容详细，json
    private String deveui; //设备eui码
    private long ct; // 入库时间
    private int status; // 任务状态

    /**
     * Returns null when no content is stored, so callers must handle a row that was never encoded.
     */
    public Task decode() {
        if(!TextUtils.isEmpty(getContent())) {
            return JSON.parseObject(getContent(), Task.class);
        }
        return null;
    }

    public void encode(Task vo) {
        setId(vo.id);
        setStatus(vo.status);
        setDeveui(vo.deveUi);
        // The time is taken on each encode, so encoding the same task again refreshes it.
        setCt(System.currentTimeMillis());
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

    public String getDeveui() {
        return deveui;
    }

    public void setDeveui(String deveui) {
        this.deveui = deveui;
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
}
