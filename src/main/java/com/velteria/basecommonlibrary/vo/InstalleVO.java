/*
 * Holds one installation record shown as a list item: the device and its gateway, the placement
 * point, property, project and service spaces, owner and user, plus task and status data, mostly
 * as public fields with plain getters and setters. The display flags are worked out on every read:
 * isShowLora, isShowNb, isShowOther, isShowBelow, isShowProject, isShowThreshold, isGU, isUT,
 * isBindGU and isCanModify each recompute their answer, write it into the backing field and return
 * it, so a value passed to the matching setter lasts only until the next read. isShowOther builds
 * on isShowNb and isShowLora, and isBindGU builds on isGU. isShowThreshold reads the showBelow
 * field, so isShowBelow or setShowBelow must run before it. getInstallRegion turns the attached
 * PointVo into a location label.
 */
package com.velteria.basecommonlibrary.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.basecommonlibrary.constant.DeviceTypeCode;

public class InstalleVO extends TabDataListVo {

    public String  propSpaceId;
    public String propSpaceName;
    public ProprietorVO proprietor;
    private String installRegion;
    /**
     * The only flag field that another method reads directly: isShowThreshold uses whatever
     * isShowBelow or setShowBelow last wrote here, and it starts false.
     */
    private boolean showBelow = false;
    public String projSpaceName;
    public String projSpaceId;
    public PointVo gatewayPoint;
    private Double pointDistance;
    public String orgId;
    public UserInformation user;
    private boolean showThreshold = false;
    public String street;
    private boolean showLora = false;
    private boolean showNb = false;
    private boolean showOther = false;
    public String projId;
    private boolean showProject = false;
    private boolean isGU = false;
    private boolean isUT = false;
    private boolean isBindGU = false;
    public String deveUi;
    public String gatewayId;
    public String servSpaceId;
    public String servSpaceName;
    public Integer checkStatus;
    public String projName;
    public String buildingId;
    public String floorId;
    public String regionId;
    public PointVo point;
    public String pointId;
    public Integer operatorType;
    public String taskId;
    public String propId;
    public DeviceVO device;
    public String deviceId;
    private boolean canModify;
    public String deviceTypeCode;
    public DeviceVO gateway;
    public String pOrgId;
    public Integer bindGateway;
    /**
     * Defaults to 0 rather than null, unlike the other Integer fields such as checkStatus and
     * bindGateway.
     */
    public Integer status = 0;
    public String oldGatewayId;
    public DeviceRelGateway deviceRelGatewayParam;

    @Override
    public int getLayoutType() {
        // Fixed layout type for this row; sibling VOs in this package report 23, 24 and 30, and
        // PersonStickyVO reports 9.
        return 22;
    }

    public boolean isShowLora() {
        // Reset first so that no value from setShowLora or an earlier read survives; a null
        // device, null deviceModel or null netTypeCode all give false, because
        // equalsIgnoreCase(null) is false.
        showLora = false;
        if (device != null&& device.deviceModel!=null
                && "lora".equalsIgnoreCase(device.deviceModel.netTypeCode)) {
            showLora=true;
        }
        return showLora;
    }

    public void setShowLora(boolean showLora) {
        this.showLora = showLora;
    }

    public boolean isShowNb() {
        // Same pattern as isShowLora, matching netTypeCode against "NBIot" in any letter case, so
        // "nbiot" also counts.
        showNb = false;
        if (device != null&& device.deviceModel!=null
                && "NBIot".equalsIgnoreCase(device.deviceModel.netTypeCode)){
            showNb=true;
        }
        return showNb;
    }

    public void setShowNb(boolean showNb) {
        this.showNb = showNb;
    }

    public boolean isShowOther() {
        showOther= false;
        // True whenever neither isShowNb nor isShowLora matches, including when device or
        // deviceModel is null; calling those two getters also refreshes showNb and showLora.
        if(!isShowNb()&&!isShowLora()){
            showOther= true;
        }
       return showOther;
    }

    public void setShowOther(boolean showOther) {
        this.showOther = showOther;
    }

    public boolean isShowBelow() {
            // True exactly when both device and deviceModel are present; this also sets the
            // showBelow value that isShowThreshold later reads.
            if (device != null&& device.deviceModel!=null){
                showBelow= true;
            }else {
                showBelow= false;
            }
        return showBelow;
    }

    public void setShowBelow(boolean showBelow) {
        this.showBelow = showBelow;
    }

    public boolean isShowProject() {
        // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty propSpaceId
        // turns this on.
        if (TextUtils.isEmpty(propSpaceId)){
            showProject= false;
        }else {
            showProject= true;
        }
        return showProject;
    }

    public void setShowProject(boolean showProject) {
        this.showProject = showProject;
    }

    public boolean isGU() {
        isGU=false;
        // Matches deviceTypeCode "gateway" or "usertransfer" in any case, and a null code gives
        // false; every code that makes isUT true also makes this true.
        if ("gateway".equalsIgnoreCase(deviceTypeCode)||"usertransfer".equalsIgnoreCase(deviceTypeCode)){
            isGU=true;
        }
        return isGU;
    }

    public void setGU(boolean GU) {
        isGU = GU;
    }

    public boolean isUT() {
        isUT=false;
        if ("usertransfer".equalsIgnoreCase(deviceTypeCode)){
            isUT=true;
        }
        return isUT;
    }

    public void setUT(boolean UT) {
        isUT = UT;
    }

    public boolean isBindGU() {
       isBindGU=false;
        // Needs isGU to be false and reads bindGateway from the device, not this object's own
        // bindGateway field. For example, deviceTypeCode "gateway" returns false whatever the
        // device holds.
        if (!isGU()&&device!=null&& DeviceTypeCode.DEVICE_CAN_BIND_GATEWAY == device.bindGateway){
            isBindGU= true;
        }
        return isBindGU;
    }

    public void setBindGU(boolean bindGU) {
        isBindGU = bindGU;
    }

    public boolean isShowThreshold() {
        showThreshold= false;
            // Excludes the gateway, usertransfer and iLABEL codes; a null deviceTypeCode passes
            // all three negated checks, so the threshold then shows whenever showBelow is true.
            if (showBelow&&!"gateway".equalsIgnoreCase(deviceTypeCode)&&!"usertransfer".equalsIgnoreCase(deviceTypeCode)&&!"iLABEL".equalsIgnoreCase(deviceTypeCode)){
                showThreshold= true;
            }
        return showThreshold;
    }

    public void setShowThreshold(boolean showThreshold) {
        this.showThreshold = showThreshold;
    }

    /**
     * Returns this record's own bindGateway value, which isBindGU does not consult.
     */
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

    public boolean isCanModify() {
        canModify=false;
        // id is inherited from TabDataListVo; the record counts as modifiable only while that id
        // is null or empty.
        if (TextUtils.isEmpty(id)){
            canModify=true;
        }
        return canModify;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    public String getInstallRegion() {
        // Starts empty, so the result is "" when point is null or regionName is empty, and is
        // never null.
        installRegion="";
        // Outdoor points use regionName alone and ignore building and floor.
        if (point!=null&&"outdoors".equalsIgnoreCase(point.applySceneCode)){
            if (!TextUtils.isEmpty(point.regionName)){
                installRegion =point.regionName;
            }
        }else if (point!=null&&!"outdoors".equalsIgnoreCase(point.applySceneCode)){
            if (!TextUtils.isEmpty(point.regionName)) {
                installRegion =point.regionName;

                // Building and floor are appended only when both are non-empty, and only after a
                // non-empty regionName. For example, region "East", building "B2" and floor "3"
                // give "EastB23层", while a missing floorName leaves just "East".
                // PointVo.getInstallRegion instead returns "" in that case.
                if (!TextUtils.isEmpty(point.buildingName)&&!TextUtils.isEmpty(point.floorName)) {

                    installRegion+= point.buildingName+point.floorName+"层";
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
