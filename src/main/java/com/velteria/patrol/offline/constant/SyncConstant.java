/*
 * Defines the integer sync-status codes used by the offline patrol code. It also builds two lookup
 * tables once, in static initializers: one maps a code to a display label and the other maps it to
 * a colour resource. Only codes 0, 2, 3 and 5 get entries, so looking up 1 or 6 in either map
 * returns null.
 */
package com.velteria.patrol.offline.constant;

import com.velteria.basecommonlibrary.R;

import java.util.HashMap;
import java.util.Map;

public class SyncConstant {
    public static int SYNC_NON = 0;//未上传
    public static int SYNC_SUCESS = 2;//上传成功
    public static int SYNC_FAIL = 3;//上传失败
    public static int SYNCHRONISING = 1;//同步离线数据中
    public static int SYNC_SYNCHRONISING = 5;//上传数据中
    public static int SYNC_BUSINESS_ERROR = 6;// 业务添加失败，请重新提交

    public static Map<Integer, String> patrolRecordSyncStatusMap = new HashMap<>();//巡检记录上传状态

    /**
     * 初始化状态
     */
    static {
        patrolRecordSyncStatusMap.put(SYNC_NON, "未上传");
        patrolRecordSyncStatusMap.put(SYNC_SUCESS, "已上传");
        patrolRecordSyncStatusMap.put(SYNC_SYNCHRONISING, "上传中");
        patrolRecordSyncStatusMap.put(SYNC_FAIL, "上传失败");
    }


    public static Map<Integer, Integer> patrolRecordSyncColorMap;
    /**
     * 图标状态色
     */
    static {
        patrolRecordSyncColorMap = new HashMap<>();
        patrolRecordSyncColorMap.put(SYNC_NON, R.color.color_status_gray);
        patrolRecordSyncColorMap.put(SYNC_SUCESS, R.color.color_status_green);
        patrolRecordSyncColorMap.put(SYNC_SYNCHRONISING, R.color.color_status_orange);
        patrolRecordSyncColorMap.put(SYNC_FAIL, R.color.color_status_red);
    }
}
