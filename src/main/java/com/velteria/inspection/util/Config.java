package com.velteria.inspection.util;

/**
 * Key, group and license settings held as mutable statics that any code can reassign.
 */
public class Config {
    // 请填入AK,SK。请勿把AK,SK直接写在Java代码中，建议使用算法开发时使用的key，通过加密、解密程序后存取本地。
    public static String apiKey = "API_KEY_PLACEHOLDER";
    public static String groupID = "123456";
    // 请填入自己获取的授权文件信息
    public static  String licenseFileName = "idl-license";
    public static  String licenseID = "LICENSE_ID_PLACEHOLDER";
    public static  String secretKey = "SECRET_KEY_PLACEHOLDER";
}
