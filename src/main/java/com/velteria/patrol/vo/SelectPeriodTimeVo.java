package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Stored as given with no format or null check; the field is public, so it can also be written
 * directly.
 */
public class SelectPeriodTimeVo extends TabDataListVo {

    public String selectTime;

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    // list item layout type for the period time selector
    @Override
    public int getLayoutType() {
        // Fixed value: callers of getLayoutType get 2034 whatever was passed to setLayoutType.
        return 2034;
    }
}
