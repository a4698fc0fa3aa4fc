/*
 * Request body for creating a patrol plan, holding scheduling values, space and device ids, user
 * selection, switches and the team member list. Every field is public and also has a get/set pair,
 * so code can go through either one and both touch the same value. No method checks, converts or
 * derives anything.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.util.List;

public class CreatPlanVo extends TabDataListVo {

    /**
     * cycleTime and planTime are kept as raw strings, with no parsing or format check here.
     */
    public String cycleTime;
    public int cycleType;
    public String deviceId;
    public String miObjectId;
    public String name;
    public String planTime;
    public String projSpaceId;
    public String propSpaceId;
    /**
     * Primitive booleans and ints start at false and 0, so an unset repeatUse, planSwitch,
     * cycleType or userFlag can't be told apart from an explicit false or 0.
     */
    public boolean repeatUse;
    public String servSpaceId;
    public int userFlag;
    public String userId;
    public boolean planSwitch;
    public String createModel;
    public String businessType;//业务类型
    public List<PatrolMember> userList;//服务团队的成员

    public String getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMiObjectId() {
        return miObjectId;
    }

    public void setMiObjectId(String miObjectId) {
        this.miObjectId = miObjectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public String getProjSpaceId() {
        return projSpaceId;
    }

    public void setProjSpaceId(String projSpaceId) {
        this.projSpaceId = projSpaceId;
    }

    public String getPropSpaceId() {
        return propSpaceId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

    /**
     * The boolean getters use the is- prefix, so bean-style tools see the properties as repeatUse
     * and planSwitch.
     */
    public boolean isRepeatUse() {
        return repeatUse;
    }

    public void setRepeatUse(boolean repeatUse) {
        this.repeatUse = repeatUse;
    }

    public String getServSpaceId() {
        return servSpaceId;
    }

    public void setServSpaceId(String servSpaceId) {
        this.servSpaceId = servSpaceId;
    }

    public int getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public boolean isPlanSwitch() {
        return planSwitch;
    }

    public void setPlanSwitch(boolean planSwitch) {
        this.planSwitch = planSwitch;
    }

    public String getCreateModel() {
        return createModel;
    }

    public void setCreateModel(String createModel) {
        this.createModel = createModel;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public List<PatrolMember> getUserList() {
        return userList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this plan.
     */
    public void setUserList(List<PatrolMember> userList) {
        this.userList = userList;
    }
}
