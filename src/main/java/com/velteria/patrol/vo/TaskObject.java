/*
 * One inspection object within a task, shown with the task-object layout; taskContentList holds
 * its TaskContent rows and taskId links it to the owning Task.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TaskObject extends TabDataListVo {
    public TaskObject()
    {
        setLayoutType(PatrolRecylerViewItemType.PATROL_TASK_OBJECT_ITEM);
    }
    public List<TaskContent> taskContentList;
    public String inspObjectName;
    @NotNull
    public String inspObjectId;
    @NotNull
    public String taskId;
}
