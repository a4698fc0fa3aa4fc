/*
 * Reads the installed version name, builds a user-agent string from it, and reads a User-Agent
 * property through BuildProperties.
 */
package com.velteria.update.utils;

import android.content.Context;

import java.io.IOException;

public class DeviceInfoUtil {
    public static String currentSoftVersion(Context context) {
        return ManifestUtils.getVersionName(context);
    }

    /**
     * With paramTsl "A", version "2.1" and paramIct "B", the result is "A/2.1 (B) " followed by
     * the http.agent system property, and a null property appends "null".
     */
    public static String createUserAgent(Context context, String paramTsl, String paramIct) {
        final String http_agent = System.getProperty("http.agent");
        StringBuilder ua = new StringBuilder();
        ua.append(paramTsl);
        ua.append("/");
        ua.append(currentSoftVersion(context));
        ua.append(" (");
        ua.append(paramIct);
        ua.append(") ");
        ua.append(http_agent);
        return ua.toString();
    }

    /**
     * 动态获取userAgent
     * @return
     */
    public String getUserAgent() {
        String userAgent = null;
        // If BuildProperties throws IOException, the exception is swallowed and the method returns
        // null.
        try {
            userAgent = BuildProperties.newInstance().getProperty("User-Agent");
        }
        catch (IOException e) {
        }

        return userAgent;
    }


}
