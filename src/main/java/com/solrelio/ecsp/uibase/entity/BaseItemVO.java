package com.solrelio.ecsp.uibase.entity;

import com.norvonor.base.network.crud.http.CrudType;

/**
 * Base of every list row: the record's id, its create/modify times (ms) as the server sends them,
 * and the layout type that BaseMutiTypeRecyclerAdapter uses as the view type of the row.
 */
public class BaseItemVO extends CrudType {
    public String id;
    public Long ct;
    public Long mt;
    private int layoutType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getCt() {
        return ct;
    }

    public void setCt(Long ct) {
        this.ct = ct;
    }

    public Long getMt() {
        return mt;
    }

    public void setMt(Long mt) {
        this.mt = mt;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
