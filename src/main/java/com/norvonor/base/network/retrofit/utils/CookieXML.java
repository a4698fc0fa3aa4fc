package com.norvonor.base.network.retrofit.utils;

import android.content.Context;

import com.norvonor.base.utils.SharedPreferencesUtil;

/**
 * Cookie text kept in the private preferences file "cookie".
 */
public class CookieXML {
    private static final String XML_NAME = "cookie";
    private static final String COOKIE = "cookie";

    public static String getCookie(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME, COOKIE, "");
    }

    public static void setCookie(Context context, String cookie) {
        SharedPreferencesUtil.setValue(context, XML_NAME, COOKIE, cookie);
    }
}
