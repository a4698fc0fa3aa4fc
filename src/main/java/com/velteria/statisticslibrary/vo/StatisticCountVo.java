/*
 * Holds a set of integer counters plus a name for one statistics entry, on top of the fields it
 * inherits from TabDataListVo. Each field is read and written only through its plain getter and
 * setter, and every int starts at 0 until a setter runs.
 */
package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class StatisticCountVo extends TabDataListVo {
    private int allSum;
    private int inpsNumber;
    private int allTask;
    private int missInps;
    private String name;
    /**
     * Missed-inspection task count. It is kept apart from missInps, and nothing here ties the two
     * together or checks that finishTask, exceptionTask and forgetTask add up to allTask.
     */
    private int forgetTask; //漏检任务数
    private int finishTask; //完成的任务数
    private int exceptionTask;//异常任务数
    public int getAllSum() {
        return allSum;
    }

    public void setAllSum(int allSum) {
        this.allSum = allSum;
    }

    public int getInpsNumber() {
        return inpsNumber;
    }

    public void setInpsNumber(int inpsNumber) {
        this.inpsNumber = inpsNumber;
    }

    public int getAllTask() {
        return allTask;
    }

    public void setAllTask(int allTask) {
        this.allTask = allTask;
    }

    public int getMissInps() {
        return missInps;
    }

    public void setMissInps(int missInps) {
        this.missInps = missInps;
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

    public int getExceptionTask() { return exceptionTask; }

    public void setExceptionTask(int exceptionTask) {
        this.exceptionTask = exceptionTask;
    }
}
