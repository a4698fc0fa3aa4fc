package com.solrelio.ecsp.uibase.util;

import android.content.Context;

import com.norvonor.base.utils.BaseResourceManager;

/**
 * Holds the application context for the UI layers; filled by init, or else the one the base
 * layer holds.
 */
public class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();
    private Context mContext;

    private ResourceManager() {
    }

    public static ResourceManager Instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        if (mContext == null) {
            return BaseResourceManager.Instance().getApplicationContext();
        }
        return mContext;
    }
}
