/*
 * Seven network-type string codes in mixed case, such as NBIot and 4G; comparing with equals must
 * match that exact case.
 */
package com.velteria.basecommonlibrary.constant;

public interface NetTypeCode {
    String NET_CODE_LORA = "lora";
    String NET_CODE_NBIOT = "NBIot";
    String NET_CODE_WIRED = "wired";
    String NET_CODE_4G = "4G";
    String NET_CODE_3G = "3G";
    String NET_CODE_GPRS = "GPRS";
    String NET_CODE_OTHER = "other";
}
