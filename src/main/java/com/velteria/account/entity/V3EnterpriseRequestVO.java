package com.velteria.account.entity;

/**
 * Body ("obj") of the enterprise lookup: the user whose enterprise is wanted.
 */
public class V3EnterpriseRequestVO {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
