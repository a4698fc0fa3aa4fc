package com.norvonor.base.network.retrofit.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Headers every CRUD request carries: the client asks for JSON replies. (Identity travels inside
 * the request body's "c" entries, not in headers.)
 */
public class CommonHeaderInterceptor implements Interceptor {
    private final Context mContext;

    public CommonHeaderInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
