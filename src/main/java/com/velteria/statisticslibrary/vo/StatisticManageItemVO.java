package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.statisticslibrary.constant.StatisticRecylerViewItemType;

/**
 * One cell of the dashboard grid: an icon, a title and a count.
 */
public class StatisticManageItemVO extends BaseItemVO {
    private String title;
    private int icon;
    private String count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public int getLayoutType() {
        return StatisticRecylerViewItemType.MONITOR_STATISTIC_ANALYSIS;
    }
}
