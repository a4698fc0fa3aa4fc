package com.velteria.attendance.vo;

import java.io.Serializable;

/**
 * Summary of a user as the attendance replies carry it; picture is a file path that is appended
 * to the file server address.
 */
public class UserInfoVo implements Serializable {
    private String userId;
    private String username;
    private String picture;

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
