/*
 * Holds one device-installation record: the device, its gateway and gateway point, the installed
 * point, user, proprietor and space and organization identifiers, with a fixed layout type of
 * 1023. The is* flag getters and getInstallRegion derive their result from other fields on every
 * call and store it in their backing field, so a value passed to the matching setter lasts only
 * until the next call of that getter. isShowOther depends on isShowNb and isShowLora, isBindGU
 * depends on isGU, and isShowThreshold reads the showBelow field, which only isShowBelow or
 * setShowBelow refresh. Most other members are plain field accessors.
 */
package com.velteria.installlibrary.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.constant.DeviceTypeCode;

/**
 * 设备安装实体
 */
public class InstalleVO extends TabDataListVo {

    public DeviceVO device;

    public UserInformation user;    //用户信息

    public DeviceVO gateway;    //网关设备

    public DeviceRelGateway deviceRelGatewayParam;  //关联网关参数

    private String installRegion;

    public PointVo gatewayPoint;  //网关点位信息

    public String taskId;
    public Integer checkStatus;
    public String gatewayId;
    public String oldGatewayId;

    public String pointId;
    public PointVo point;
    public String deviceId;
    /**
     * Starts at 0 rather than null, so getStatus returns 0 until a status is set.
     */
    public Integer status = 0;
    /**
     * 是否可编辑
     */
    private boolean canModify;
    /**
     * Separate from device.bindGateway, which is the value isBindGU checks.
     */
    public Integer bindGateway;

    private Double pointDistance;//点位距离

    /**
     * Resets to false, then sets true only when device and device.deviceModel are both non-null
     * and netTypeCode equals "lora" ignoring case, so "LoRa" matches; a null netTypeCode gives
     * false because equalsIgnoreCase(null) returns false.
     */
    public boolean isShowLora() {
        this.showLora = false;
        if (device != null && device.deviceModel != null) {
            if ("lora".equalsIgnoreCase(device.deviceModel.netTypeCode)) {
                this.showLora = true;
            }
        }
        return showLora;
    }

    /**
     * The stored value is replaced on the next isShowLora call.
     */
    public void setShowLora(boolean showLora) {
        this.showLora = showLora;
    }

    private boolean showLora = false;

    /**
     * Same test as isShowLora against "NBIot", so "nbiot" or "NBIOT" also match.
     */
    public boolean isShowNb() {
        this.showNb = false;
        if (device != null && device.deviceModel != null) {
            if ("NBIot".equalsIgnoreCase(device.deviceModel.netTypeCode)) {
                this.showNb = true;
            }
        }
        return showNb;
    }

    public void setShowNb(boolean showNb) {
        this.showNb = showNb;
    }

    private boolean showNb = false;

    /**
     * True when neither network check matched, so a missing device or deviceModel also gives true;
     * calling it also refreshes the showNb and showLora fields.
     */
    public boolean isShowOther() {
        this.showOther = false;
        if (!isShowNb() && !isShowLora()) {
            this.showOther = true;
        }
        return showOther;
    }

    public void setShowOther(boolean showOther) {
        this.showOther = showOther;
    }

    private boolean showOther = false;

    /**
     * True whenever device and its deviceModel exist, whatever the network type; this field is
     * also the input that isShowThreshold reads.
     */
    public boolean isShowBelow() {
        if (device != null && device.deviceModel != null) {
            this.showBelow = true;
        } else {
            this.showBelow = false;
        }
        return showBelow;
    }

    public void setShowBelow(boolean showBelow) {
        this.showBelow = showBelow;
    }

    private boolean showBelow = false;

    /**
     * True only when propSpaceId is neither null nor empty.
     */
    public boolean isShowProject() {
        if (TextUtils.isEmpty(propSpaceId)) {
            this.showProject = false;
        } else {
            this.showProject = true;
        }
        return showProject;
    }

    public void setShowProject(boolean showProject) {
        this.showProject = showProject;
    }

    private boolean showProject = false;

    public String street;
    public String propId;
    public String propSpaceId;
    public String servSpaceId;
    public String buildingId;
    public String propSpaceName;
    public String servSpaceName;
    public String projSpaceId;
    public String projSpaceName;

    public String regionId;
    public String orgId;
    public String pOrgId;
    public String deviceTypeCode;
    public String floorId;
    public String deveUi;

    public String projId;
    public String projName;

    /**
     * Matches "gateway" or "usertransfer" ignoring case; a null deviceTypeCode gives false.
     */
    public boolean isGU() {
        isGU = false;
        if ("gateway".equalsIgnoreCase(deviceTypeCode) || "usertransfer".equalsIgnoreCase(deviceTypeCode)) {
            isGU = true;
        }
        return isGU;
    }

    public void setGU(boolean GU) {
        isGU = GU;
    }

    private boolean isGU = false;//是否是GU设备

    /**
     * Matches only "usertransfer", so every record for which isUT is true is also true for isGU.
     */
    public boolean isUT() {
        isUT = false;
        if ("usertransfer".equalsIgnoreCase(deviceTypeCode)) {
            isUT = true;
        }
        return isUT;
    }

    public void setUT(boolean UT) {
        isUT = UT;
    }

    private boolean isUT = false;//是集中器

    /**
     * True only when isGU is false, device is non-null and device.bindGateway equals
     * DeviceTypeCode.DEVICE_CAN_BIND_GATEWAY; calling it also refreshes the isGU field.
     */
    public boolean isBindGU() {
        isBindGU = false;
        if (!isGU() && device != null && DeviceTypeCode.DEVICE_CAN_BIND_GATEWAY == device.bindGateway) {
            isBindGU = true;
        }
        return isBindGU;
    }

    public void setBindGU(boolean bindGU) {
        isBindGU = bindGU;
    }

    private boolean isBindGU = false;//是否是可以绑定GU设备

    /**
     * Reads the showBelow field directly instead of calling isShowBelow, so isShowBelow or
     * setShowBelow must run first; otherwise the field keeps its initial false and this returns
     * false. With showBelow true, any type code other than gateway, usertransfer or iLABEL
     * (ignoring case), including null, gives true.
     */
    public boolean isShowThreshold() {
        showThreshold = false;
        if (showBelow && !"gateway".equalsIgnoreCase(deviceTypeCode)
                && !"usertransfer".equalsIgnoreCase(deviceTypeCode)
                && !"iLABEL".equalsIgnoreCase(deviceTypeCode)) {
            showThreshold = true;
        }
        return showThreshold;
    }

    public void setShowThreshold(boolean showThreshold) {
        this.showThreshold = showThreshold;
    }

    private boolean showThreshold = false;


    public Integer operatorType;


    public Integer getBindGateway() {
        return bindGateway;
    }

    public void setBindGateway(Integer bindGateway) {
        this.bindGateway = bindGateway;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public PointVo getPoint() {
        return point;
    }

    public void setPoint(PointVo point) {
        this.point = point;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceVO getDevice() {
        return device;
    }

    public void setDevice(DeviceVO device) {
        this.device = device;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public DeviceVO getGateway() {
        return gateway;
    }

    public void setGateway(DeviceVO gateway) {
        this.gateway = gateway;
    }

    public DeviceRelGateway getDeviceRelGatewayParam() {
        return deviceRelGatewayParam;
    }

    public void setDeviceRelGatewayParam(DeviceRelGateway deviceRelGatewayParam) {
        this.deviceRelGatewayParam = deviceRelGatewayParam;
    }


    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public UserInformation getUser() {
        return user;
    }


    public void setUser(UserInformation user) {
        this.user = user;
    }

    public PointVo getGatewayPoint() {
        return gatewayPoint;
    }

    public void setGatewayPoint(PointVo gatewayPoint) {
        this.gatewayPoint = gatewayPoint;
    }

    public String getServSpaceId() {
        return servSpaceId;
    }

    public void setServSpaceId(String servSpaceId) {
        this.servSpaceId = servSpaceId;
    }

    public String getServSpaceName() {
        return servSpaceName;
    }

    public void setServSpaceName(String servSpaceName) {
        this.servSpaceName = servSpaceName;
    }

    public String getProjSpaceId() {
        return projSpaceId;
    }

    public void setProjSpaceId(String projSpaceId) {
        this.projSpaceId = projSpaceId;
    }

    public String getProjSpaceName() {
        return projSpaceName;
    }

    public void setProjSpaceName(String projSpaceName) {
        this.projSpaceName = projSpaceName;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getPropSpaceId() {
        return propSpaceId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

    public ProprietorVO proprietor;

    public ProprietorVO getProprietor() {
        return proprietor;
    }

    public void setProprietor(ProprietorVO proprietor) {
        this.proprietor = proprietor;
    }

    public String getPropSpaceName() {
        return propSpaceName;
    }

    public void setPropSpaceName(String propSpaceName) {
        this.propSpaceName = propSpaceName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getpOrgId() {
        return pOrgId;
    }

    public void setpOrgId(String pOrgId) {
        this.pOrgId = pOrgId;
    }

    /**
     * Fixed layout type; SelectInstalleVO overrides it with 1020.
     */
    @Override
    public int getLayoutType() {
        return 1023;
    }

    public String getOldGatewayId() {
        return oldGatewayId;
    }

    public void setOldGatewayId(String oldGatewayId) {
        this.oldGatewayId = oldGatewayId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDeveUi() {
        return deveUi;
    }

    public void setDeveUi(String deveUi) {
        this.deveUi = deveUi;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * True only when the inherited id is null or empty, so a record that already has an id is
     * reported as not modifiable; the setter's value is replaced on the next call.
     */
    public boolean isCanModify() {
        canModify = false;
        if (TextUtils.isEmpty(id)) {
            canModify = true;
        }
        return canModify;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    /**
     * Rebuilt from point on every call, starting from "", so a null point or an empty regionName
     * yields "". For an outdoor scene the result is the region name alone; for any other scene,
     * including a null scene code, building and floor are appended only when both are non-empty.
     */
    public String getInstallRegion() {
        installRegion = "";
        if (point != null && "outdoors".equalsIgnoreCase(point.applySceneCode)) {
            if (!TextUtils.isEmpty(point.regionName)) {
                installRegion = point.regionName;
            }
        } else if (point != null && !"outdoors".equalsIgnoreCase(point.applySceneCode)) {
            if (!TextUtils.isEmpty(point.regionName)) {
                installRegion = point.regionName;
                // Example: regionName "A区", buildingName "1栋", floorName "3" gives "A区1栋3层"; if
                // the floor name is empty the result stays "A区".
                if (!TextUtils.isEmpty(point.buildingName) && !TextUtils.isEmpty(point.floorName)) {
                    installRegion = installRegion + point.buildingName + point.floorName + "层";
                }
            }
        }
        return installRegion;
    }

    public void setInstallRegion(String installRegion) {
        this.installRegion = installRegion;
    }

    public Double getPointDistance() {
        return pointDistance;
    }

    public void setPointDistance(Double pointDistance) {
        this.pointDistance = pointDistance;
    }
}
