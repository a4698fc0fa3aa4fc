/*
 * Middle level of a patrol record: one inspected object tied to its record and task, holding its
 * content children and shown as a PATROL_RECORD_OBJECT item.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InspectionRecordObject extends TabDataListVo {
    public InspectionRecordObject(){
        setLayoutType(PatrolRecylerViewItemType.PATROL_RECORD_OBJECT);
    }

    public String inspectionObjectId;
    @NotNull
    public String inspectionRecordId;
    @NotNull
    public String taskId;
    public String name;
    public boolean isPrivate = false;
    public List<InspectionRecordContent> insRecordContentList;

}
