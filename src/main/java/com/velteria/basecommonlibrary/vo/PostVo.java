package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * An inspection post (job position): name, the space it belongs to, how many plans use it and
 * who created it. Layout type 25.
 */
public class PostVo extends TabDataListVo {
    public String name;
    public String property;
    public String spaceId;
    public Integer planNumber;
    public UserInformation userInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public Integer getPlanNumber() {
        return planNumber;
    }

    public UserInformation getUserInfo() {
        return userInfo;
    }

    @Override
    public int getLayoutType() {
        return 25;
    }
}
