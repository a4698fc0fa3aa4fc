/*
 * Summarises attendance for a group: a name, a double duration, int counts and the list of
 * PunchTheClockVo entries behind them, all through plain accessors under TabDataListVo. The counts
 * are stored, not computed, so nothing ensures they match the contents or size of data.
 */
package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.util.List;

public class ShowPlusVo extends TabDataListVo {

    private double duration;

    /**
     * Each count is an int that defaults to 0, so an unset count reads the same as a true zero.
     */
    private int actual;

    private String groupName;

    private int lackCard;

    private int late;
    //早退
    private int leaveEarly;
    //出勤
    private int attendance;

    /**
     * Null until set; getData returns the stored list itself, not a copy.
     */
    private List<PunchTheClockVo> data;

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public int getActual() {
        return actual;
    }

    public void setActual(int actual) {
        this.actual = actual;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getLackCard() {
        return lackCard;
    }

    public void setLackCard(int lackCard) {
        this.lackCard = lackCard;
    }

    public int getLate() {
        return late;
    }

    public void setLate(int late) {
        this.late = late;
    }

    public int getLeaveEarly() {
        return leaveEarly;
    }

    public void setLeaveEarly(int leaveEarly) {
        this.leaveEarly = leaveEarly;
    }

    public int getAttendance() {
        return attendance;
    }

    public void setAttendance(int attendance) {
        this.attendance = attendance;
    }

    public List<PunchTheClockVo> getData() {
        return data;
    }

    public void setData(List<PunchTheClockVo> data) {
        this.data = data;
    }
}
