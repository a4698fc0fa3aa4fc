package com.velteria.viewfactory.vo;

/** One day of the task-count-per-day reply: the day (yyyy-MM-dd) and its number of tasks. */
public class TaskCountForDay extends com.norvonor.base.network.crud.http.CrudType {
    private String dateStr;
    private int taskCount;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }
}
