package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Average daily working hours of one person over a period; max/min hold the "最高"/"最低" tags set by
 * the screen.
 */
public class AverageDurationVo extends TabDataListVo {
    private UserInfoVo data;
    /** hours */
    private double duration;
    private String max;
    private String min;

    public UserInfoVo getData() {
        return data;
    }

    public void setData(UserInfoVo data) {
        this.data = data;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    @Override
    public int getLayoutType() {
        return 5012;
    }
}
