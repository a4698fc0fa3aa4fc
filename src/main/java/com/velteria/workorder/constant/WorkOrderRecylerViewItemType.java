/*
 * View type codes that WorkOrderMutiTypeRecyclerAdapter compares in onCreateViewHolder to choose a
 * row layout and holder; each must stay distinct.
 */
package com.velteria.workorder.constant;

public interface WorkOrderRecylerViewItemType {
    public static final int WORKORDER_ITEM = 4001;
    public static final int WORKORDER_RECORD = 4002;
    public static final int DEVICE_ITEM = 4003;
    public static final int MONITOR_EVENT_DISPOSE_RECORD = 4004;
    public static final int MONITOR_EVENTS = 4005;
    public static final int MONITOR_DEVICE_DETAIL = 4006;
    public static final int MONITOR_EVENT_REASON_STATUS = 4007;
}
