/*
 * Wraps one selectTime string under TabDataListVo with layout value 5002.
 */
package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class SelectTimeVo extends TabDataListVo {

    /**
     * Public and also reachable through the accessors, so direct writes and setSelectTime change
     * the same value.
     */
    public String selectTime;

    @Override
    public int getLayoutType() {
        return 5002;
    }

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }
}
