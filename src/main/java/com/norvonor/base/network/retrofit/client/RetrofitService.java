package com.norvonor.base.network.retrofit.client;

import com.norvonor.base.network.retrofit.converter.FastJsonConverterFactory;

import java.util.List;

import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * @description: 创建请求服务，相对单独
 */
public class RetrofitService {

    /**
     * Static-only factory.
     */
    private RetrofitService() {
    }

    /**
     * 创建Retrofit<br/>
     *
     * @param baseUrl         请求的公共地址
     * @param isLogging       是否打开日志
     * @param writeTimeout    写的超时时间
     * @param readTimeout     读的超时时间
     * @param otherIntercepts 其他拦截器
     * @return
     */
    private static Retrofit createRetrofit(String baseUrl, boolean isLogging, long connectTimeout, long writeTimeout, long readTimeout, List<Interceptor> otherIntercepts) {
        // Each call builds a new OkHttpClient and Retrofit, so services created here share no
        // connection pool. Retrofit requires baseUrl to end with "/".
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpManager.createOkHttpClient(isLogging, connectTimeout, writeTimeout, readTimeout, otherIntercepts))
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }


    /**
     * 创建service
     *
     * @param services  服务
     * @param baseUrl   请求的公共地址
     * @param isLogging 是否打开日志
     * @param <T>       T 服务
     * @return T服务
     */
    public static <T> T create(final Class<T> services, final String baseUrl, final boolean isLogging, long connectTimeout, long writeTimeout, long readTimeout, List<Interceptor> otherIntercepts) {
        // Response bodies are parsed with FastJson. Service methods may return Call or RxJava2
        // types.
        return createRetrofit(baseUrl, isLogging, connectTimeout, writeTimeout, readTimeout, otherIntercepts).create(services);
    }

}
