/*
 * View-type ids that the statistics adapter's onCreateViewHolder branches on.
 */
package com.velteria.statisticslibrary.constant;

public interface StatisticRecylerViewItemType {

    int MONITOR_STATISTIC_ANALYSIS = 4001;

    //统计列表
    int STATEMENT_LIST = 4002;

}
