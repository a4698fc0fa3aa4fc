/*
 * Device type code strings and a gateway-binding flag; the gateway and UT codes select
 * SelectGUListActivity's two lists.
 */
package com.velteria.installlibrary.constant;

/**
 * 设备类型标识
 */
public interface DeviceTypeCode {

    //网关
    String DEVICE_TYPE_CODE_GATEWAY = "gateway";
    //工牌
    String DEVICE_TYPE_CODE_iLABEL = "iLABEL";
    String DEVICE_TYPE_CODE_UT = "usertransfer";

    //可绑定网关标识
    Integer DEVICE_CAN_BIND_GATEWAY = 1;

}
