package com.velteria.patrol.vo;

/**
 * One bucket of PATROL_TASK_COUNT_4_CHART: its key (the period as text) with the patrol count and
 * the abnormal count.
 */
public class PatrolTaskCount4ChartResult {

    public String key;
    public int doc_count;
    public int doc_count_alarm;

    public String getKey() {
        return key;
    }

    public int getDoc_count() {
        return doc_count;
    }

    public int getDoc_count_alarm() {
        return doc_count_alarm;
    }
}
