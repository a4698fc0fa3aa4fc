package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;

/**
 * Group header row of the patrol detail lists: a title and an optional count.
 */
public class PatrolCommonGroupVO extends TabDataListVo {

    public String name;
    public String count;

    public PatrolCommonGroupVO() {
        setLayoutType(PatrolRecylerViewItemType.PATROL_COMMON_GROUP_ITEM);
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
