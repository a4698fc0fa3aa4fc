package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * One bar group of the distribution chart: for a position type (name), the planned tasks, the
 * finished ones and those that found a problem.
 */
public class InspectionTaskDistributionVo extends TabDataListVo {
    private String name;
    private int allTask;
    private int finish;
    private int problem;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAllTask() {
        return allTask;
    }

    public void setAllTask(int allTask) {
        this.allTask = allTask;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public int getProblem() {
        return problem;
    }

    public void setProblem(int problem) {
        this.problem = problem;
    }
}
