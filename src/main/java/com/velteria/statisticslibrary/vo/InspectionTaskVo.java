/*
 * Plain data holder for a name and the int task counts allTask, finishTask, exceptionTask and
 * forgetTask.
 */
package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class InspectionTaskVo extends TabDataListVo {

    private String name;
    /**
     * Setters store any int unchecked, so the parts need not sum to allTask; each count reads 0
     * until set, and the name reads null.
     */
    private int allTask;
    private int exceptionTask;
    private int finishTask;
    private int forgetTask;

    public int getAllTask() {
        return allTask;
    }

    public void setAllTask(int allTask) {
        this.allTask = allTask;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getForgetTask() {
        return forgetTask;
    }

    public void setForgetTask(int forgetTask) {
        this.forgetTask = forgetTask;
    }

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
}
