package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Group header row of the patrol detail lists: a title and an optional count.
 */
public class PatrolCommonGroupVO extends TabDataListVo {

    public String name;
    public String count;

    public PatrolCommonGroupVO() {
        setLayoutType(2005);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
