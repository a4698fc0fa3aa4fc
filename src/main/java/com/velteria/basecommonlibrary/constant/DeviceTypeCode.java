/*
 * Three device-type string codes plus an Integer constant of 1 named for gateway binding.
 */
package com.velteria.basecommonlibrary.constant;

public interface DeviceTypeCode {
    Integer DEVICE_CAN_BIND_GATEWAY = 1;

    String DEVICE_TYPE_CODE_GATEWAY = "gateway";
    String DEVICE_TYPE_CODE_UT = "usertransfer";
    String DEVICE_TYPE_CODE_iLABEL = "iLABEL";
}
