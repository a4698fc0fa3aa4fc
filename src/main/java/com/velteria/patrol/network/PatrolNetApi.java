/*
 * Holds the server endpoint URLs for patrol features, each built by prefixing a path with
 * Constant.IP_ADDRESS. The paths cover inspection alarms and records, tasks, plans, inspection
 * points and contents, settings, and user and permission checks. Interface fields are implicitly
 * public static final, so each URL is fixed when the interface is initialized, or inlined into
 * callers if IP_ADDRESS is a compile-time constant. Either way, changing the base address later
 * does not change these strings. Paths ending in "/" are built to have a path segment, such as an
 * id, appended by the caller before the request is sent.
 */
package com.velteria.patrol.network;

import com.solrelio.ecsp.uibase.contant.Constant;

/**
 * 接口地址类
 */
public interface PatrolNetApi {
    /**
     * Endpoint that checks whether an inspection execution is valid. It has no trailing slash, so
     * it is used as-is rather than having an id appended.
     */
    String PATROL_BRANCH = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-record-comb/check-exe-inspection-is-valid";
    /**
     * Base inspection-alarm resource path without a trailing slash; the alarm operation endpoints
     * below live under the separate inspection-alarm-comb path.
     */
    String PATROL_ALARM_LIST = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-alarm";
    /**
     * 接口 展示跟问题有关所有操作记录
     */
    String PATROL_ALARM_OP_LIST = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-alarm-comb/inspection-alarm-deal-show/";

    /**
     * 接口 展示跟问题记录
     */
    String PATROL_ALARM_LOG = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-alarm-log";

    /**
     * 接口 反馈问题
     */
    String PATROL_ALARM_OP_FEEDBACK = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-alarm-comb/feedback-order/";
/**
 *
 * 问题详情 -提交
 *
 *
 * **/
    String WORK_ORDER_SUBMIT = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-alarm-comb/finsh-order/";

    /**
     * 接口 根据问题id关闭问题
     */
    String PATROL_ALARM_CLOSE = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-alarm-comb/close-question/";

    /**
     * 接口 展示所有巡检记录
     */
    String PATROL_RECORD_LIST = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-record";

    /**
     * 接口 展示巡检记录 父页面
     */
    String PATROL_RECORD_DETAIL = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-record-comb/inspection-record-show/";

    /**
     * 添加 任务巡检列表查询
     */
    String PATROL_TASK_ES_LIST = Constant.IP_ADDRESS
            + "/api/v1/fec-df/task-es-comb/task-list";
    /**
     * 添加 任务巡检 展示
     */
    String PATROL_TASK_DETAIL = Constant.IP_ADDRESS
            + "/api/v1/fec-task/task-comb/task/show/";
    /**
     * 取消巡检任务
     */
    String PATROL_TASK_CANCEL = Constant.IP_ADDRESS
            + "/api/v1/fec-task/task-comb/cancel-task/";

    /**
     * 转交巡检任务
     */
    String PATROL_TASK_SHIFT = Constant.IP_ADDRESS
            + "/api/v1/fec-task/task-comb/transfer-task/";

    /**
     * 任务 各种状态的任务个数
     */
    String PATROL_TASK_COUNT = Constant.IP_ADDRESS
            + "/api/v1/fec-task/task-comb/task-count";

    /**
     * 巡检中的巡检内容
     * /api/v1/fec-task/task-comb/show-task-for-today-active
     */
    String PATROLLING_CONTENT_LIST = Constant.IP_ADDRESS
            + "/api/v1/fec-task/task-comb/show-task-for-today-active";

    /**
     * 添加 巡检记录提交
     */
    String PATROL_SUBMIT = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-record-comb/save-inspection-record";
    /**
     * 添加 巡检记录提交 离线
     */
    String PATROL_OFFLINE_SUBMIT = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-record-comb/save-inspection-record-offline";


    /**
     * 添加 巡检计划列表查询
     */
    String PATROL_PLAN_LIST = Constant.IP_ADDRESS
            + "/api/v1/fec-plan/plan-comb/plan-list";
    /**
     * 删除 巡检计划
     */
    String PATROL_PLAN_REMOVE = Constant.IP_ADDRESS
            + "/api/v1/fec-plan/plan-comb/remove-plan/";

    /**
     * 添加 巡检计划关联巡检点
     */
    String POINT_BIND_PATROL_PLAN = Constant.IP_ADDRESS
            + "/api/v1/fec-plan/plan-comb/update-plan-point/";
    /**
     * 添加 巡检记录查询
     */
    String PATROL_RECORD_ES_LIST = Constant.IP_ADDRESS
            + "/api/v1/fec-df/inspection-es";
    /**
     * 添加 巡检记录总数查询
     */
    String PATROL_RECORD_COUNT = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-record-comb/count-insp-record";

    /**
     * 巡检_地图数据统计
     */
    String PATROL_MAP_COUNT= Constant.IP_ADDRESS
            + "/api/v1/fec-df/task-es-comb/map-data-count";


    /**
     * 巡检_获取巡更记录统计
     */
     String PATROL_TASK_COUNT_4_CHART = Constant.IP_ADDRESS
             + "/api/v1/fec-df/inspection-es-comb/chart-count";
    /**
     * 巡检_地图筛 点的大小查询
     */
     String PATROL_MAP_SIZE = Constant.IP_ADDRESS
             + "/api/v1/fec-df/task-es-comb/task-level";

    /**
     * 客户端 巡检任务 报警 派单
     */
    String DISPATCH_ORDER = Constant.IP_ADDRESS
            + "/api/v1/fec-mi/inspection-alarm-comb/dispatch-order/";

    /**
     * 分配报警记录工单（监控报警集成）
     */
    String MONITER_DISPATCH_ORDER = Constant.IP_ADDRESS
            + "/api/v1/fec-mw/monitor-alarm-record-comb/allot-alarm-record-work-order";

    /**
     * 任务是否可以巡检
     */
    String IS_CAN_PATROL = Constant.IP_ADDRESS
            + "/api/v1/fec-task/task-comb/check-task-authority/";

    /**
     * 添加 巡检管理_巡检点管理列表查询
     */
    String INSTALL_POINT_LIST = Constant.IP_ADDRESS + "/api/v1/fec-df/install-es";
    /**
     * 添加 巡检计划巡检点详情
     */
    String POINT_PLAN_DETAIL = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspectionobject-comb/inspection-object-list-by-ids";

    /**
     * 添加 巡检点列表查询
     */
    String INSPECT_OBJECT_LIST = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspectionobject-comb/inspection-object-list";
    /**
     * 添加 添加巡检点
     */
    String ADD_INSPECT_OBJECT = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspectionobject-comb/save-inspection-object";
    /**
     * 添加 更新巡检点
     */
    String UPDATE_INSPECT_OBJECT = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspectionobject-comb/update-inspection-object/";
    /**
     * 添加 删除巡检点
     */
    String REMOVE_INSPECT_OBJECT = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspectionobject-comb/remove-object/";
    /**
     * 添加 查询巡检内容
     */
    String INSPECT_CONTENT_LIST = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspectioncontent";
    /**
     * 添加 添加巡检内容
     */
    String ADD_INSPECT_CONTENT = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspectioncontent/create";
    /**
     * 添加 修改巡检内容
     */
    String UPDATE_INSPECT_CONTENT = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspectioncontent/update/";
    /**
     * 添加 删除巡检内容
     */
    String REMOVE_INSPECT_CONTENT= Constant.IP_ADDRESS + "/api/v1/fec-mi/inspectioncontent-comb/remove-content/";
    /**
     * 添加 添加巡检计划
     */
    String ADD_INSPECT_PLAN = Constant.IP_ADDRESS + "/api/v1/fec-plan/plan/create";

    /**
     * 修改 巡检计划--管线维修
     * plan-comb/update/{id 计划id}")
     */
    String UPDATE_INSPECT_PLAN = Constant.IP_ADDRESS + "/api/v1/fec-plan/plan-comb/update/";

    /**
     * 添加 巡检任务计划
     */
    String ADD_TASK_PLAN= Constant.IP_ADDRESS + "/api/v1/fec-plan/plan-comb/save-plan";

    /**
     * 获取 巡检计划 计划编号
     */
    String PLAN_NUMBER= Constant.IP_ADDRESS + "/api/v1/fec-plan/plan-comb/plan-number";
    /**
     * 开始、停止巡检计划
     */
    String PLAN_SWITCH= Constant.IP_ADDRESS + "/api/v1/fec-plan/plan-comb/switch-plan/";

    /**
     * 获取岗位下用户
     */
    String USER_BY_POST = Constant.IP_ADDRESS + "/api/v1/pgdp-uac-actx/space-organization-member-position-comb/get-orgain-member-by-position";

    /**
     * 设置
     */
    String INSPECT_SETTING = Constant.IP_ADDRESS + "/api/v1/fec-mi/inspectionsetting";
    
    /**
     * 判断用户是否有管理权限
     */
    String INSTALL_PERMISSION = Constant.IP_ADDRESS + "/api/v1/pgdp-uac-actx/space-organization-member-role-comb/check-member-install/";

    /**
     * 今日巡检任务列表（含定位）
     */
    String TODAY_INSPECT_LIST = Constant.IP_ADDRESS + "/api/v1/fec-df/task-es-comb/task-list-gps";
}
