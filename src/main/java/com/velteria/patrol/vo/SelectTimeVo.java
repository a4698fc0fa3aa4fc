/*
 * Describes a time-selector list row holding the chosen time as text, with its layout type fixed
 * by an overridden getter.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class SelectTimeVo extends TabDataListVo {

    public String selectTime;

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    // list item layout type for the time selector
    @Override
    public int getLayoutType() {
        return 2032;
    }
}
