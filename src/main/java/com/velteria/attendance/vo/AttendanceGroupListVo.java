package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Row of the attendance group list (settings screen and the admin's team statistics).
 */
public class AttendanceGroupListVo extends TabDataListVo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getLayoutType() {
        return 5001;
    }
}
