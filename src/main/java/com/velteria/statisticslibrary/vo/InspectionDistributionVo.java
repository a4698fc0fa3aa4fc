/*
 * Plain data holder for a name and a set of counts kept as strings, with getters and setters that
 * do no checks.
 */
package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class InspectionDistributionVo  extends TabDataListVo {
    private String name;
    /**
     * Held as String, so callers must parse before doing arithmetic; unset values read null, not
     * 0.
     */
    private String quesCount;
    private String allCount;
    private String exeCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuesCount() {
        return quesCount;
    }

    public void setQuesCount(String quesCount) {
        this.quesCount = quesCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getExeCount() {
        return exeCount;
    }

    public void setExeCount(String exeCount) {
        this.exeCount = exeCount;
    }
}
