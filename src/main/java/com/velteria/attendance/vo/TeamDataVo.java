package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * One member's row in the team statistics: punch codes and times of the day, or the counts of the
 * period.
 */
public class TeamDataVo extends TabDataListVo {
    private UserInfoVo userInfo;
    /** UpNormal / Late / LackCard */
    private String upCode;
    /** DownNormal / LeaveEarly / LackCard */
    private String downCode;
    /** ms, 0 = no punch */
    private long upClockTime;
    /** ms, 0 = no punch */
    private long downClockTime;
    private int late;
    private int leaveEarly;
    private int lackCard;

    public UserInfoVo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoVo userInfo) {
        this.userInfo = userInfo;
    }

    public String getUpCode() {
        return upCode;
    }

    public void setUpCode(String upCode) {
        this.upCode = upCode;
    }

    public String getDownCode() {
        return downCode;
    }

    public void setDownCode(String downCode) {
        this.downCode = downCode;
    }

    public long getUpClockTime() {
        return upClockTime;
    }

    public void setUpClockTime(long upClockTime) {
        this.upClockTime = upClockTime;
    }

    public long getDownClockTime() {
        return downClockTime;
    }

    public void setDownClockTime(long downClockTime) {
        this.downClockTime = downClockTime;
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
}
