/*
 * Holds per-instance request settings (base URL, logging flag, interceptors and three timeouts)
 * and turns them into Retrofit service proxies. The plain variants go through RetrofitService,
 * which builds a new Retrofit and OkHttp client on every call, and the arch variants go through
 * LiveDataRetrofitService. The static init sets a fallback URL shared by every instance, used
 * whenever the chosen URL is null or empty. Settings are read at each get call, so init and the
 * setters must run before a client is requested.
 */
package com.norvonor.base.network.retrofit.client;

import android.text.TextUtils;

import com.norvonor.base.network.arch.client.LiveDataRetrofitService;

import java.util.List;

import okhttp3.Interceptor;

public class BaseRetrofitClient {
    private List<Interceptor> mInterceptors;
    private boolean mIsLogging = false;
    /**
     * Timeouts are in milliseconds. The default 0 makes OkHttpManager skip the setting and keep
     * OkHttp's own default.
     */
    private long mConnectTimeout = 0;
    private long mReadTimeout = 0;
    private long mWriteTimeout = 0;
    private String mBaseUrl;
    public static String mDefaultUrl;

    public static void init(String defaultUrl) {
        mDefaultUrl = defaultUrl;
    }

    /**
     * Replaces all three settings together. A null or empty baseUrl defers to the static default
     * URL at request time.
     */
    public void init(String baseUrl, boolean isLogging, List<Interceptor> interceptors) {
        mBaseUrl = baseUrl;
        mIsLogging = isLogging;
        mInterceptors = interceptors;
    }

    //设置connect超时
    public void setConnectTimeout(long val) {
        this.mConnectTimeout = val;
    }

    //设置read超时
    public void setReadTimeout(long val) {
        this.mReadTimeout = val;
    }

    //设置write超时
    public void setWriteTimeout(long val) {
        this.mWriteTimeout = val;
    }

    public <T> T getRetrofitClient(final Class<T> clazz) {
        return getRetrofitClient(clazz, mBaseUrl, mIsLogging, mConnectTimeout, mWriteTimeout, mReadTimeout, mInterceptors);
    }


    public <T> T getArchRetrofitClient(final Class<T> clazz) {
        return getArchRetrofitClient(clazz, mBaseUrl, mIsLogging, mConnectTimeout, mWriteTimeout, mReadTimeout, mInterceptors);
    }

    /**
     * The url argument overrides mBaseUrl for this one service only, and the stored base URL stays
     * unchanged.
     */
    public <T> T getRetrofitClient(final Class<T> clazz, final String url) {
        return getRetrofitClient(clazz, url, mIsLogging, mConnectTimeout, mWriteTimeout, mReadTimeout, mInterceptors);
    }

    public <T> T getArchRetrofitClient(final Class<T> clazz, final String url) {
        return getArchRetrofitClient(clazz, url, mIsLogging, mConnectTimeout, mWriteTimeout, mReadTimeout, mInterceptors);
    }

    private <T> T getRetrofitClient(final Class<T> clazz, String url, long connectTimeout, long writeTimeout, long readTimeout) {
        return getRetrofitClient(clazz, url, mIsLogging, connectTimeout, writeTimeout, readTimeout, mInterceptors);
    }

    private <T> T getArchRetrofitClient(final Class<T> clazz, String url, long connectTimeout, long writeTimeout, long readTimeout) {
        return getArchRetrofitClient(clazz, url, mIsLogging, connectTimeout, writeTimeout, readTimeout, mInterceptors);
    }

    private <T> T getRetrofitClient(final Class<T> clazz, String url, boolean isLogging, long connectTimeout, long writeTimeout, long readTimeout, List<Interceptor> interceptors) {
        // The fallback happens here, so it covers every public overload. A non-empty url is passed
        // through unchanged.
        url = TextUtils.isEmpty(url) ? mDefaultUrl : url;
        return RetrofitService.create(clazz, url, isLogging, connectTimeout, writeTimeout, readTimeout, interceptors);
    }

    private <T> T getArchRetrofitClient(final Class<T> clazz, String url, boolean isLogging, long connectTimeout, long writeTimeout, long readTimeout, List<Interceptor> interceptors) {
        url = TextUtils.isEmpty(url) ? mDefaultUrl : url;
        return LiveDataRetrofitService.create(clazz, url, isLogging, connectTimeout, writeTimeout, readTimeout, interceptors);
    }

}
