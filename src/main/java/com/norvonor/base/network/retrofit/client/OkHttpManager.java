/*
 * Builds a new OkHttpClient on each call, adding the caller's interceptors, a User-Agent
 * interceptor when a user agent is available, an optional body logger and any positive timeouts.
 * The shorter overloads pass zero timeouts and no interceptors.
 */
package com.norvonor.base.network.retrofit.client;

import android.text.TextUtils;

import com.norvonor.base.network.retrofit.interceptor.UserAgentInterceptor;
import com.norvonor.base.utils.DeviceInfoUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * @description: 创建OKHttpClient,为Retrofit创建的回调请求方式提供
 */
public class OkHttpManager {
    public static OkHttpClient createOkHttpClient() {
        return createOkHttpClient(false, 0, 0, 0, null);
    }

    public static OkHttpClient createOkHttpClient(boolean isLogging) {
        return createOkHttpClient(isLogging, 0, 0, 0, null);
    }

    public static OkHttpClient createOkHttpClient(long connectTimeout, long writeTimeout, long readTimeout) {
        return createOkHttpClient(false, connectTimeout, writeTimeout, readTimeout, null);
    }

    /**
     * Application interceptors run in the order they are added. Caller interceptors therefore come
     * first, the User-Agent one next and the logger last, which lets the log show headers added
     * before it.
     */
    public static OkHttpClient createOkHttpClient(boolean isLogging, long connectTimeout, long writeTimeout, long readTimeout, List<Interceptor> interceptors) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        //添加拦截器
        if (interceptors != null && interceptors.size() > 0) {
            for (Interceptor item : interceptors) {
                httpClientBuilder.addInterceptor(item);
            }
        }
        //添加头
        String userAgent = DeviceInfoUtil.createUserAgent();
        // A null or empty user agent adds no interceptor, so the header is left as OkHttp sets it.
        if (!TextUtils.isEmpty(userAgent)) {
            httpClientBuilder.addInterceptor(new UserAgentInterceptor(userAgent));
        }
        //日志
        if (isLogging) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs headers and the full request and response bodies.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        //timeOut
        if (connectTimeout > 0) {
            httpClientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        if (readTimeout > 0) {
            httpClientBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }
        if (writeTimeout > 0) {
            httpClientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }
        return httpClientBuilder.build();
    }
}
