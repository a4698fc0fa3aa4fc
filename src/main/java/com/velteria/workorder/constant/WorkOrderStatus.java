/*
 * Names the work order status codes and maps each of them, plus code 0, to a color resource and a
 * display label, both filled by a static block at class load. The two maps key the same seven
 * codes, so a code found in one is also found in the other.
 */
package com.velteria.workorder.constant;

import com.velteria.basecommonlibrary.R;

import java.util.HashMap;
import java.util.Map;

//处置已完成=1;待确认=103;待处置=106; 待派单=110；已驳回=109；

public class WorkOrderStatus {
    /**
     * The codes are boxed Integer constants, so compare them with equals; 190 lies outside the
     * range where boxing is guaranteed to return shared instances.
     */
    public static final Integer WORKORDER_STATUS_WAIT_ASSIGNING = 110;
    public static final Integer WORKORDER_STATUS_WAIT_DISPOSE = 106;
    public static final Integer WORKORDER_STATUS_WAIT_VALIDATE = 103;
    public static final Integer WORKORDER_STATUS_FINISHED = 1;
    public static final Integer WORKORDER_STATUS_CANCEL = 190;
    public static final Integer WORKORDER_STATUS_REJECTED = 109;


    public static Map<Integer, Integer> workOrderStatusColorMap;

    public static Map<Integer, String> workOrderStatusStringMap;

    static {
        workOrderStatusColorMap = new HashMap<>();
        // Key 0 matches none of the named statuses but still has a color and a label, so a zero
        // status resolves instead of returning null.
        workOrderStatusColorMap.put(0, R.color.color_text_5);
        workOrderStatusColorMap.put((WorkOrderStatus.WORKORDER_STATUS_FINISHED), R.color.color_status_green);
        workOrderStatusColorMap.put((WorkOrderStatus.WORKORDER_STATUS_WAIT_ASSIGNING), R.color.color_status_red);
        workOrderStatusColorMap.put((WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE), R.color.color_status_yellow);
        workOrderStatusColorMap.put((WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE), R.color.color_status_blue);
        // CANCEL shares blue with WAIT_VALIDATE and REJECTED shares red with WAIT_ASSIGNING, so
        // only the label tells each pair apart.
        workOrderStatusColorMap.put((WorkOrderStatus.WORKORDER_STATUS_CANCEL), R.color.color_status_blue);
        workOrderStatusColorMap.put((WorkOrderStatus.WORKORDER_STATUS_REJECTED), R.color.color_status_red);

        workOrderStatusStringMap = new HashMap<>();
        workOrderStatusStringMap.put(0, "未知");
        workOrderStatusStringMap.put((WorkOrderStatus.WORKORDER_STATUS_FINISHED), "已完成");
        workOrderStatusStringMap.put((WorkOrderStatus.WORKORDER_STATUS_WAIT_ASSIGNING), "待派单");
        workOrderStatusStringMap.put((WorkOrderStatus.WORKORDER_STATUS_REJECTED), "已驳回");
        workOrderStatusStringMap.put((WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE), "待处理");
        workOrderStatusStringMap.put((WorkOrderStatus.WORKORDER_STATUS_WAIT_VALIDATE), "待确认");
        workOrderStatusStringMap.put((WorkOrderStatus.WORKORDER_STATUS_CANCEL), "取消");
    }
}
