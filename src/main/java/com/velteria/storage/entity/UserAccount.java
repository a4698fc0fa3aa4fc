package com.velteria.storage.entity;

/**
 * The signed-in account as the legacy login replies it ("uc").
 */
public class UserAccount {
    private String uacId;
    private String jwtToken;
    private String userId;
    private String name;
    private String mobile;

    public String getUacId() {
        return uacId;
    }

    public void setUacId(String uacId) {
        this.uacId = uacId;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
