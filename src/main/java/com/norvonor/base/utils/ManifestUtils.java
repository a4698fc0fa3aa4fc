package com.norvonor.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Values from the app's own manifest.
 */
public class ManifestUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
