package com.velteria.basecommonlibrary.vo;

/**
 * Body asking for the enterprise of a user.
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
