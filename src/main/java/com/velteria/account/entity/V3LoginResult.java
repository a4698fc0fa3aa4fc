package com.velteria.account.entity;

import com.norvonor.base.network.crud.http.CrudType;

/**
 * Result of the password and SMS logins: the user's id and the session token. Its public fields
 * are the fields the request asks for.
 */
public class V3LoginResult extends CrudType {
    public String userId;
    public String pgdptoken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPgdptoken() {
        return pgdptoken;
    }

    public void setPgdptoken(String pgdptoken) {
        this.pgdptoken = pgdptoken;
    }
}
