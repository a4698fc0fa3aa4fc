/*
 * Holds one work order with its source, business type, ownership spaces, location ids, assigned
 * people and timestamps, plus the resolved point, device, user and enterprise objects. Two getters
 * derive display text: getStatusShow maps the numeric status through
 * WorkOrderStatus.workOrderStatusStringMap, and getInstallRegion joins the region, building and
 * floor names from pointInfo. Both overwrite their backing field on each call, so their setters
 * never change what the getters return.
 */
package com.velteria.workorder.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.crud.anotation.FieldX;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.installlibrary.vo.EnterpriseVO;
import com.velteria.installlibrary.vo.PointVo;
import com.velteria.installlibrary.vo.ProprietorVO;
import com.velteria.installlibrary.vo.UserInformation;
import com.velteria.workorder.constant.WorkOrderStatus;

public class WorkOrder extends TabDataListVo {
    @FieldX(name = "名称")
    public String name;
    @FieldX(name = "问题内容描述")
    public String remark;
    @FieldX(name = "问题内容语音")
    public String voice;
    @FieldX(name = "问题内容图片")
    public String image;
    @FieldX(name = "生成工单的源id")
    public String sourceId;
    @FieldX(name = "源名称")
    public String sourceName;
    @FieldX(name = "业务类型")
    public String businessType;
    @FieldX(name = "项目管理方spaceId")
    public String projSpaceId;
    @FieldX(name = "业主spaceId")
    public String propSpaceId;
    @FieldX(name = "服务方spaceId")
    public String servSpaceId;
    @FieldX(name = "区域id")
    public String regionId;
    @FieldX(name = "楼层id")
    public String floorId;
    @FieldX(name = "建筑id")
    public String buildingId;
    @FieldX(name = "点位id")
    public String pointId;
    @FieldX(name = "点位名称")
    public String pointName;
    @FieldX(name = "工单分配人")
    public String allotUserId;
    @FieldX(name = "工单创建人")
    public String ctUserId;
    @FieldX(name = "工单执行人")
    public String userId;
    @FieldX(name = "设备唯一标识")
    public String deveUi;
    @FieldX(name = "设备id")
    public String deviceId;

    @FieldX(name = "完成时间")
    public Long executionTime;
    @FieldX(name = "当前状态时间")
    public Long thisDisposeTime;

    /**
     * Status code used as the lookup key by getStatusShow.
     */
    public int status;

    public PointVo pointInfo;

    public DeviceVO deviceInfo;

    //执行人信息
    public UserInformation userInfo;

    //项目管理方
    public EnterpriseVO projEntInfo;

    //服务方
    public EnterpriseVO servEntInfo;

    //业主信息
    public  ProprietorVO proprietor;

    //分配人员信息
    public UserInformation allotUserInfo;

    //创建人员信息
    public UserInformation ctUserInfo;

    private String installRegion;
    private String statusShow;//状态展示
    /**
     * Distance to the registered point; this class only stores and returns it and never computes
     * it.
     */
    private Double pointDistance;//距离注册点的距离

    public Double getPointDistance() {
        return pointDistance;
    }

    public void setPointDistance(Double pointDistance) {
        this.pointDistance = pointDistance;
    }

    /**
     * Applies no fallback: whatever the map yields for status is returned as is.
     */
    public String getStatusShow(){
        statusShow = WorkOrderStatus.workOrderStatusStringMap.get(status);
        return statusShow;
    }

    public void setStatusShow(String statusShow) {
        this.statusShow = statusShow;
    }

    /**
     * Starts from the placeholder "暂无". A non-empty region name replaces it, and building and
     * floor are appended with "层" only when both are non-empty. Example: region A, building 3号楼
     * and floor 5 give "A3号楼5层"; region A with only a building gives "A"; a null pointInfo or an
     * empty region stays "暂无".
     */
    public String getInstallRegion() {
        installRegion = "暂无";
        if(pointInfo != null && !TextUtils.isEmpty(pointInfo.getRegionName())) {
            installRegion = pointInfo.getRegionName();
            if (!TextUtils.isEmpty(pointInfo.getBuildingName()) && !TextUtils.isEmpty(pointInfo.getFloorName())) {
                installRegion = installRegion + pointInfo.getBuildingName()
                        + pointInfo.getFloorName() + "层";
            }
        }
        return installRegion;
    }

    public void setInstallRegion(String installRegion) {
        this.installRegion = installRegion;
    }

    public String getAllotUserId() {
        return allotUserId;
    }

    public String getUserId() {
        return userId;
    }
}
