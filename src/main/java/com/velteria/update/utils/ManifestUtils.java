package com.velteria.update.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Values from the installed app's manifest.
 */
public class ManifestUtils {

    /** The versionName of the running app, "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
