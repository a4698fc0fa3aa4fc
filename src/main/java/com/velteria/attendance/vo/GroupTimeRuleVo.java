package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Working-time rule of a group: period is a comma-separated list of weekdays (1 = Sunday ... 7 =
 * Saturday); times are "HH:mm".
 */
public class GroupTimeRuleVo extends TabDataListVo {
    private String period;
    /** clock-in time */
    private String startTime;
    /** clock-out time */
    private String endTime;
    /** latest time a punch is taken for the day */
    private String deadline;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }
}
