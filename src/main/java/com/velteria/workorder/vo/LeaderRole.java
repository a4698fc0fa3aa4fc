/*
 * Holds the managers and the admins for one area of responsibility as two user lists, which are
 * stored and returned by reference with no null or empty check.
 */
package com.velteria.workorder.vo;

import com.velteria.installlibrary.vo.UserInformation;

import java.util.List;

public class LeaderRole {

    //负责人
    private List<UserInformation> manager;
    //管理员
    private List<UserInformation> admin;

    public List<UserInformation> getManager() {
        return manager;
    }

    public void setManager(List<UserInformation> manager) {
        this.manager = manager;
    }

    public List<UserInformation> getAdmin() {
        return admin;
    }

    public void setAdmin(List<UserInformation> admin) {
        this.admin = admin;
    }
}
