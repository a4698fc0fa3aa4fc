/*
 * Carries job position ids, a business property and role codes as plain strings through getters
 * and setters. Nothing is validated or derived, and unset fields stay null.
 */
package com.velteria.basecommonlibrary.vo;

/**
 *   -----人员配置中添加的数据列表实体
 */

public class AddPersonnelAllocationVo {
    private String jobPosIds;     // 人员配置中选择的岗位id
    private String bussProperty;  // 当前登录主体entid
    /**
     * Role codes are held as a single string, the same way as jobPosIds.
     */
    private String roleCodes;

    public String getRoleCodes() {
        return roleCodes;
    }

    public void setRoleCodes(String roleCodes) {
        this.roleCodes = roleCodes;
    }

    public String getJobPosIds() {
        return jobPosIds;
    }

    public void setJobPosIds(String jobPosIds) {
        this.jobPosIds = jobPosIds;
    }

    public String getBussProperty() {
        return bussProperty;
    }

    public void setBussProperty(String bussProperty) {
        this.bussProperty = bussProperty;
    }
}
