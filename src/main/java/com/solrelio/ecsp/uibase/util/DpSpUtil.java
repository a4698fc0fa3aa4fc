package com.solrelio.ecsp.uibase.util;

import android.content.Context;

/** Unit conversions between px, dp and sp. */
public class DpSpUtil {
    public static int px2sp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scale + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
