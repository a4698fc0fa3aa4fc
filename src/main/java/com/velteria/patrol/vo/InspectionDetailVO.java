/*
 * Details of one inspection: location and point ids, media, remark, status, task id, acting user
 * and the nested recorded objects. It adds no behaviour.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.vo.UserInformation;

import java.util.List;

public class InspectionDetailVO extends TabDataListVo {

    public String buildingId;
    public String deviceId;
    public String entSpaceId;
    public String floorId;
    public String image;
    public String pointId;
    public String propSpaceId;
    public String regionId;
    public String remark;
    public int status;
    public String taskId;
    public String voice;
    public UserInformation user;

    public List<InspectionRecordObject> insRecordObjectList;


}
