/*
 * Maps the two point configuration codes, 1 for configured and 2 for not configured, to a Chinese
 * label and a status color.
 */
package com.velteria.patrol.constant;

import com.velteria.basecommonlibrary.R;

import java.util.HashMap;
import java.util.Map;

public class PointStatus {

    public final static Integer POINT_CONFIG = 1;
    public final static Integer POINT_NO_CONFIG = 2;
    /**
     * Lookups for any code other than 1 or 2 return null, so callers need a fallback.
     */
    public static Map<Integer, String> pointConfigStatusMap = new HashMap<>();
    public static Map<Integer, Integer> pointConfigStatusColorMap ;

    static {
        pointConfigStatusMap.put(POINT_CONFIG, "已配置");
        pointConfigStatusMap.put(POINT_NO_CONFIG, "未配置");

        pointConfigStatusColorMap = new HashMap<>();
        pointConfigStatusColorMap.put(POINT_CONFIG,R.color.color_status_green);
        pointConfigStatusColorMap.put(POINT_NO_CONFIG,R.color.color_error_tip);
    }
}
