package com.velteria.patrol.vo;

import com.norvonor.base.network.crud.http.CrudType;

/**
 * Task counters of a day: all, unfinished, finished and abnormal.
 */
public class TaskCount extends CrudType {

    public int allCount;
    public int unfinishedCount;
    public int finishedCount;
    public int exceptionCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getUnfinishedCount() {
        return unfinishedCount;
    }

    public void setUnfinishedCount(int unfinishedCount) {
        this.unfinishedCount = unfinishedCount;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public int getExceptionCount() {
        return exceptionCount;
    }

    public void setExceptionCount(int exceptionCount) {
        this.exceptionCount = exceptionCount;
    }
}
