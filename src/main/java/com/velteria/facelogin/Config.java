/*
 * Holds the face-login API key, secret key, group ID and license file name and ID as public,
 * mutable static String fields.
 */
package com.velteria.facelogin;

public class Config {

    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";

    public static String groupID = "123456";
    public static String licenseFileName = "idl-license";
    public static String licenseID = "YOUR_LICENSE_ID";
}
