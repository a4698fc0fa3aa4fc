package com.velteria.account.entity;

/**
 * Body ("obj") of the password login: user name (mobile), SHA1 of the password, and the app
 * version type the account must be entitled to.
 */
public class V3LoginRequest {
    private String username;
    private String password;
    private String appVerType;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAppVerType() {
        return appVerType;
    }

    public void setAppVerType(String appVerType) {
        this.appVerType = appVerType;
    }
}
