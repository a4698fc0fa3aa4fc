/*
 * Builds an HTTP user-agent string by appending the app's version name, read through the context
 * held in EcspBase, to the platform's default agent.
 */
package com.norvonor.base.utils;

import com.soltebex.ecsp.base.EcspBase;

public class DeviceInfoUtil {

    public static String currentSoftVersion() {
        String versionName = null;
        if (EcspBase.mContext != null) {
            versionName = ManifestUtils.getVersionName(EcspBase.mContext.getApplicationContext());
        }
        return versionName;
    }

    /**
     * The result has the form "<http.agent value> ecsp/<version>"; when no context is set, string
     * concatenation writes the version part as the text null.
     */
    public static String createUserAgent(){
       return System.getProperty("http.agent") + " ecsp/" + currentSoftVersion();
    }
}
