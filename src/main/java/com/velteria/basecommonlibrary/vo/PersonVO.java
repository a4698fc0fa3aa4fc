package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.io.Serializable;
import java.util.List;

/**
 * A member of an organisation (enterprise members, inspection staff): the user behind it
 * (userId / userInfo), its department (baseOrgId / baseOrgName), its roles and posts.
 * Layout type 8 (person cell).
 */
public class PersonVO extends TabDataListVo {
    public String userId;
    public String spaceId;
    public String baseOrgId;
    public String baseOrgName;
    public UserInformation userInfo;
    public List<Role> roleList;
    public List<JobPostVo> jobPosList;

    /** One role the member holds, by its code (inspManager, installMember, inspMember). */
    public static class Role implements Serializable {
        public String roleCode;

        public String getRoleCode() {
            return roleCode;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getBaseOrgId() {
        return baseOrgId;
    }

    public void setBaseOrgId(String baseOrgId) {
        this.baseOrgId = baseOrgId;
    }

    public String getBaseOrgName() {
        return baseOrgName;
    }

    public void setBaseOrgName(String baseOrgName) {
        this.baseOrgName = baseOrgName;
    }

    public UserInformation getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInformation userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getLayoutType() {
        return 8;
    }
}
