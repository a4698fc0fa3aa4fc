/*
 * Describes one day's clock-in and clock-out for a user in a group: date, up and down clock times,
 * codes and sites, a duration, and min and max strings, exposed under TabDataListVo with layout
 * value 5014. It mirrors PunchTheClockVo field for field, except that startTime and endTime are
 * Strings here rather than longs, and it adds min and max. No method derives one field from
 * another, so the caller must fill duration, times and status consistently.
 */
package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class MyWorkHourVo extends TabDataListVo {

    private String clockDate;

    /**
     * Stored independently of upClockTime and downClockTime. Nothing here computes it, so it can
     * disagree with the difference between the two times.
     */
    private double clockDuration;

    /**
     * Long timestamps default to 0 when unset, so a missing clock-out reads as 0 rather than null.
     */
    private long downClockTime;

    private String downCode;

    private String downSite;

    /**
     * A String here, while PunchTheClockVo keeps endTime and startTime as long, so moving values
     * between the two types needs an explicit conversion.
     */
    private String endTime;

    private String groupId;

    private String startTime;

    private int status;

    private long upClockTime;

    private String upCode;

    private String upSite;

    private String userId;

    private int v;

    /**
     * min and max are free-form strings, with no check relating one to the other.
     */
    private String min;

    private String max;

    public String getClockDate() {
        return clockDate;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public double getClockDuration() {
        return clockDuration;
    }

    public void setClockDuration(double clockDuration) {
        this.clockDuration = clockDuration;
    }

    public String getDownSite() {
        return downSite;
    }

    public void setDownSite(String downSite) {
        this.downSite = downSite;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getDownCode() {
        return downCode;
    }

    public void setDownCode(String downCode) {
        this.downCode = downCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getDownClockTime() {
        return downClockTime;
    }

    public void setDownClockTime(long downClockTime) {
        this.downClockTime = downClockTime;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public String getUpCode() {
        return upCode;
    }

    public void setUpCode(String upCode) {
        this.upCode = upCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUpSite() {
        return upSite;
    }

    public void setUpSite(String upSite) {
        this.upSite = upSite;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getUpClockTime() {
        return upClockTime;
    }

    public void setUpClockTime(long upClockTime) {
        this.upClockTime = upClockTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    @Override
    public int getLayoutType() {
        return 5014;
    }
}
