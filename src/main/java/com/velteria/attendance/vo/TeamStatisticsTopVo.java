package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Tile of the statistics grid: a title and its figure as text.
 */
public class TeamStatisticsTopVo extends TabDataListVo {
    private String title;
    private String number;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int getLayoutType() {
        return 5005;
    }
}
