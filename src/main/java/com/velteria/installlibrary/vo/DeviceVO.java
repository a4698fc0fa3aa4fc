/*
 * A TabDataListVo item describing one device: identifiers (deveUi, deveAddr, sim, imsi, iccid,
 * with oldDeveUi and oldSim beside them), sensor batch and production date, two alert thresholds,
 * the gateway it is tied to with loop and channel numbers, its type and model, and where it sits
 * (point, space, building). Most fields are public and also have getters and setters. The two show
 * getters turn the thresholds into display text, and getLayoutType returns one fixed value for
 * every instance.
 */
package com.velteria.installlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import org.jetbrains.annotations.NotNull;

public class DeviceVO extends TabDataListVo {

    public String pointId;
    public PointVo point;
    @NotNull
    public String deveUi;
    /**
     * oldDeveUi and oldSim have no accessors in this class, so they are read and written as public
     * fields.
     */
    public String oldDeveUi;
    public String deveAddr;
    public String sensorBatchNo;
    public Long sensorPdDate;
    public Double alertValue;
    /**
     * Text cache for alertValue; getAlertValueShow overwrites it on every call, so a value given
     * to setAlertValueShow is lost at the next get.
     */
    private String alertValueShow;

    public Double alertMaxValue;
    /**
     * The same overwritten cache, for alertMaxValue.
     */
    private String slertMaxValueShow;

    public String sim;
    public String oldSim;
    public String imsi;
    public String iccid;
    public String gatewayId;
    public Integer bindGateway;
    public String deviceTypeCode;
    public String deviceModelId;
    public DeviceModel deviceModel;
    public String loopNum;
    public String channelNum;
    public String propSpaceId;//空间id
    public String propSpaceName;//空间名称
    public String propId;//楼宇id
    public ProprietorVO proprietor;//楼宇信息
    public String crcDataJointLabel;

    /**
     * The Double is turned into its standard string form: 12.5 gives "12.5", 30 gives "30.0", and
     * null gives "".
     */
    public String getAlertValueShow() {
        alertValueShow = "";
        if (alertValue != null) {
            alertValueShow = alertValue + "";
        }
        return alertValueShow;
    }

    public void setAlertValueShow(String alertValueShow) {
        this.alertValueShow = alertValueShow;
    }

    /**
     * Converts alertMaxValue the same way: 100 gives "100.0", and null gives "".
     */
    public String getSlertMaxValueShow() {
        slertMaxValueShow = "";
        if (alertMaxValue != null) {
            slertMaxValueShow = alertMaxValue + "";
        }
        return slertMaxValueShow;
    }

    public void setSlertMaxValueShow(String slertMaxValueShow) {
        this.slertMaxValueShow = slertMaxValueShow;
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

    @NotNull
    public String getDeveUi() {
        return deveUi;
    }

    /**
     * The parameter annotation is only a marker; this setter itself does not reject null.
     */
    public void setDeveUi(@NotNull String deveUi) {
        this.deveUi = deveUi;
    }

    public String getDeveAddr() {
        return deveAddr;
    }

    public void setDeveAddr(String deveAddr) {
        this.deveAddr = deveAddr;
    }

    public String getSensorBatchNo() {
        return sensorBatchNo;
    }

    public void setSensorBatchNo(String sensorBatchNo) {
        this.sensorBatchNo = sensorBatchNo;
    }

    public Long getSensorPdDate() {
        return sensorPdDate;
    }

    public void setSensorPdDate(Long sensorPdDate) {
        this.sensorPdDate = sensorPdDate;
    }

    public Double getAlertValue() {
        return alertValue;
    }

    public void setAlertValue(Double alertValue) {
        this.alertValue = alertValue;
    }
    public Double getAlertMaxValue() {
        return alertMaxValue;
    }

    public void setAlertMaxValue(Double alertMaxValue) {
        this.alertMaxValue = alertMaxValue;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public Integer getBindGateway() {
        return bindGateway;
    }

    public void setBindGateway(Integer bindGateway) {
        this.bindGateway = bindGateway;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceModelId() {
        return deviceModelId;
    }

    public void setDeviceModelId(String deviceModelId) {
        this.deviceModelId = deviceModelId;
    }

    public DeviceModel getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getLoopNum() {
        return loopNum;
    }

    public void setLoopNum(String loopNum) {
        this.loopNum = loopNum;
    }

    public String getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    public String getPropSpaceId() {
        return propSpaceId;
    }

    public void setPropSpaceId(String propSpaceId) {
        this.propSpaceId = propSpaceId;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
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

    public String getCrcDataJointLabel() {
        return crcDataJointLabel;
    }

    public void setCrcDataJointLabel(String crcDataJointLabel) {
        this.crcDataJointLabel = crcDataJointLabel;
    }

    /**
     * Returns 1001 whatever deviceTypeCode or any other field holds, so every device item reports
     * the same layout type.
     */
    @Override
    public int getLayoutType() {
        return 1001;
    }

}
