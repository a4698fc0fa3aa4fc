/*
 * Plain query holder for baseOrgId, spaceId and a single positionIds string, each a public field
 * with a get/set pair. Unlike its siblings, it is not a TabDataListVo.
 */
package com.velteria.patrol.vo;

public class MemberByPostVo {

    public String baseOrgId;
    public String spaceId;
    public String positionIds;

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

    public String getPositionIds() {
        return positionIds;
    }

    public void setPositionIds(String positionIds) {
        this.positionIds = positionIds;
    }
}
