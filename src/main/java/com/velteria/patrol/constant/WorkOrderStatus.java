/*
 * Holds work order status codes and two pairs of tables turning a code into a color resource and a
 * Chinese label. The first pair covers the full work order lifecycle. The second pair covers only
 * unknown, handled and abnormal. Reading PatrolStatus.PATROL_TASK_UNKNOWN, a non-final static
 * field, triggers PatrolStatus initialization first and supplies key 0.
 */
package com.velteria.patrol.constant;

import com.velteria.basecommonlibrary.R;

import java.util.HashMap;
import java.util.Map;

public class WorkOrderStatus {
    public static final Integer WORKORDER_STATUS_FINISHED = 1;
    public static final Integer WORKORDER_STATUS_CANCEL = 190;
    public static final Integer WORKORDER_STATUS_WAIT_ASSIGNING = 110;
    public static final Integer WORKORDER_STATUS_WAIT_DISPOSE = 106;
    public static final Integer WORKORDER_STATUS_WAIT_VALIDATE = 103;
    public static final Integer WORKORDER_STATUS_REJECTED = 109;
    /**
     * 350 appears only in the second pair of tables. The first pair returns null for it.
     */
    public static final Integer WORKORDER_STATUS_ALARM = 350;

    public static Map<Integer, Integer> workOrderStatusColorMap = new HashMap<>();
    public static Map<Integer, String> workOrderStatusStringMap;

    static {
        workOrderStatusColorMap.put(PatrolStatus.PATROL_TASK_UNKNOWN, R.color.color_text_5);
        workOrderStatusColorMap.put(WORKORDER_STATUS_FINISHED,R.color.color_status_green);
        workOrderStatusColorMap.put(WORKORDER_STATUS_WAIT_ASSIGNING,R.color.color_status_red);
        workOrderStatusColorMap.put(WORKORDER_STATUS_WAIT_DISPOSE,R.color.color_status_yellow);
        workOrderStatusColorMap.put(WORKORDER_STATUS_WAIT_VALIDATE,R.color.color_status_blue);
        // Cancelled and awaiting validation share the same blue, so only the label tells them
        // apart.
        workOrderStatusColorMap.put(WORKORDER_STATUS_CANCEL,R.color.color_status_blue);
        workOrderStatusColorMap.put(WORKORDER_STATUS_REJECTED,R.color.color_status_red);

        workOrderStatusStringMap = new HashMap<>();
        workOrderStatusStringMap.put(PatrolStatus.PATROL_TASK_UNKNOWN, "未知");
        workOrderStatusStringMap.put(WORKORDER_STATUS_FINISHED, "已完成");
        workOrderStatusStringMap.put(WORKORDER_STATUS_WAIT_ASSIGNING, "待派单");
        workOrderStatusStringMap.put(WORKORDER_STATUS_REJECTED, "已驳回");
        workOrderStatusStringMap.put(WORKORDER_STATUS_WAIT_DISPOSE, "待处理");
        workOrderStatusStringMap.put(WORKORDER_STATUS_WAIT_VALIDATE, "待确认");
        workOrderStatusStringMap.put(WORKORDER_STATUS_CANCEL, "取消");


    }

    /**
     * Code 1 is labelled "已处理" here instead of the "已完成" used in workOrderStatusStringMap. Any
     * code other than 0, 1 or 350 returns null.
     */
    public static Map<Integer, Integer> workOrderStatusColorMap1;
    public static Map<Integer, String> workOrderStatusStringMap1;

    static {
        workOrderStatusColorMap1 = new HashMap<>();
        workOrderStatusColorMap1.put(PatrolStatus.PATROL_TASK_UNKNOWN, R.color.color_text_5);
        workOrderStatusColorMap1.put(WORKORDER_STATUS_FINISHED,R.color.color_status_green);
        workOrderStatusColorMap1.put(WORKORDER_STATUS_ALARM,R.color.color_status_red);

        workOrderStatusStringMap1 = new HashMap<>();
        workOrderStatusStringMap1.put(PatrolStatus.PATROL_TASK_UNKNOWN, "未知");
        workOrderStatusStringMap1.put(WORKORDER_STATUS_FINISHED, "已处理");
        workOrderStatusStringMap1.put(WORKORDER_STATUS_ALARM, "异常");

    }
}
