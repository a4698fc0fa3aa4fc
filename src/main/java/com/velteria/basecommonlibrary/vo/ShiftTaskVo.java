/*
 * Holds the planned executing user id and a teamwork flag as a plain bean, with private fields
 * behind getters and setters. teamwork is false until it is set.
 */
package com.velteria.basecommonlibrary.vo;

public class ShiftTaskVo {

    private String planExeUserId;
    private boolean teamwork;

    public String getPlanExeUserId() {
        return planExeUserId;
    }

    public void setPlanExeUserId(String planExeUserId) {
        this.planExeUserId = planExeUserId;
    }

    public boolean isTeamwork() {
        return teamwork;
    }

    public void setTeamwork(boolean teamwork) {
        this.teamwork = teamwork;
    }
}
