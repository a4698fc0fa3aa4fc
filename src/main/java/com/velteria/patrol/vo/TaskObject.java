package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Inspection object of a Task, holding its contents in taskContentList.
 */
public class TaskObject extends TabDataListVo {
    public TaskObject()
    {
        setLayoutType(2014);
    }
    public List<TaskContent> taskContentList;
    public String inspObjectName;
    @NotNull
    public String inspObjectId;
    @NotNull
    public String taskId;
}
