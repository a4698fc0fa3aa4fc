/*
 * Provides one shared Retrofit service for MineNetInterface. A private MineNetClient builds it on
 * first request, set up with the user agent, the Constant base address, an empty interceptor list
 * and equal connect, read and write timeouts.
 */
package com.velteria.inspection.network;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.norvonor.base.network.retrofit.client.BaseRetrofitClient;
import com.norvonor.base.utils.DeviceInfoUtil;

import java.util.LinkedList;

import okhttp3.Interceptor;

public class MineNetClient extends BaseRetrofitClient {
    private static final Object WATCH = new Object();
    private static volatile MineNetInterface mMineNetInterface = null;

    //获取通讯接口
    public static MineNetInterface client() {
        // Double-checked locking: the volatile field lets later callers skip the lock. The second
        // null check inside the lock stops two threads that both saw null from building two
        // clients.
        if (mMineNetInterface == null) {
            synchronized (WATCH) {
                if (mMineNetInterface == null) {
                    mMineNetInterface = new MineNetClient().getRetrofitClient(MineNetInterface.class);
                }
            }
        }
        return mMineNetInterface;
    }

    private MineNetClient() {
        //配置user-agent
        DeviceInfoUtil.createUserAgent();
        LinkedList<Interceptor> interceptors = new LinkedList<>();
        //初始化网络库
        init(Constant.IP_ADDRESS, false, interceptors);
        //设置网络时间
        setConnectTimeout(Constant.NET_TIME_OUT);
        setReadTimeout(Constant.NET_TIME_OUT);
        setWriteTimeout(Constant.NET_TIME_OUT);
    }
}
