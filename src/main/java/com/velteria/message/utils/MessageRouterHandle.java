/*
 * Turns a push message's custom key/value map into navigation and marks that message read.
 * receivedMessageRouter reads the type code, picks a destination activity through ARouter and
 * then, if a message id is present, sends a read update. The one shared instance holds the view
 * model used for that update, so initUpdateMsgIsReadedVM must have been called before any read
 * update.
 */
package com.velteria.message.utils;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.utils.JsonParseHelper;
import com.velteria.message.constant.MessageRes;
import com.velteria.message.network.MessageNetApi;
import com.velteria.message.vo.MessageInfo;

import java.util.HashMap;
import java.util.Map;

public class MessageRouterHandle {

    /**
     * Created on first use inside the class lock, which is taken only while the instance is still
     * null.
     */
    private static MessageRouterHandle instance;
    private BaseViewModel updateMsgIsReadedVM;
    private LifecycleOwner lifecycleOwner;

    public MessageRouterHandle() {
        init();
    }

    public static MessageRouterHandle instance() {
        if(instance == null) {
            synchronized(MessageRouterHandle.class) {
                if(instance == null) {
                    instance = new MessageRouterHandle();
                }
            }
        }
        return instance;
    }

    public void receivedMessageRouter(Context context, Map<String, String> customMsg) {
        // Nothing happens when the map is null or lacks a type code. The value must parse as an
        // int: Integer.valueOf throws NumberFormatException for text like "abc" or for a null
        // value.
        if(customMsg != null && customMsg.containsKey(MessageRes.MSG_CUSTOM_KEY_TYPE_CODE)) {
            int typeCode = Integer.valueOf(customMsg.get(MessageRes.MSG_CUSTOM_KEY_TYPE_CODE));
            // Codes not listed here navigate nowhere but still reach the read update below.
            switch (typeCode) {
                case 122:
                    //跳转工单详情页面
                    navigateWorkOrderDetail(context, customMsg);
                    break;
                case 303:
                    // router installe 安装记录
                    navigateInstalleRecords(context, customMsg);
                    break;
                case 400:
                    //跳转今日巡检任务列表
                    navigateTodayPatrolTaskList(context);
                    break;
                // These four codes share the task detail destination.
                case 401:
                case 402:
                case 404:
                case 407:
                    navigatePatrolTaskDetail(context, customMsg); //跳转巡检详情
                    break;
                case 403:
                    //跳转巡检任务日志
                    navigatePatrolTaskLog(context);
                    break;
                case 405:
                    //巡检记录详情
                    navigatePatrolRecordDetail(context, customMsg);
                    break;
                case 406:
                    //跳转昨日巡检任务列表
                    navigateYesterdayPatrolTaskList(context);
                    break;
                default:
                    break;
            }
            // The read update runs after the switch, whether or not a route matched or its
            // required key was present.
            if(customMsg.containsKey(MessageRes.MSG_CUSTOM_KEY_MSG_ID)) {
                updateMsgIsReaded(customMsg.get(MessageRes.MSG_CUSTOM_KEY_MSG_ID));
            }
        }
    }

    //跳转工单详情页面
    private void navigateWorkOrderDetail(Context context, Map<String, String> customMsg){
        // Each map-based navigate method skips silently when its key is missing.
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context.
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of the target
        // in the task.
        if(customMsg != null && customMsg.containsKey(MessageRes.MSG_CUSTOM_KEY_TASK_ID)) {
            String taskId = customMsg.get(MessageRes.MSG_CUSTOM_KEY_TASK_ID);
            ARouter.getInstance().build("/workorder/WorkOrderDetailActivity")
                    .withString("sourceId", taskId)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(context);
        }
    }

    //跳转巡检任务详情
    public void navigatePatrolTaskDetail(Context context, Map<String, String> customMsg){
        if(customMsg != null && customMsg.containsKey(MessageRes.MSG_CUSTOM_KEY_TASK_ID)) {
            String taskId = customMsg.get(MessageRes.MSG_CUSTOM_KEY_TASK_ID);
            ARouter.getInstance().build("/patrol/PatrolTaskDetailActivity")
                    .withString("taskId", taskId)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(context);
        }
    }

    // router installe 安装记录
    public void navigateInstalleRecords(Context context, Map<String, String> customMsg){
        if (customMsg != null && customMsg.containsKey(MessageRes.MSG_CUSTOM_KEY_END_TIME)) {
            // The end-time value is passed through unchanged as the selectedDate string.
            String selectedDate = customMsg.get(MessageRes.MSG_CUSTOM_KEY_END_TIME);
            ARouter.getInstance().build("/installer/InstallerAllInstalleActivity")
                    .withString("selectedDate",selectedDate)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(context);
        }

    }

    //巡检记录详情
    public void navigatePatrolRecordDetail(Context context, Map<String, String> customMsg){
        if(customMsg != null && customMsg.containsKey(MessageRes.MSG_CUSTOM_KEY_PATROL_RECORD_ID)) {
            String recordId = customMsg.get(MessageRes.MSG_CUSTOM_KEY_PATROL_RECORD_ID);
            ARouter.getInstance().build("/patrol/PatrollingRecordDetailActivity")
                    .withString("recordId", recordId)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(context);
        }
    }

    //跳转巡检任务日志
    public void navigatePatrolTaskLog(Context context){
        ARouter.getInstance().build("/patrol/PatrolTaskLogActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    //跳转巡检记录列表
    public void navigatePatrolRecordList(Context context){
        ARouter.getInstance().build("/patrol/PatrolRecordListActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    //跳转今日巡检任务列表
    private void navigateTodayPatrolTaskList(Context context){
        // startTime is getCurrentYMDLong and endTime is one DAY_LONG_TIEM later. The yesterday
        // variant below shifts that window back by one DAY_LONG_TIEM, so its endTime equals
        // today's startTime.
        ARouter.getInstance().build("/patrol/PatrolTaskListActivity")
                .withLong("startTime", DateUtil.getCurrentYMDLong())
                .withLong("endTime", DateUtil.getCurrentYMDLong() + DateUtil.DAY_LONG_TIEM)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    //跳转昨日巡检任务列表
    private void navigateYesterdayPatrolTaskList(Context context){
        ARouter.getInstance().build("/patrol/PatrolTaskListActivity")
                .withLong("startTime", DateUtil.getCurrentYMDLong()-DateUtil.DAY_LONG_TIEM)
                .withLong("endTime", DateUtil.getCurrentYMDLong())
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public Object getCustomMsgValueByKey(String key, String jsonString) {
        Object value = null;
        // The JSON is parsed again on every call. The result is null for a null or empty string,
        // when parsing yields no map, or when the key is absent, so a missing key and a stored
        // null look the same.
        Map customJsonMap = TextUtils.isEmpty(jsonString) ? null : JsonParseHelper.parseJson2Map(jsonString);
        if(customJsonMap != null && customJsonMap.containsKey(key)) {
            value = customJsonMap.get(key);
        }
        return value;
    }

    public void initUpdateMsgIsReadedVM(Context context, LifecycleOwner lifecycleOwner) {
        // A later call replaces the view model that updateMsgIsReaded uses.
        this.lifecycleOwner = lifecycleOwner;
        updateMsgIsReadedVM = CrudViewModelHelper.getCrudViewModel(context);
    }

    public void updateMsgIsReaded(String msgId) {
        // The body carries id and isRead=true, and the id is also appended to
        // MESSAGE_UPDATE_2_READED. For example, id 42 is posted to that path ending in /42.
        Map<String, Object> updateParams = new HashMap<>();
        updateParams.put("id", msgId);
        updateParams.put("isRead", true);
        final LiveData<Object> liveData = updateMsgIsReadedVM.create(MessageNetApi.MESSAGE_UPDATE_2_READED + msgId, updateParams, new MessageInfo());
        // The observer has no lifecycle owner, so it removes itself after the first emitted value;
        // that log line is therefore written at most once per call.
        Observer<Object> observer = new Observer<Object>() {
            @Override
            public void onChanged(Object body) {
                Log.e("Msg", " ====updateMsgIsReaded==success msgId: " + msgId);
                liveData.removeObserver(this);
            }
        };
        liveData.observeForever(observer);
    }

    private void init() {

    }
}
