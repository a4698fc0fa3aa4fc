package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * An owner unit served by the enterprise: its own space (propSpaceId), the company behind it
 * (entId / ent), position and pictures. Layout type 16 (owner unit cell).
 */
public class ProprietorVO extends TabDataListVo {
    public String entId;
    public String propSpaceId;
    public String servSpaceId;
    public String name;
    public String address;
    public String image;
    public String picture;
    public Double latitude;
    public Double longitude;
    public String userId;
    public String userName;
    public String mobile;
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

    public EnterpriseVO getEnt() {
        return ent;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getPicture() {
        return picture;
    }

    public UserInformation getUserInfo() {
        return userInfo;
    }

    @Override
    public int getLayoutType() {
        return 16;
    }
}
