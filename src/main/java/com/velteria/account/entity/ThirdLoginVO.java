package com.velteria.account.entity;

import java.io.Serializable;

/**
 * A third-party platform's user record, as the sign-in service exports it (JSON of the platform's
 * stored data): the platform user id and its access token. Passed to ThirdBindActivity as an extra.
 */
public class ThirdLoginVO implements Serializable {
    private String userID;
    private String token;
    private String userName;
    private String userIcon;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
