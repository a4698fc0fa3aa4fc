/*
 * Carries a device to be replaced: its id, its type code and a nested DeviceBean whose only own
 * field is deveUi. The outer class and DeviceBean both extend TabDataListVo and share its
 * inherited members. Every method here is a plain accessor.
 */
package com.velteria.installlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class ReplaceDeviceVo extends TabDataListVo {
    public String deviceId;
    public DeviceBean device;
    public String deviceTypeCode;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public static class DeviceBean extends TabDataListVo {
        public String deveUi;

        public String getDeveUi() {
            return deveUi;
        }

        public void setDeveUi(String deveUi) {
            this.deveUi = deveUi;
        }
    }

}
