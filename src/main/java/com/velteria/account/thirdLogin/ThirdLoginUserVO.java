package com.velteria.account.thirdLogin;

/**
 * The part of a platform's exported user record that EcspThirdLogin hands to its listener.
 */
public class ThirdLoginUserVO {
    private String userID;
    private String userName;
    private String token;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
