/*
 * Record of one install operation for list display, linking ids for the install, device, org,
 * project, operation and property spaces, point, task, region, building and floor. It also holds
 * nested point, device, gateway, user and proprietor objects. The device and the gateway are both
 * DeviceVO instances, and getLayoutType is overridden to return a constant.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * @then describe 上次安装逻辑
 */
public class InstallLog extends TabDataListVo {

    /**
     * installId
     */
    public String installId;
    /**
     * deviceId
     */
    public String deviceId;
    /**
     * orgId
     */
    public String orgId;
    /**
     * pOrgId
     */
    public String pOrgId;
    /**
     * projId
     */
    public String projId;
    /**
     * projSpaceId
     */
    public String projSpaceId;
    /**
     * operatorType
     */
    public Integer operatorType;
    /**
     * operatorName
     */
    public String operatorName;
    /**
     * servSpaceId
     */
    public String servSpaceId;
    /**
     * servSpaceName
     */
    public String servSpaceName;
    /**
     * propId
     */
    public String propId;
    /**
     * propSpaceId
     */
    public String propSpaceId;
    /**
     * propSpaceName
     */
    public String propSpaceName;
    /**
     * checkStatus
     */
    public Integer checkStatus;
    /**
     * gatewayId
     */
    public String gatewayId;
    /**
     * bindGateway
     */
    public Integer bindGateway;
    /**
     * projSpaceName
     */
    public String projSpaceName;
    /**
     * pointId
     */
    public String pointId;
    /**
     * taskId
     */
    public String taskId;
    /**
     * deveUi
     */
    public String deveUi;
    /**
     * 所属区域
     */
    public String regionId;
    /**
     * buildingId
     */
    public String buildingId;
    /**
     * floorId
     */
    public String floorId;
    /**
     * street
     */
    public String street;
    /**
     * deviceTypeCode
     */
    public String deviceTypeCode;
    /**
     * 点位信息
     */
    public PointVo point;
    /**
     * 设备信息
     */
    public DeviceVO device;
    /**
     * 网关信息
     */
    public DeviceVO gateway;
    /**
     * 用户信息
     */
    public UserInformation user;
    /**
     * 产权信息
     */
    public ProprietorVO proprietor;

    /**
     * Always returns 4, ignoring any layout type set through TabDataListVo. DeviceVO returns 0
     * through the same override, while InstallEs sets its type in the constructor instead.
     */
    @Override
    public int getLayoutType() {
        return 4;
    }

}
