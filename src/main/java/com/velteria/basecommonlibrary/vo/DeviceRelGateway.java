/*
 * Links a device to a gateway, both by id and by DeviceVO object, together with loop and channel
 * numbers. It derives display values from the stored deviceTypeCode and from the linked objects'
 * points. The boolean and show-string getters recompute and overwrite their backing field on every
 * call, so what they return depends only on the fields they read.
 */
package com.velteria.basecommonlibrary.vo;

import android.text.TextUtils;

/**
 * @Description: 设备关联的网关
 */
public class DeviceRelGateway {

    public String gatewayId;
    public DeviceVO gateway;
    public String loopNum;
    public String channelNum;
    public String deviceId;
    public DeviceVO device;
    public String oldDeviceId;
    /**
     * Serves as input to isUT, isGatewayDevice and both show getters, besides being displayed.
     */
    private String deviceTypeCode; //字段只是显示用途

    /**
     * 是透传
     */
    private boolean isUT;

    /**
     * Compares deviceTypeCode with "usertransfer", ignoring case. A null code compares false, so
     * the result is false.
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

    /**
     * 是网关
     */
    private boolean isGatewayDevice;

    /**
     * Same rule with "gateway": "GATEWAY" or "Gateway" yields true, while null or any other code
     * yields false.
     */
    public boolean isGatewayDevice() {
        isGatewayDevice = false;
        if ("gateway".equalsIgnoreCase(deviceTypeCode)) {
            isGatewayDevice = true;
        }
        return isGatewayDevice;
    }

    public void setGatewayDevice(boolean gatewayDevice) {
        isGatewayDevice = gatewayDevice;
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

    public String getOldDeviceId() {
        return oldDeviceId;
    }

    public void setOldDeviceId(String oldDeviceId) {
        this.oldDeviceId = oldDeviceId;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    private String showDeviceLinkGu;

    /**
     * Builds the label from the gateway's point name, then adds "/" and the type code if both are
     * non-empty. For example, point name "Hall" and code "smoke" give "Hall/smoke". A missing
     * gateway, point or name returns "" even when a type code is set, so the code never appears
     * alone.
     */
    public String getShowDeviceLinkGu() {
        showDeviceLinkGu = "";
        if (gateway != null && gateway.point != null && !TextUtils.isEmpty(gateway.point.name)) {
            showDeviceLinkGu = gateway.point.name;
        }

        if (!TextUtils.isEmpty(showDeviceLinkGu) && !TextUtils.isEmpty(deviceTypeCode)) {
            showDeviceLinkGu += "/" + deviceTypeCode;
        }

        return showDeviceLinkGu;
    }

    public void setShowDeviceLinkGu(String showDeviceLinkGu) {
        this.showDeviceLinkGu = showDeviceLinkGu;
    }

    private String showGuLinkDevice;

    /**
     * Mirror of getShowDeviceLinkGu that reads device.point.name instead of gateway.point.name.
     * With no device point name, the result is "".
     */
    public String getShowGuLinkDevice() {
        showGuLinkDevice = "";
        if (device != null && device.point != null && !TextUtils.isEmpty(device.point.name)) {
            showGuLinkDevice = device.point.name;
        }

        if (!TextUtils.isEmpty(showGuLinkDevice) && !TextUtils.isEmpty(deviceTypeCode)) {
            showGuLinkDevice += "/" + deviceTypeCode;
        }

        return showGuLinkDevice;
    }

    public void setShowGuLinkDevice(String showGuLinkDevice) {
        this.showGuLinkDevice = showGuLinkDevice;
    }
}
