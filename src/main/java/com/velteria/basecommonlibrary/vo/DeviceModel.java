package com.velteria.basecommonlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * A device model: code, name, picture, its device type and network type (netTypeCode "lora",
 * "NBIot", ...). Layout type 18.
 */
public class DeviceModel extends TabDataListVo {
    public String code;
    public String name;
    public String image;
    public String deviceTypeCode;
    public String deviceTypeName;
    public String netTypeCode;
    public String netTypeName;
    public String alterThresholdShow;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getNetTypeName() {
        return netTypeName;
    }

    public String getAlterThresholdShow() {
        return alterThresholdShow;
    }

    @Override
    public int getLayoutType() {
        return 18;
    }
}
