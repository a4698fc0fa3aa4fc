/*
 * One inspection content row under a task object, shown with the task-content layout; taskObjectId
 * and taskId tie it back to its TaskObject and Task.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;

import org.jetbrains.annotations.NotNull;

public class TaskContent extends TabDataListVo {
    public TaskContent()
    {
        setLayoutType(PatrolRecylerViewItemType.PATROL_TASK_CONTENT_ITEM);
    }
    public String inspContentName;
    @NotNull
    public String taskObjectId;
    @NotNull
    public String inspContentId;
    @NotNull
    public String taskId;
}
