/*
 * Keeps the Context passed to init in a static field so other code can reach it.
 */
package com.soltebex.ecsp.base;

import android.content.Context;

public class EcspBase {
    public static Context mContext;

    public static void init(Context context, String type) {

        mContext = context;
    }
}
