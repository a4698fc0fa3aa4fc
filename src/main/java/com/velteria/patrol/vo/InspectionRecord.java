/*
 * Top level of a patrol record tree, shown as a PATROL_RECORD item: each record holds
 * InspectionRecordObject entries, which in turn hold InspectionRecordContent entries.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.vo.UserInformation;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;

import java.util.List;

public class InspectionRecord extends TabDataListVo {
    public InspectionRecord(){
        setLayoutType(PatrolRecylerViewItemType.PATROL_RECORD);
    }

    public String buildingId;
    public String deviceId;
    public String floorId;
    public String image;
    public String projSpaceId;
    public String propSpaceId;
    public String regionId;
    public String remark;
    public String servSpaceId;
    public int status;
    public String taskId;
    public String userId;
    public String voice;
    /**
     * miTime is a nullable Long, while executionTime is a primitive long that reads 0 when never
     * set.
     */
    public Long miTime;
    public long executionTime;
    public UserInformation user;
    public String pointId;
    public List<InspectionRecordObject> insRecordObjectList;
}
