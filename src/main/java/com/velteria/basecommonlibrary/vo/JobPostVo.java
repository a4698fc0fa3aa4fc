/*
 * Plain data holder for one job position tied to a space, a space organisation member and a user,
 * with getters and setters for every field and fixed list layout type 30.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class JobPostVo extends TabDataListVo {

    private String baseOrgId;
    private String jobPosId;
    private String jobPosName;
    private String spaceId;
    private String spaceOrgMemberId;
    /**
     * A primitive int, so a missing status reads as 0 and never as null.
     */
    private int status;
    private String userId;
    private int v;

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getJobPosId() {
        return jobPosId;
    }

    public void setJobPosId(String jobPosId) {
        this.jobPosId = jobPosId;
    }

    public String getSpaceOrgMemberId() {
        return spaceOrgMemberId;
    }

    public void setSpaceOrgMemberId(String spaceOrgMemberId) {
        this.spaceOrgMemberId = spaceOrgMemberId;
    }

    public int getV() { return v; }

    public void setV(int v) { this.v = v; }

    public String getBaseOrgId() {
        return baseOrgId;
    }

    public void setBaseOrgId(String baseOrgId) {
        this.baseOrgId = baseOrgId;
    }

    public String getJobPosName() {
        return jobPosName;
    }

    public void setJobPosName(String jobPosName) {
        this.jobPosName = jobPosName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    @Override
    public int getLayoutType() {
        // Fixed layout type, distinct from the 22, 23 and 24 returned by sibling VOs in this
        // package.
        return 30;
    }
}
