package com.velteria.installlibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.installlibrary.constant.InstalleRecylerViewItemType;

/**
 * 设备型号: a device model (shown by its code), of a device type and a network type ("lora",
 * "NBIot", ...), with its picture and alarm threshold.
 */
public class DeviceModel extends TabDataListVo {
    public String name;
    public String code;
    public String image;
    public String deviceTypeCode;
    public String deviceTypeName;
    public String netTypeCode;
    public String netTypeName;
    public Double alterThreshold;   //报警阈值
    private String alterThresholdShow;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getNetTypeCode() {
        return netTypeCode;
    }

    public void setNetTypeCode(String netTypeCode) {
        this.netTypeCode = netTypeCode;
    }

    public String getNetTypeName() {
        return netTypeName;
    }

    public void setNetTypeName(String netTypeName) {
        this.netTypeName = netTypeName;
    }

    /**
     * The threshold as text, "" when there is none (as DeviceVO shows its alert values).
     */
    public String getAlterThresholdShow() {
        alterThresholdShow = "";
        if (alterThreshold != null) {
            alterThresholdShow = alterThreshold + "";
        }
        return alterThresholdShow;
    }

    @Override
    public int getLayoutType() {
        return InstalleRecylerViewItemType.DEVICE_MODEL_ITEM;
    }
}
