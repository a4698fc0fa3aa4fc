/*
 * Describes one link between a device and a gateway or user transfer unit: ids, loop and channel
 * numbers, both DeviceVO ends, and a deviceTypeCode that drives the derived values. isUT and
 * isGatewayDevice recompute their flag from deviceTypeCode on each call. The two show getters
 * rebuild a "point name/type code" label from the gateway's point or the device's point. Because
 * of this, a value passed to the matching setter lasts only until the next get. gatewayId through
 * oldDeviceId, gateway and device are public, so they can be read directly as well as through the
 * getters.
 */
package com.velteria.installlibrary.vo;

import android.text.TextUtils;

public class DeviceRelGateway {

    private boolean isUT;//是否是用户传输装置

    private boolean isGatewayDevice;//是否主设备

    public String gatewayId,loopNum,channelNum,deviceId,oldDeviceId;//用户传输装置数据

    public DeviceVO gateway;//网关/用户传输装置设备实体


    public DeviceVO device;//当前设备实体需要与用户传输装置绑定的设备实体

    private String deviceTypeCode;

    private String showDeviceLinkGu;

    private String showGuLinkDevice;

    /**
     * Compares with "usertransfer" ignoring case, so "UserTransfer" gives true, while a null or
     * any other code gives false.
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
     * Uses the same rule with "gateway"; one code cannot match both words, so isUT and
     * isGatewayDevice are never both true.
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

    /**
     * Builds the label from the gateway's point. Point name "Hall" with type code "smoke" gives
     * "Hall/smoke", and a name with no code gives "Hall". With no gateway, point or name the
     * result is "", even if a code is set.
     */
    public String getShowDeviceLinkGu() {
        showDeviceLinkGu = "";

        if (gateway != null && gateway.point != null && !TextUtils.isEmpty(gateway.point.name)) {
            showDeviceLinkGu = gateway.point.name;
        }

        if (!TextUtils.isEmpty(showDeviceLinkGu)) {
            if (!TextUtils.isEmpty(deviceTypeCode)) {
                showDeviceLinkGu = showDeviceLinkGu + "/" + deviceTypeCode;
            }
        }

        return showDeviceLinkGu;
    }

    public void setShowDeviceLinkGu(String showDeviceLinkGu) {
        this.showDeviceLinkGu = showDeviceLinkGu;
    }

    /**
     * Follows the same rule as getShowDeviceLinkGu, but reads the device's point instead of the
     * gateway's.
     */
    public String getShowGuLinkDevice() {
        showGuLinkDevice = "";

        if (device != null && device.point != null && !TextUtils.isEmpty(device.point.name)) {
            showGuLinkDevice = device.point.name;
        }

        if (!TextUtils.isEmpty(showGuLinkDevice)) {
            if (!TextUtils.isEmpty(deviceTypeCode)) {
                showGuLinkDevice = showGuLinkDevice + "/" + deviceTypeCode;
            }
        }

        return showGuLinkDevice;
    }

    public void setShowGuLinkDevice(String showGuLinkDevice) {
        this.showGuLinkDevice = showGuLinkDevice;
    }
}
