package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import java.util.List;

/**
 * Company-wide attendance figures of a period for the administrator, with the list of groups.
 */
public class TeamStatisticsAdminVo extends TabDataListVo {
    /** people due */
    private int attendance;
    /** people who punched */
    private int actual;
    private int late;
    private int leaveEarly;
    private int lackCard;
    /** average hours */
    private double duration;
    private List<AttendanceGroupListVo> group;

    public int getAttendance() {
        return attendance;
    }

    public void setAttendance(int attendance) {
        this.attendance = attendance;
    }

    public int getActual() {
        return actual;
    }

    public void setActual(int actual) {
        this.actual = actual;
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

    public int getLackCard() {
        return lackCard;
    }

    public void setLackCard(int lackCard) {
        this.lackCard = lackCard;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public List<AttendanceGroupListVo> getGroup() {
        return group;
    }

    public void setGroup(List<AttendanceGroupListVo> group) {
        this.group = group;
    }
}
