/*
 * Holds the endpoint URLs that the statistics screens request. Each one is formed by joining a
 * fixed path to the shared base address in Constant.IP_ADDRESS, so that one value sets the host
 * for every endpoint. The paths fall under a few service prefixes: the es-stats and stats-report
 * groups serve inspection figures and reports, and a separate system prefix serves the data
 * dictionary.
 */
package com.velteria.statisticslibrary.network;

import com.solrelio.ecsp.uibase.contant.Constant;

/**
 * Fields declared in an interface are implicitly public static final, so callers read these as
 * plain constants.
 */
public interface StatisticNetApi {
//   今日巡检点
    String TODAY_INSPECT_POINT = Constant.IP_ADDRESS + "/api/v1/fec-df/task-comb-es-stats/today-inspect-point";

    //   今日巡检任务:巡检任务数,已完成巡检任务数
    String TODAY_INSPECT_TASK = Constant.IP_ADDRESS + "/api/v1/fec-df/task-comb-es-stats/today-inspect-task";


    //   累计巡检任务
    String TODAY_WORK_TASK = Constant.IP_ADDRESS + "/api/v1/fec-df/task-comb-stats-report/workorderes-count";

    //   巡检点统计
    String INSPECT_POINT_STATISTIC = Constant.IP_ADDRESS + "/api/v1/fec-df/task-comb-es-stats/inspect-post-app";

    //   巡检点类型分布
    String INSPECT_POINT_DISTRIBUTION = Constant.IP_ADDRESS + "/api/v1/fec-df/task-comb-stats-report/inspection-type-count";

    //   作业汇总统计
    String INSPECT_TASK_COUNT = Constant.IP_ADDRESS + "/api/v1/fec-df/task-comb-es-stats/inspect-task-load-count";

    //   作业任务分布
    String INSPECT_TASK_DISTRIBUTION = Constant.IP_ADDRESS + "/api/v1/fec-df/task-comb-stats-report/inspection-task-distribution-count";

    //   数据字典
    String DICTIONARY_LIST = Constant.IP_ADDRESS + "/api/v1/pgdp-sys-actx/dictionary";


    //    巡检点统计报表
    String POINT_STATEMENT = Constant.IP_ADDRESS + "/api/v1/fec-df/task-comb-stats-report/inspection-point-count-table";

    //    人员维度报表
    String USER_STATEMENT = Constant.IP_ADDRESS + "/api/v1/fec-df/task-comb-stats-report/user-task-count-table";

    //   作业维度报表
    String JOB_STATEMENT = Constant.IP_ADDRESS + "/api/v1/fec-df/task-comb-stats-report/job-task-count-tabel";
}
