/*
 * Plain data holder for a name and two int counts, deal and no_deal; unset counts read 0 and an
 * unset name reads null.
 */
package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class DisposeStatusVo extends TabDataListVo {
    private String name;
    private int deal;
    private int no_deal;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public int getDeal() { return deal; }
    public void setDeal(int deal) { this.deal = deal; }

    public int getNo_deal() { return no_deal; }
    public void setNo_deal(int no_deal) { this.no_deal = no_deal; }
}
