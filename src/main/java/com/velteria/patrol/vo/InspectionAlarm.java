/*
 * Alarm raised during a patrol and shown as a PATROL_ALARM row, carrying inspection ids, media,
 * location ids and linked point, user, device, work order and owner objects. Three getters compute
 * on read: status text comes from a work order status map, the install region is built from the
 * point's names, and an empty remark is reported as null.
 */
package com.velteria.patrol.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.installlibrary.vo.PointVo;
import com.velteria.installlibrary.vo.ProprietorVO;
import com.velteria.installlibrary.vo.UserInformation;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.constant.WorkOrderStatus;

import org.jetbrains.annotations.NotNull;

public class InspectionAlarm extends TabDataListVo {

  /**
   * Fixes the row type at construction, so every alarm built this way renders with the alarm
   * layout.
   */
  public InspectionAlarm(){
    setLayoutType(PatrolRecylerViewItemType.PATROL_ALARM);
  }

    public String buildingId;
    public String deviceId;
    public String floorId;
    public String image;
    @NotNull
    public String inspectionContentId;
    public String inspectionContentName;
    @NotNull
    public String inspectionObjectId;
    public String inspectionObjectName;
    @NotNull
    public String inspectionRecordContentId;
    @NotNull
    public String inspectionRecordId;
    public String projSpaceId;
    public String propSpaceId;
    public String regionId;
    @NotNull
    public String remark;
    public String servSpaceId;
    public int status;
    private String statusShow;
    @NotNull
    public String taskId;
    public String userId;
    public String voice;
    public String pointId;//点位id
    public String woId;

    public PointVo point;

    public UserInformation user;
    public DeviceVO device;
    public WorkOrderInfo woInfo;
    public ProprietorVO proprietor;//业主信息

    public String getStatusShow() {
        // Looked up again on each call, so a value given to setStatusShow is replaced on the next
        // read.
        statusShow=WorkOrderStatus.workOrderStatusStringMap1.get(status);
        return statusShow;
    }

    public void setStatusShow(String statusShow) {
        this.statusShow = statusShow;
    }

    private Double pointDistance;

    public Double getPointDistance() {
        return pointDistance;
    }

    public void setPointDistance(Double pointDistance) {
        this.pointDistance = pointDistance;
    }

    private String installRegion;

    public String getInstallRegion() {
        // With no point, the last stored value is returned: the setter's value, an earlier result
        // or null.
        if(point!=null){
            if(!TextUtils.isEmpty(point.applySceneCode) && point.applySceneCode.equalsIgnoreCase("outdoors")){
                //室外的区域
                if(!TextUtils.isEmpty(point.getRegionName())){
                    installRegion= point.getRegionName();
                }
            }else{
                // Indoor case: region "East", building "B2" and floor "3" give "EastB23层"; with no
                // region name, the stored value is left as it was.
                if(!TextUtils.isEmpty(point.getRegionName())){
                    installRegion= point.getRegionName();
                    if(!TextUtils.isEmpty(point.getBuildingName()) && !TextUtils.isEmpty(point.getFloorName())){
                        installRegion+= point.getBuildingName()+point.getFloorName()+"层";
                    }
                }
            }
        }
        return installRegion;
    }

    public void setInstallRegion(String installRegion) {
        this.installRegion = installRegion;
    }

    public String getRemark() {
        // Null and empty both come back as null, so callers test only one case, while the public
        // field still holds the raw value.
        if(remark==null || "".equals(remark)){
           return null;
        }
        return remark;
    }
}
