package com.velteria.account.entity;

/**
 * The user account of a legacy login payload.
 */
public class UserVO {
    private String loginName;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
