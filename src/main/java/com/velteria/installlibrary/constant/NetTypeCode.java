package com.velteria.installlibrary.constant;

/**
 * 网络类型标识
 */
public interface NetTypeCode {

    //有线
    String NET_CODE_WIRED = "wired";
    //GPRS
    String NET_CODE_GPRS = "GPRS";
    //3G
    String NET_CODE_3G = "3G";
    //4G
    String NET_CODE_4G = "4G";
    //nb
    String NET_CODE_NBIOT = "NBIot";
    //lora
    String NET_CODE_LORA = "lora";
    //other
    String NET_CODE_OTHER = "other";
}
