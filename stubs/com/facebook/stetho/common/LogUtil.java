// Stand-in for the debugging library's com.facebook.stetho.common.LogUtil.
package com.facebook.stetho.common;

import android.util.Log;

/** Writes to the Android log under the tag "stetho". */
public class LogUtil {
    private static final String TAG = "stetho";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
