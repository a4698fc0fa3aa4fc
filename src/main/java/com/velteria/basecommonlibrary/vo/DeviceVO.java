/*
 * Device record for list display, holding sensor identity, alert thresholds, SIM data, gateway
 * binding with loop and channel, property owner, and nested point and model objects. These are
 * exposed both as public fields and through getters and setters. Two show getters turn the
 * nullable alert numbers into strings, writing them to their backing fields on each call.
 * getLayoutType is overridden to a fixed value, so the type reported to list code does not come
 * from the inherited setting.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import org.jetbrains.annotations.NotNull;

public class DeviceVO extends TabDataListVo {
    /**
     * deveUi
     */
    @NotNull
    public String deveUi;
    /**
     * deveAddr
     */
    public String deveAddr;
    /**
     * sensorBatchNo
     */
    public String sensorBatchNo;
    /**
     * sensorPdDate
     */
    public Long sensorPdDate;
    /**
     * alertValue
     */
    public Double alertValue;
    /**
     * alertMaxValue
     */
    public Double alertMaxValue;
    /**
     * sim
     */
    public String sim;
    /**
     * imsi
     */
    public String imsi;
    /**
     * iccid
     */
    public String iccid;
    /**
     * gatewayId
     */
    public String gatewayId;
    /**
     * 是否有关联网关 1已关联 2未关联
     */
    public Integer bindGateway;
    /**
     * deviceTypeCode
     */
    public String deviceTypeCode;
    /**
     * This model id is kept alongside the deviceModel object. The two are set independently, and
     * nothing here keeps them consistent.
     */
    public String deviceModelId;
    /**
     * gateWay 中 回路号
     */
    public String loopNum;
    /**
     * gateWay 中 回路的通道号
     */
    public String channelNum;
    /**
     * 租户ID
     */
    public String propSpaceId;
    /**
     * propId and propSpaceId are plain strings beside the proprietor object. The class never syncs
     * them, so callers must set each one they need.
     */
    public String propId;

    public ProprietorVO proprietor;
    /**
     * 租户名称
     */
    public String propSpaceName;

    public String crcDataJointLabel;

    /**
     * Like propId and proprietor, pointId and point are independent: setPoint does not update
     * pointId.
     */
    public PointVo point;
    public String pointId;
    public DeviceModel deviceModel;

    /**
     * oldDeveUi and oldSim are only stored as public fields with no accessors, and nothing in this
     * class reads them.
     */
    public String oldDeveUi;
    public String oldSim;

    private String alertValueShow;

    /**
     * Returns "" for a null alertValue, otherwise Double's string form; for example, 12.5 gives
     * "12.5" and 3 gives "3.0". The backing field is overwritten on each call, so a value passed
     * to setAlertValueShow is replaced on the next read.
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

    private String slertMaxValueShow;

    /**
     * Applies the same conversion to alertMaxValue: null gives "" and 100 gives "100.0".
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

    /**
     * The return is annotated non-null but passes the field through unchanged, so it yields null
     * until deveUi is set.
     */
    @NotNull
    public String getDeveUi() {
        return deveUi;
    }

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
     * Always returns 0 regardless of any layout type set through TabDataListVo, so every DeviceVO
     * reports the same layout type.
     */
    @Override
    public int getLayoutType() {
        return 0;
    }
}
