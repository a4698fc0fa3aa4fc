package com.velteria.installlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.constant.InstalleRecylerViewItemType;

/**
 * 所有权人: an owner unit served by this enterprise (its own space is propSpaceId).
 */
public class ProprietorVO extends TabDataListVo {
    public String name;
    public String propSpaceId;
    public String picture;
    public String userId;
    public EnterpriseVO ent;
    public UserInformation userInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPropSpaceId() {
        return propSpaceId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public EnterpriseVO getEnt() {
        return ent;
    }

    public void setEnt(EnterpriseVO ent) {
        this.ent = ent;
    }

    public UserInformation getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInformation userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getLayoutType() {
        return InstalleRecylerViewItemType.PROPRIETOR_ITEM;
    }
}
