/*
 * Builds Retrofit service proxies whose calls are adapted by LiveDataCallAdapterFactory and whose
 * bodies are converted with FastJson. Each create call builds a new OkHttp client and a new
 * Retrofit instance from the given base URL, debug flag, three timeouts and interceptors, then
 * asks Retrofit for an implementation of the interface. The private constructor leaves the class
 * with only static use.
 */
package com.norvonor.base.network.arch.client;

import com.norvonor.base.network.arch.calladapter.LiveDataCallAdapterFactory;
import com.norvonor.base.network.retrofit.client.OkHttpManager;
import com.norvonor.base.network.retrofit.converter.FastJsonConverterFactory;

import java.util.List;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public class LiveDataRetrofitService {

    private LiveDataRetrofitService() {

    }

    private static Retrofit createRetrofit(String baseUrl,
                                           boolean debug, long connTimeout, long readTimeout, long writeTimeout,
                                           List<Interceptor> interceptors) {
        return new Retrofit.Builder()
                .baseUrl( baseUrl )
                .client( OkHttpManager.createOkHttpClient( debug, connTimeout, readTimeout, writeTimeout,interceptors ) )
                .addConverterFactory(FastJsonConverterFactory.create() )
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create() )
                .build();
    }

    public static <T> T create(Class<T> clazz, String baseUrl,
                               boolean debug, long connTimeout, long readTimeout, long writeTimeout,
                               List<Interceptor> interceptors) {
        // Nothing is cached here, so two calls with the same arguments still produce two clients.
        return createRetrofit( baseUrl, debug, connTimeout, readTimeout, writeTimeout, interceptors).create( clazz );
    }
}
