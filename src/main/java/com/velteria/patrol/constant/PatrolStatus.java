/*
 * Holds patrol result and task status codes and the lookup tables that turn a code into a Chinese
 * label, a color resource or a marker icon. The static blocks run in textual order when the class
 * is first used. The result and task codes share numbers (1 and 350), so a table built for one
 * family also answers for the other.
 */
package com.velteria.patrol.constant;

import com.velteria.basecommonlibrary.R;

import java.util.HashMap;
import java.util.Map;

public class PatrolStatus {


    /**
     * Created inline, so it already exists when the first static block fills it.
     */
    public static Map<Integer,Integer> patrolOpStatusColorMap = new HashMap<>();
    public final static Integer PATROLLING_RESULT_NORMAL = 1;
    public final static Integer PATROLLING_RESULT_ABNORMAL = 350;

    /**
     * Holds the result color for codes 0, 1 and 350. It differs from patrolOpStatusColorMap only
     * in showing 350 as red instead of blue.
     */
    public static Map<Integer,Integer> patrolResultStatusColorMap;
    public static Map<Integer,String> patrolResultStatusMap;

    /**
     * These codes are not final, but the tables store boxed copies at class initialization, so
     * later reassignments do not move existing keys.
     */
    public static int PATROL_TASK_UNKNOWN = 0;
    public static int PATROL_TASK_UNDONE = 150;
    public static int PATROL_TASK_DONE = 1;
    public static int PATROL_TASK_ABNORMAL = 350;
    /**
     * 190 has no entry in any table here, so every lookup for it returns null.
     */
    public static int PATROL_TASK_CANCLED = 190;

    public static Map<Integer,String> patrolTaskStatusMap;
    public static Map<Integer,Integer> patrolTaskStatusColorMap;
    public static Map<Integer,Integer> patrolTaskStatusIconMap;


    static {
        patrolOpStatusColorMap.put(PATROL_TASK_UNKNOWN, R.color.color_text_5);
        patrolOpStatusColorMap.put(PATROLLING_RESULT_NORMAL,R.color.color_primary_yellow);
        patrolOpStatusColorMap.put(PATROLLING_RESULT_ABNORMAL,R.color.color_status_blue);

        patrolResultStatusColorMap = new HashMap<>();
        patrolResultStatusColorMap.put(PATROL_TASK_UNKNOWN,R.color.color_text_5);
        patrolResultStatusColorMap.put(PATROLLING_RESULT_NORMAL,R.color.color_primary_yellow);
        patrolResultStatusColorMap.put(PATROLLING_RESULT_ABNORMAL,R.color.color_status_red);

        patrolResultStatusMap = new HashMap<>();
        patrolResultStatusMap.put(PATROLLING_RESULT_NORMAL, "正常");
        patrolResultStatusMap.put(PATROLLING_RESULT_ABNORMAL, "异常");


    }

    static {
        patrolTaskStatusMap = new HashMap<>();
        patrolTaskStatusMap.put(PATROL_TASK_UNKNOWN,"未知");
        patrolTaskStatusMap.put(PATROL_TASK_DONE,"已完成");
        patrolTaskStatusMap.put(PATROL_TASK_UNDONE,"未完成");
        patrolTaskStatusMap.put(PATROL_TASK_ABNORMAL,"异常");
    }


    static {

        patrolTaskStatusColorMap = new HashMap<>();
        patrolTaskStatusColorMap.put(PATROL_TASK_UNKNOWN,R.color.color_status_gray);
        patrolTaskStatusColorMap.put(PATROL_TASK_DONE,R.color.color_status_green);
        patrolTaskStatusColorMap.put(PATROL_TASK_UNDONE,R.color.color_status_yellow);
        patrolTaskStatusColorMap.put(PATROL_TASK_ABNORMAL,R.color.color_status_red);
    }

    static {

        // Values are drawable markers for done, undone and abnormal. Callers get null for codes
        // other than 0, 1, 150 and 350.
        patrolTaskStatusIconMap = new HashMap<>();
        patrolTaskStatusIconMap.put(PATROL_TASK_UNKNOWN,R.color.color_status_gray);
        patrolTaskStatusIconMap.put(PATROL_TASK_DONE, R.mipmap.ic_v3_marker_green);
        patrolTaskStatusIconMap.put(PATROL_TASK_UNDONE,R.mipmap.ic_v3_marker_yellow);
        patrolTaskStatusIconMap.put(PATROL_TASK_ABNORMAL,R.mipmap.ic_v3_marker_red);
    }


}
