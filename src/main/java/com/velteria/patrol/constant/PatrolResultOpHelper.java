/*
 * Maps the two patrol result codes from PatrolStatus, 1 and 350, to the Chinese label shown for
 * their confirmation state.
 */
package com.velteria.patrol.constant;

import java.util.HashMap;
import java.util.Map;

public class PatrolResultOpHelper {

    public static Map<Integer, String> opMap = new HashMap<>();
    static {
        opMap.put(PatrolStatus.PATROLLING_RESULT_NORMAL, "已确认");
        opMap.put(PatrolStatus.PATROLLING_RESULT_ABNORMAL, "待确认");
    }

}
