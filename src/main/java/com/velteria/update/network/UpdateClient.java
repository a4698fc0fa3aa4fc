/*
 * Builds a Retrofit-based client for the given base URL, sending every request with a User-Agent
 * header built from device information.
 */
package com.velteria.update.network;

import android.content.Context;

import com.norvonor.base.network.retrofit.client.BaseRetrofitClient;
import com.norvonor.base.network.retrofit.interceptor.UserAgentInterceptor;
import com.norvonor.base.utils.DeviceInfoUtil;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Interceptor;

public class UpdateClient extends BaseRetrofitClient {

    private static UpdateClient Instance;
    private static final Object WATCH = new Object();

    public UpdateClient(Context context,String baseUrl) {
        // Calls the base library's DeviceInfoUtil, which is imported, not
        // com.velteria.update.utils.DeviceInfoUtil.
        String userAgent = DeviceInfoUtil.createUserAgent();
        List<Interceptor> interceptors = new LinkedList<>();
        interceptors.add(new UserAgentInterceptor(userAgent));
        init(baseUrl, false, interceptors);
    }
}
