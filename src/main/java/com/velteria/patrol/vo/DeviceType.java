package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * A device model (row of DEVICE_MODEL) for the device-type filter.
 */
public class DeviceType extends TabDataListVo {

    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
