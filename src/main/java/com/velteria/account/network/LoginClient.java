/*
 * Configures a Retrofit client for account calls. Each construction calls
 * DeviceInfoUtil.createUserAgent, then init with Constant.IP_ADDRESS, false and an empty
 * interceptor list, then sets Constant.NET_TIME_OUT for connect, read and write. client() lazily
 * builds one such instance and caches its AccountNetInterface proxy for reuse.
 */
package com.velteria.account.network;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.norvonor.base.network.retrofit.client.BaseRetrofitClient;
import com.velteria.account.util.DeviceInfoUtil;

import java.util.LinkedList;

import okhttp3.Interceptor;

public class LoginClient extends BaseRetrofitClient {

    private static final Object WATCH = new Object();
    private static volatile AccountNetInterface mAccountInterface = null;

    public LoginClient() {
        DeviceInfoUtil.createUserAgent();

        LinkedList<Interceptor> list = new LinkedList<>();

        init(Constant.IP_ADDRESS, false, list);
        setConnectTimeout(Constant.NET_TIME_OUT);
        setReadTimeout(Constant.NET_TIME_OUT);
        setWriteTimeout(Constant.NET_TIME_OUT);
    }

    public static AccountNetInterface client() {
        if (mAccountInterface == null) {
            synchronized (WATCH) {
                // Double-checked locking on WATCH, together with the volatile field, makes
                // concurrent first calls build only one proxy.
                if (mAccountInterface == null) {
                    mAccountInterface = new LoginClient().getRetrofitClient(AccountNetInterface.class);
                }
            }
        }
        return mAccountInterface;
    }
}
