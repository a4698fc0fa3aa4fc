package com.velteria.account.entity;

/**
 * WeChat user record: besides the open id (userID) and token, the union id and refresh token that
 * the bind check sends.
 */
public class WeixinLoginVO extends ThirdLoginVO {
    private String unionid;
    private String refresh_token;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
