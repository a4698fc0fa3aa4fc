/*
 * Carries four integer task counts (all, finished, exception and missed), each defaulting to 0
 * with a plain getter and setter. allTask is not computed from the others, so whoever fills the
 * object must set every field.
 */
package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class TodayInspectTaskCountVo extends TabDataListVo {

    private int allTask;
    private int finishTask;
    private int exceptionTask;
    private int forgetTask;//漏检

    public int getFinishTask() {
        return finishTask;
    }

    public void setFinishTask(int finishTask) {
        this.finishTask = finishTask;
    }

    public int getExceptionTask() {
        return exceptionTask;
    }

    public void setExceptionTask(int exceptionTask) {
        this.exceptionTask = exceptionTask;
    }

    public int getAllTask() {
        return allTask;
    }

    public void setAllTask(int allTask) {
        this.allTask = allTask;
    }

    public int getForgetTask() {
        return forgetTask;
    }

    public void setForgetTask(int forgetTask) {
        this.forgetTask = forgetTask;
    }
}
