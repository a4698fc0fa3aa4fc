/*
 * Builds and caches two process-wide OffLineNetInterface proxies on top of BaseRetrofitClient:
 * archClient goes through getArchRetrofitClient and client goes through getRetrofitClient. Both
 * accessors use double-checked locking on volatile fields and share the one WATCH lock, so each
 * proxy is created at most once. Each creation first runs the private constructor, which sets up
 * the user agent, a common-header interceptor and equal connect, read and write timeouts, before
 * the proxy is requested.
 */
package com.norvonor.base.network.offLine.network;

import com.norvonor.base.ArchitectureBase;
import com.norvonor.base.network.retrofit.client.BaseRetrofitClient;
import com.norvonor.base.network.retrofit.interceptor.CommonHeaderInterceptor;
import com.norvonor.base.utils.DeviceInfoUtil;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Interceptor;

public class OffLineNetClient extends BaseRetrofitClient {
    /**
     * Lock shared by both accessors, so the first creation of one proxy waits while the other is
     * being built.
     */
    private static final Object WATCH = new Object();
    private static volatile OffLineNetInterface mArchNetInterface = null;
    private static volatile OffLineNetInterface mNetInterface = null;

    /**
     * 获取调用网络访问接口
     */
    public static OffLineNetInterface archClient() {
        // The unlocked read skips locking once the proxy exists; the second check inside the lock
        // stops two racing threads from each building one.
        if (mArchNetInterface == null) {
            synchronized (WATCH) {
                if (mArchNetInterface == null) {
                    mArchNetInterface = new OffLineNetClient().getArchRetrofitClient(OffLineNetInterface.class);
                }
            }
        }

        return mArchNetInterface;
    }

    /**
     * 获取调用网络访问接口
     */
    public static OffLineNetInterface client() {
        if (mNetInterface == null) {
            synchronized (WATCH) {
                if (mNetInterface == null) {
                    mNetInterface = new OffLineNetClient().getRetrofitClient(OffLineNetInterface.class);
                }
            }
        }

        return mNetInterface;
    }

    private OffLineNetClient() {
        DeviceInfoUtil.createUserAgent();
        // Interceptors handed to init; only the common-header one is added, built from the
        // application-wide context.
        List<Interceptor> list = new LinkedList<>();
        list.add(new CommonHeaderInterceptor(ArchitectureBase.mContext));
        init("", true, list);
        // 60 * 1000L gives 60000, the same value for connect, read and write.
        setConnectTimeout(60 * 1000L);
        setReadTimeout(60 * 1000L);
        setWriteTimeout(60 * 1000L);
    }
}
