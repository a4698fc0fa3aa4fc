package com.velteria.attendance.vo;

import java.io.Serializable;

/**
 * A member (participant or principal) of an attendance group, sent and received inside
 * GroupDetailVo.
 */
public class AttUserVo implements Serializable {
    private String userId;
    private UserInfoVo userInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfoVo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoVo userInfo) {
        this.userInfo = userInfo;
    }
}
