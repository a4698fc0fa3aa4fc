/*
 * Builds a single lazily created Retrofit proxy for MineNetInterface. It is configured with the
 * base address, no extra interceptors and one shared timeout for connect, read and write.
 */
package com.velteria.mine.network;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.norvonor.base.network.retrofit.client.BaseRetrofitClient;
import com.norvonor.base.utils.DeviceInfoUtil;

import java.util.LinkedList;

import okhttp3.Interceptor;

public class MineNetClient extends BaseRetrofitClient {
    private static final Object WATCH = new Object();
    private static volatile MineNetInterface mMineNetInterface = null;

    public static MineNetInterface client() {
        if (mMineNetInterface == null) {
            synchronized (WATCH) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building a client, and volatile lets readers see the
                // finished proxy.
                if (mMineNetInterface == null) {
                    mMineNetInterface = new MineNetClient().getRetrofitClient(MineNetInterface.class);
                }
            }
        }
        return mMineNetInterface;
    }

    private MineNetClient() {
        DeviceInfoUtil.createUserAgent();
        final LinkedList<Interceptor> interceptors = new LinkedList<>();
        init(Constant.IP_ADDRESS, false,
                interceptors);
        setConnectTimeout(Constant.NET_TIME_OUT);
        setReadTimeout(Constant.NET_TIME_OUT);
        setWriteTimeout(Constant.NET_TIME_OUT);
    }

}
