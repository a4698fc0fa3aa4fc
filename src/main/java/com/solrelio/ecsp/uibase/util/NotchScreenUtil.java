package com.solrelio.ecsp.uibase.util;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Notch ("fringe") detection of the vendors whose phones report it only through their own APIs.
 * Brand codes: 1 OPPO, 2 Huawei, 3 Vivo, 0 other.
 */
public class NotchScreenUtil {
    public static final int BRAND_OTHER = 0;
    public static final int BRAND_OPPO = 1;
    public static final int BRAND_HUAWEI = 2;
    public static final int BRAND_VIVO = 3;

    /** Vivo's flag bit for "has a notch" in FtFeature.isFeatureSupport. */
    private static final int VIVO_NOTCH = 0x00000020;

    public static int getDeviceBrand() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        if (brand.contains("oppo")) {
            return BRAND_OPPO;
        }
        if (brand.contains("huawei") || brand.contains("honor")) {
            return BRAND_HUAWEI;
        }
        if (brand.contains("vivo")) {
            return BRAND_VIVO;
        }
        return BRAND_OTHER;
    }

    public static boolean hasNotchInScreenAtHuawei(Context context) {
        Object result = callStatic(context, "com.huawei.android.util.HwNotchSizeUtil", "hasNotchInScreen");
        return Boolean.TRUE.equals(result);
    }

    public static int getNotchSizeAtHuawei(Context context) {
        Object result = callStatic(context, "com.huawei.android.util.HwNotchSizeUtil", "getNotchSize");
        return result instanceof int[] && ((int[]) result).length > 1 ? ((int[]) result)[1] : 0;
    }

    public static boolean hasNotchInScreenAtOppo(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /** OPPO's notch is 80 px high on every model. */
    public static int getNotchSizeAtOppo() {
        return 80;
    }

    public static boolean hasNotchInScreenAtVivo(Context context) {
        try {
            Class<?> ftFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            return Boolean.TRUE.equals(method.invoke(ftFeature, VIVO_NOTCH));
        } catch (Exception e) {
            return false;
        }
    }

    /** Vivo's notch is 27 dp high. */
    public static int getNotchSizeAtVivo(Context context) {
        return DpSpUtil.dp2px(context, 27);
    }

    private static Object callStatic(Context context, String className, String methodName) {
        try {
            Class<?> clazz = context.getClassLoader().loadClass(className);
            return clazz.getMethod(methodName).invoke(clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
