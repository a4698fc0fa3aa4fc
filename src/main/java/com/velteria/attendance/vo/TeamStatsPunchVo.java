package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * A person and how often the selected figure (late, early leave, ...) happened in the period.
 */
public class TeamStatsPunchVo extends TabDataListVo {
    private UserInfoVo data;
    private int count;

    public UserInfoVo getData() {
        return data;
    }

    public void setData(UserInfoVo data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getLayoutType() {
        return 5011;
    }
}
