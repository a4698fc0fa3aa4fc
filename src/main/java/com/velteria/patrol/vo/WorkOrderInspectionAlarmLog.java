/*
 * Links one inspection record content entry to a work order (woId, with woInfo holding the order's
 * data) and to a list of alarm logs. Its only behaviour is remark normalisation.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.util.List;

public class WorkOrderInspectionAlarmLog  extends TabDataListVo {
    public String inspectionObjectId;
    public String remark;
    public String userId;
    public String woId;
    public String taskId;
    public String inspectionRecordId;
    public String pointId;
    public String deviceId;
    public int status;
    public String regionId;
    public String inspectionRecordContentId;
    public String inspectionObjectName;
    public String floorId;
    public WorkOrderInfo woInfo;
    public String inspectionContentId;
    public String buildingId;
    public String projSpaceId;
    public String servSpaceId;
    public String propSpaceId;
    public String inspectionContentName;
    public String image;
    public List<InspectionAlarmLog> alarmLogs;
    public int v;
    public String getRemark(){
        // Null and empty remarks both come back as null, so callers need only a null check; any
        // other string, including whitespace, is returned unchanged.
        if(this.remark!=null&&!"".equals(this.remark)){
            return this.remark;
        }else {
            return null;
        }
    }
}
