/*
 * Holds endpoint URLs for work orders and monitor devices as constants, each built by prefixing
 * Constant.IP_ADDRESS to a fixed API path.
 */
package com.velteria.workorder.network;

import com.solrelio.ecsp.uibase.contant.Constant;

public interface WorkOrderNetApi {
    /**
     * The list endpoint returns orders, while WORK_ORDER_COUNT below returns only their totals.
     */
    String WORK_ORDER_LIST = Constant.IP_ADDRESS + "/api/v1/fec-df/work-order-es-comb/list-for-user";

    /**
     * The trailing slash means callers append an identifier as the last path segment; the same
     * holds for the submit and monitor detail endpoints.
     */
    String WORK_ORDER_DEDETAIL = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspection-alarm-comb/inspection-alarm-show/";

    String WORK_ORDER_SUBMIT = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspection-alarm-comb/finsh-order/";

    String MONITER_WORK_ORDER_SUBMIT = Constant.IP_ADDRESS + "/api/v1/fec-mw/monitor-alarm-record-comb/submit-alarm-record-work-order";

    String WORK_ORDER_COUNT = Constant.IP_ADDRESS + "/api/v1/fec-df/work-order-es-comb/list-count-for-user";

    String MONITOR_DEVICE_DETAIL = Constant.IP_ADDRESS + "/api/v1/fec-mw/monitor-device-comb/show-monitor-device/";
    String MONITOR_EVENT_DETAIL = Constant.IP_ADDRESS + "/api/v1/fec-mw/monitor-alarm-record-comb/show-monitor-alarm-record/";


}
