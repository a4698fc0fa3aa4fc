package com.velteria.installlibrary.vo;

import java.io.Serializable;

/**
 * 用户信息: the user account behind an installer or an owner unit.
 */
public class UserInformation implements Serializable {
    public String userId;
    public String username;
    public String phone;
    public String picture;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
