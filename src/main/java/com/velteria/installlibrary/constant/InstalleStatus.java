/*
 * Install status codes 0 to 3, each with a Chinese label, a colour resource and a map marker icon
 * held in three static maps keyed by the code. The three maps share the same four keys, so a
 * status found in one is found in all. Looking up any other code returns null from each map, and
 * unboxing that null from the colour or icon map throws.
 */
package com.velteria.installlibrary.constant;

import com.velteria.installlibrary.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 安装设备状态
 * 1：已安装
 * 2：无点位
 * 3：无法通讯
 * 0：初始化
 */
public class InstalleStatus {
    public static int INSTALLE_STATUS_UNKNOWN = 0;
    public static int INSTALLE_STATUS_DONE = 1;
    public static int INSTALLE_STATUS_NO_POINT = 2;
    public static int INSTALLE_STATUS_NOT_COMMUNICATION = 3;


    public static Map<Integer, String> installeStatusStrMap = new HashMap<>();

    static {
        installeStatusStrMap.put(INSTALLE_STATUS_UNKNOWN, "初始化");
        installeStatusStrMap.put(INSTALLE_STATUS_DONE, "已安装");
        installeStatusStrMap.put(INSTALLE_STATUS_NO_POINT, "无点位");
        installeStatusStrMap.put(INSTALLE_STATUS_NOT_COMMUNICATION, "无法通讯");
    }

    public static Map<Integer, Integer> installeStatusColorMap = new HashMap<>();

    static {
        installeStatusColorMap.put(INSTALLE_STATUS_UNKNOWN, R.color.color_text_5);
        installeStatusColorMap.put(INSTALLE_STATUS_DONE, R.color.color_status_green);
        installeStatusColorMap.put(INSTALLE_STATUS_NO_POINT, R.color.color_status_yellow);
        installeStatusColorMap.put(INSTALLE_STATUS_NOT_COMMUNICATION, R.color.color_status_red);
    }


    public static Map<Integer, Integer> installeStatusIconMap = new HashMap<>();

    static {
        installeStatusIconMap.put(INSTALLE_STATUS_UNKNOWN, R.mipmap.ic_v3_marker_gray);
        installeStatusIconMap.put(INSTALLE_STATUS_DONE, R.mipmap.ic_v3_marker_green);
        installeStatusIconMap.put(INSTALLE_STATUS_NO_POINT, R.mipmap.ic_v3_marker_yellow);
        installeStatusIconMap.put(INSTALLE_STATUS_NOT_COMMUNICATION, R.mipmap.ic_v3_marker_red);
    }
}
