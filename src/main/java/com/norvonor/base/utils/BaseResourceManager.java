package com.norvonor.base.utils;

import android.content.Context;

import com.norvonor.base.ArchitectureBase;

/**
 * Holds the application context for code that has none at hand (request building). Filled by
 * init, or else taken from ArchitectureBase.mContext.
 */
public class BaseResourceManager {
    private static final BaseResourceManager INSTANCE = new BaseResourceManager();
    private Context mContext;

    private BaseResourceManager() {
    }

    public static BaseResourceManager Instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        if (mContext == null && ArchitectureBase.mContext != null) {
            return ArchitectureBase.mContext.getApplicationContext();
        }
        return mContext;
    }
}
