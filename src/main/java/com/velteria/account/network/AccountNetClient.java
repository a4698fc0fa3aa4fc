/*
 * Lazily builds one BaseRetrofitClient with connect, read and write timeouts of
 * Constant.NET_TIME_OUT and caches its AccountNetInterface proxy, which AccountNetUtils reuses for
 * its verification-code and password-update calls.
 */
package com.velteria.account.network;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.norvonor.base.network.retrofit.client.BaseRetrofitClient;

public class AccountNetClient {

    private static final Object WATCH = new Object();
    private static volatile AccountNetInterface mAccountNetInterface = null;

    public static AccountNetInterface client() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // inner null check stops racing first callers from each building a client.
        if (mAccountNetInterface == null) {
            synchronized (WATCH) {
                if (mAccountNetInterface == null) {
                    BaseRetrofitClient baseRetrofitClient = new BaseRetrofitClient();
                    baseRetrofitClient.setConnectTimeout(Constant.NET_TIME_OUT);
                    baseRetrofitClient.setReadTimeout(Constant.NET_TIME_OUT);
                    baseRetrofitClient.setWriteTimeout(Constant.NET_TIME_OUT);

                    mAccountNetInterface = baseRetrofitClient.getRetrofitClient(AccountNetInterface.class);
                }
            }
        }
        return mAccountNetInterface;
    }

}
