/*
 * Holds integer codes for event handling state, device monitoring state and device status, plus
 * static tables that turn a code into a display label, a color resource and, for device status, a
 * drawable resource. The tables are filled once by static blocks when the class loads. A code not
 * put into a table looks up as null, and the two device monitoring codes have no tables at all.
 */
package com.velteria.workorder.constant;

import com.velteria.basecommonlibrary.R;

import java.util.HashMap;
import java.util.Map;

public class MonitorStatus {
    public static int MONITOR_EVENT_DEAL_STATUS_DISPOSED = 1;
    public static int MONITOR_EVENT_DEAL_STATUS_UNDISPOSE = 2;

    public static int MONITOR_DEVICE_STATUS_UNMONITORING_ = 0;
    public static int MONITOR_DEVICE_STATUS_MONITORING_ = 1;


    public static Map<Integer, String> monitorEventDealStrMap = new HashMap<>();
    public static Map<Integer, Integer> monitorEventDealColorMap;
    static {
        // The keys come from constants declared above; static fields and blocks run in source
        // order, so the codes already hold their values here.
        monitorEventDealStrMap.put(MONITOR_EVENT_DEAL_STATUS_DISPOSED, "已处理");
        monitorEventDealStrMap.put(MONITOR_EVENT_DEAL_STATUS_UNDISPOSE, "未处理");

        monitorEventDealColorMap = new HashMap<>();
        // Color ids come from the base library's R class, not this module's.
        monitorEventDealColorMap.put(MONITOR_EVENT_DEAL_STATUS_DISPOSED, R.color.color_status_green);
        monitorEventDealColorMap.put(MONITOR_EVENT_DEAL_STATUS_UNDISPOSE, R.color.color_status_yellow);
    }



    public static int MONITOR_STATUS_UNKNOWN = 0;
    public static int MONITOR_STATUS_NORMAL = 1;
    /**
     * Alarm, offline and fault use the spaced codes 980, 880 and 780, while unknown and normal are
     * 0 and 1; each of the three tables below keys all five.
     */
    public static int MONITOR_STATUS_ALARM = 980;
    public static int MONITOR_STATUS_OFFLINE = 880;
    public static int MONITOR_STATUS_FAULT = 780;

    public static Map<Integer, String> monitorStatusStrMap;
    public static Map<Integer, Integer> monitorStatusColorMap;
    public static Map<Integer, Integer> monitorStatusDrawableMap;
    static {

        monitorStatusStrMap = new HashMap<>();
        monitorStatusStrMap.put(MONITOR_STATUS_UNKNOWN, "初始化");
        monitorStatusStrMap.put(MONITOR_STATUS_NORMAL, "正常");
        monitorStatusStrMap.put(MONITOR_STATUS_ALARM, "告警");
        monitorStatusStrMap.put(MONITOR_STATUS_OFFLINE, "离线");
        monitorStatusStrMap.put(MONITOR_STATUS_FAULT, "故障");

        monitorStatusColorMap = new HashMap<>();
        monitorStatusColorMap.put(MONITOR_STATUS_UNKNOWN, R.color.color_text_5);
        monitorStatusColorMap.put(MONITOR_STATUS_NORMAL, R.color.color_status_green);
        monitorStatusColorMap.put(MONITOR_STATUS_ALARM, R.color.color_status_red);
        monitorStatusColorMap.put(MONITOR_STATUS_OFFLINE, R.color.color_text_b);
        monitorStatusColorMap.put(MONITOR_STATUS_FAULT, R.color.color_status_yellow);

        monitorStatusDrawableMap = new HashMap<>();
        monitorStatusDrawableMap.put(MONITOR_STATUS_UNKNOWN, R.drawable.gray_radius);
        monitorStatusDrawableMap.put(MONITOR_STATUS_NORMAL, R.drawable.green_radius);
        monitorStatusDrawableMap.put(MONITOR_STATUS_ALARM, R.drawable.red_radius);
        // Offline reuses the unknown drawable, while its color entry differs from unknown's.
        monitorStatusDrawableMap.put(MONITOR_STATUS_OFFLINE, R.drawable.gray_radius);
        monitorStatusDrawableMap.put(MONITOR_STATUS_FAULT, R.drawable.yellow_radius);
    }
}
