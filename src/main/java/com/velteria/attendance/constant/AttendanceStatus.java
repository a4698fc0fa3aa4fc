/*
 * Gives each attendance status code a display label and a background drawable, filling both maps
 * once in the static initializer when the class loads.
 */
package com.velteria.attendance.constant;

import com.velteria.attendance.R;

import java.util.HashMap;
import java.util.Map;

public class AttendanceStatus {
    public static String STATUS_NORMAL_UP = "UpNormal";
    public static String STATUS_NORMAL_DOWN = "DownNormal";
    public static String STATUS_LATE = "Late";
    public static String STATUS_LEACVE = "LeaveEarly";
    public static String STATUS_LACK = "LackCard";

    /**
     * Keys are the STATUS_ strings as they stood at class load, and looking up any other string
     * returns null.
     */
    public static Map<String, String> attendanceStatusStrMap = new HashMap<>();
    public static Map<String, Integer> attendanceStatusDrawableMap;

    static {
        attendanceStatusStrMap.put(STATUS_NORMAL_UP, "正常");
        attendanceStatusStrMap.put(STATUS_NORMAL_DOWN, "正常");
        attendanceStatusStrMap.put(STATUS_LATE, "迟到");
        attendanceStatusStrMap.put(STATUS_LEACVE, "早退");
        attendanceStatusStrMap.put(STATUS_LACK, "缺卡");

        attendanceStatusDrawableMap = new HashMap<>();
        attendanceStatusDrawableMap.put(STATUS_NORMAL_UP, R.drawable.green_radius);
        attendanceStatusDrawableMap.put(STATUS_NORMAL_DOWN, R.drawable.green_radius);
        attendanceStatusDrawableMap.put(STATUS_LATE, R.drawable.yellow_radius);
        attendanceStatusDrawableMap.put(STATUS_LEACVE, R.drawable.yellow_radius);
        attendanceStatusDrawableMap.put(STATUS_LACK, R.drawable.red_radius);
    }
}
