package com.velteria.account.util;

import com.solrelio.ecsp.uibase.util.ResourceManager;

/**
 *
 * DeviceInfoUtil: 获取设备信息工具类
 *
 */
public class DeviceInfoUtil {
    /**
     * 
     * currentSoftVersion: 获取当前软件版本
     * 
     * @return String
     * 
     */
    public static String currentSoftVersion() {
        return ManifestUtils.getVersionName(ResourceManager.Instance().getApplicationContext());
    }

    /**
     * Creates the user-agent string to used for server requests
     * 
     * @return
     */

    public static String createUserAgent() {
        // Example result: "ecsp/1.2.0 (Yuda) <http.agent value> ECSPBrowser/1.0.0". If the
        // "http.agent" property is unset, string concatenation inserts "null".
        String vc = currentSoftVersion();
        String sysUa = System.getProperty("http.agent");
        return "ecsp/" + vc + " (Yuda) " + sysUa + " ECSPBrowser/1.0.0";
    }

}
