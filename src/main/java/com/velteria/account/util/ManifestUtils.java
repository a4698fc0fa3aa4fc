package com.velteria.account.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Facts from the installed packages: this app's version name, and whether WeChat is installed (the
 * WeChat login tab is shown only then).
 */
public class ManifestUtils {
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (WEIXIN_PACKAGE.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
