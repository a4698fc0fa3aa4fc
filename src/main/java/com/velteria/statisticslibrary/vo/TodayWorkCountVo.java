/*
 * Carries three integer work-order counts (pending, offTheStocks and all), each starting at 0 and
 * set independently. Nothing derives allWorkorderes from the other two, so whoever fills the
 * object supplies all three values.
 */
package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class TodayWorkCountVo extends TabDataListVo {

    private int pendingWorkorderes;
    private int offTheStocks;
    private int allWorkorderes;

    public int getPendingWorkorderes() {
        return pendingWorkorderes;
    }

    public void setPendingWorkorderes(int pendingWorkorderes) {
        this.pendingWorkorderes = pendingWorkorderes;
    }

    public int getOffTheStocks() {
        return offTheStocks;
    }

    public void setOffTheStocks(int offTheStocks) {
        this.offTheStocks = offTheStocks;
    }

    public int getAllWorkorderes() {
        return allWorkorderes;
    }

    public void setAllWorkorderes(int allWorkorderes) {
        this.allWorkorderes = allWorkorderes;
    }
}
