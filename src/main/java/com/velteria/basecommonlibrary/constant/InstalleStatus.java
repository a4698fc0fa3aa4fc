/*
 * Maps four install status codes, 0 to 3, to a display label, a color resource id and a map marker
 * icon resource id. All three maps use the same keys and are filled once when the class loads. A
 * lookup with any other code returns null from each map, so callers must handle that case.
 */
package com.velteria.basecommonlibrary.constant;

import com.velteria.basecommonlibrary.R;

import java.util.HashMap;
import java.util.Map;

public class InstalleStatus {
    public static int INSTALLE_STATUS_UNKNOWN = 0;
    public static int INSTALLE_STATUS_DONE = 1;
    public static int INSTALLE_STATUS_NO_POINT = 2;
    public static int INSTALLE_STATUS_NOT_COMMUNICATION = 3;
    /**
     * This map is created at its declaration, while the other two are created inside their static
     * blocks. Static initializers run in source order, so the status ints are already set when
     * each block uses them as keys.
     */
    public static Map<Integer, String> installeStatusStrMap = new HashMap<>();
    public static Map<Integer, Integer> installeStatusColorMap;
    public static Map<Integer, Integer> installeStatusIconMap;

    static {
        installeStatusStrMap.put(INSTALLE_STATUS_UNKNOWN, "初始化");
        installeStatusStrMap.put(INSTALLE_STATUS_DONE, "已安装");
        installeStatusStrMap.put(INSTALLE_STATUS_NO_POINT, "无点位");
        installeStatusStrMap.put(INSTALLE_STATUS_NOT_COMMUNICATION, "无法通讯");
    }

    static {
        installeStatusColorMap = new HashMap<>();
        // The values are R.color resource ids, not ARGB colors, so they must be resolved through a
        // Resources or Context before drawing.
        installeStatusColorMap.put(INSTALLE_STATUS_UNKNOWN, R.color.color_text_5);
        installeStatusColorMap.put(INSTALLE_STATUS_DONE, R.color.color_status_green);
        installeStatusColorMap.put(INSTALLE_STATUS_NO_POINT, R.color.color_status_yellow);
        installeStatusColorMap.put(INSTALLE_STATUS_NOT_COMMUNICATION, R.color.color_status_red);
    }

    static {
        installeStatusIconMap = new HashMap<>();
        // The values are R.mipmap resource ids for marker images, one color per status, matching
        // the color map above.
        installeStatusIconMap.put(INSTALLE_STATUS_UNKNOWN, R.mipmap.ic_v3_marker_gray);
        installeStatusIconMap.put(INSTALLE_STATUS_DONE, R.mipmap.ic_v3_marker_green);
        installeStatusIconMap.put(INSTALLE_STATUS_NO_POINT, R.mipmap.ic_v3_marker_yellow);
        installeStatusIconMap.put(INSTALLE_STATUS_NOT_COMMUNICATION, R.mipmap.ic_v3_marker_red);
    }
}
