/*
 * Plain mutable holder of six string parameters (organisation id and name, two property values,
 * space id and user ids); callers fill them through setters and read them through getters. Nothing
 * is validated, defaulted or derived, so every field stays null until it is set.
 */
package com.velteria.basecommonlibrary.vo;

/**
 * @des：添加巡检维保人员参数Vo
 */
public class AddInspectPersonVo {
    private String baseOrgId;
    private String baseOrgName;
    private String bussProperty;
    private String property;
    private String spaceId;
    /**
     * All selected user ids travel as one string. Any splitting or joining format is left to the
     * code that builds or reads it.
     */
    private String userIds;

    public String getBaseOrgName() {
        return baseOrgName;
    }

    public void setBaseOrgName(String baseOrgName) {
        this.baseOrgName = baseOrgName;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getBussProperty() {
        return bussProperty;
    }

    public void setBussProperty(String bussProperty) {
        this.bussProperty = bussProperty;
    }

    public String getBaseOrgId() {
        return baseOrgId;
    }

    public void setBaseOrgId(String baseOrgId) {
        this.baseOrgId = baseOrgId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }
}
