package com.velteria.viewfactory.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/** A sort choice of a filter popup: descending ("倒序") or ascending ("正序"). */
public class BaseSort extends TabDataListVo {
    private boolean desc;

    public boolean getDesc() {
        return desc;
    }

    public void setDesc(boolean desc) {
        this.desc = desc;
    }

    @Override
    public String getShowName() {
        return desc ? "倒序" : "正序";
    }
}
