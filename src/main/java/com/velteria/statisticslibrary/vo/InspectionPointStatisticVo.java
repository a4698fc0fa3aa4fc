/*
 * Plain data holder for a name and a record of int task counts, with plain getters and setters.
 */
package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class InspectionPointStatisticVo extends TabDataListVo {

    private String name;
    /**
     * Nothing ties the counts together: setters take any int, including negatives, and no total is
     * checked against finishTask or exceptionTask; unset counts read 0.
     */
    private int all;
    private int allTask;
    private int finishTask;
    private int exceptionTask;

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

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
