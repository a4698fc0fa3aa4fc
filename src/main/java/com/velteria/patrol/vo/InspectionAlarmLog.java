/*
 * Log entry for an inspection alarm, with ids tying it to the alarm, record, content, task and
 * location, plus media, remark and the acting user. Its status text is read from
 * PatrolResultOpHelper.opMap, and it reports layout type 2007.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.vo.UserInformation;
import com.velteria.patrol.constant.PatrolResultOpHelper;

import org.jetbrains.annotations.NotNull;

public class InspectionAlarmLog extends TabDataListVo {

    @NotNull
    public String inspectionAlarmId;
    public String woId;
    public String buildingId;
    public String deviceId;
    public String floorId;
    public String inspectionObjectId;
    public String inspectionObjectName;
    @NotNull
    public String inspectionContentId;
    public String inspectionContentName;
    public String propSpaceId;
    public String projSpaceId;
    public String servSpaceId;
    public String userId;
    @NotNull
    public String inspectionRecordId;
    @NotNull
    public String inspectionRecordContentId;
    @NotNull
    public String taskId;
    public String pointId;
    public String image;
    public String voice;
    public String remark;
    public String regionId;
    public int status;
    private String statusShow;
    public UserInformation user;

    public String getStatusShow() {
        // Recomputed on every read, so setStatusShow only changes the field until the next call.
        statusShow=PatrolResultOpHelper.opMap.get(status);
        return statusShow;
    }

    public void setStatusShow(String statusShow) {
        this.statusShow = statusShow;
    }

    @Override
    public int getLayoutType() {
        return 2007;
    }
}
