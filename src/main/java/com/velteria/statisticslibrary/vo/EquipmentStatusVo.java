package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * One stacked bar of the equipment status chart: alarm, fault and offline counts of a named group.
 */
public class EquipmentStatusVo extends TabDataListVo {
    private String name;
    private int alarm;
    private int fault;
    private int offline;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAlarm() {
        return alarm;
    }

    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    public int getFault() {
        return fault;
    }

    public void setFault(int fault) {
        this.fault = fault;
    }

    public int getOffline() {
        return offline;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }
}
