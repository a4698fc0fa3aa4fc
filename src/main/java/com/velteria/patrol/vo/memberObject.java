package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;

/**
 * A member of a task or post (user id, name, portrait path), listed as a member row.
 */
public class memberObject extends BaseItemVO {

    public String userId;
    public String username;
    public String picture;

    public memberObject() {
        setLayoutType(PatrolRecylerViewItemType.PATROL_MEMBER);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
