/*
 * Carries a device identifier, a device type code and a nested DeviceBean for one list entry. Each
 * value is exposed through plain getter and setter pairs that read and write the public fields
 * directly.
 */
package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

public class ReplaceDeviceVo extends TabDataListVo {

    public String deviceId;
    public String deviceTypeCode;
    public DeviceBean device;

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

    /**
     * Holds only the deveUi value; because it extends TabDataListVo itself, it is a list entry
     * type in its own right.
     */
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
