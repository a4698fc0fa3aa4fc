/*
 * Stores the application context in a static field, then sets up the shared Retrofit client with
 * the base URL and starts network-state monitoring.
 */
package com.norvonor.base;

import android.content.Context;

import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.network.retrofit.client.BaseRetrofitClient;

public class ArchitectureBase {

    public static Context mContext;

    public static void init(Context context, String baseUrl) {
        mContext = context;

        BaseRetrofitClient.init(baseUrl);
        //开启网络状态监听
        NetStateMonitor.startMonitor(mContext);
    }
}
