package com.velteria.account.entity;

import com.norvonor.base.network.crud.http.CrudType;

/**
 * The enterprise of the logged-in user; its space id scopes every later request.
 */
public class V3Enterprise extends CrudType {
    public String spaceId;

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }
}
