/*
 * Records one punch-clock entry for a user and group: clock date, up and down clock times with
 * their codes and sites, a start and end time, a duration and a status, all as plain fields with
 * accessors under TabDataListVo. It is the element type of ShowPlusVo's data list and the type of
 * PunchClockDetailVo's data. It does not override getLayoutType and performs no computation, so
 * every value, including clockDuration, comes from whoever sets it.
 */
package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class PunchTheClockVo extends TabDataListVo {


    private String clockDate;

    /**
     * Double that defaults to 0.0; no method derives it from upClockTime and downClockTime.
     */
    private double clockDuration;

    private long downClockTime;

    private String downCode;

    private String downSite;

    /**
     * startTime and endTime are longs that default to 0, whereas MyWorkHourVo holds the same names
     * as Strings.
     */
    private long endTime;

    private String groupId;

    private long startTime;

    /**
     * Int that defaults to 0. PunchClockDetailVo carries its own status as a String alongside this
     * one.
     */
    private int status;

    /**
     * upClockTime and downClockTime are independent longs; nothing requires one to precede the
     * other.
     */
    private long upClockTime;

    private String upCode;

    private String upSite;

    private String userId;

    private int v;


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

    public long getDownClockTime() {
        return downClockTime;
    }

    public void setDownClockTime(long downClockTime) {
        this.downClockTime = downClockTime;
    }

    public String getDownCode() {
        return downCode;
    }

    public void setDownCode(String downCode) {
        this.downCode = downCode;
    }

    public String getDownSite() {
        return downSite;
    }

    public void setDownSite(String downSite) {
        this.downSite = downSite;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpClockTime() {
        return upClockTime;
    }

    public void setUpClockTime(long upClockTime) {
        this.upClockTime = upClockTime;
    }

    public String getUpCode() {
        return upCode;
    }

    public void setUpCode(String upCode) {
        this.upCode = upCode;
    }

    public String getUpSite() {
        return upSite;
    }

    public void setUpSite(String upSite) {
        this.upSite = upSite;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }
}
