/*
 * Constant strings: a platform code and two relative endpoint paths that callers join to a base
 * URL.
 */
package com.velteria.update.network;

public interface UpdateApi {

    String UPDATE_PLATFORM_OS_ANDROID = "android";
    /**
     * 获取平台app版本号
     */
    String CHECK_UPDATE = "/api/v1/xplay-sys/appversionconfigs/getappversionconfig";

    /**
     * 获取app版本号
     */
    String CHECK_UPDATE_V3 = "/api/v1/pgdp-sys-actx/app-ver-config";
}
