package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Summary card of the work-hours screens: title, value and the colour resource of the value.
 */
public class AverageDurationTopVo extends TabDataListVo {
    private String title;
    /** colour resource id */
    private int crd;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCrd() {
        return crd;
    }

    public void setCrd(int crd) {
        this.crd = crd;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int getLayoutType() {
        return 5013;
    }
}
