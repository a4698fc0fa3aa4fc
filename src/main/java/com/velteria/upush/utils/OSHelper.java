package com.velteria.upush.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells the phone maker's system (EMUI, MIUI, Flyme) from the build properties, to pick the
 * vendor push channel.
 */
public class OSHelper {

    public static boolean isEMUI() {
        return !TextUtils.isEmpty(getProperty("ro.build.version.emui"));
    }

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getProperty("ro.miui.ui.version.name"));
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /** A system property (android.os.SystemProperties, not in the public SDK), "" when unset or unreadable. */
    private static String getProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
