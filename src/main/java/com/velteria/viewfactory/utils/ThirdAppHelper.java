package com.velteria.viewfactory.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/** Opens a route to a point in the installed map apps (AMap, Baidu). */
public class ThirdAppHelper {
    public static final String AMAP_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";

    public static boolean isAMapAvilible(Context context) {
        return isInstalled(context, AMAP_PACKAGE);
    }

    public static boolean isBdMapAvilible(Context context) {
        return isInstalled(context, BAIDU_MAP_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Route in AMap to (lat, lon), given in AMap's (GCJ-02) coordinates. */
    public static void invokingAMap(Activity activity, double lat, double lon) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dev=0&t=0"));
        intent.setPackage(AMAP_PACKAGE);
        activity.startActivity(intent);
    }

    /** Route in Baidu Map to (lat, lon), given in AMap's (GCJ-02) coordinates. */
    public static void invokingBDMap(Activity activity, double lat, double lon) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/direction?destination=" + lat + "," + lon + "&coord_type=gcj02&mode=driving"));
        intent.setPackage(BAIDU_MAP_PACKAGE);
        activity.startActivity(intent);
    }
}
