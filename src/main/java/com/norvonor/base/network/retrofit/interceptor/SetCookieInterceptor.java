/*
 * Adds a saved cookie string to every outgoing OkHttp request as a "cookie" header, after turning
 * each "#" into a space and dropping the last character; if nothing is saved, the request goes out
 * unchanged. For example, a saved "a=1;#b=2;#" becomes "a=1; b=2; " and is sent as "a=1; b=2;".
 */
package com.norvonor.base.network.retrofit.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.norvonor.base.network.retrofit.utils.CookieXML;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置cookie拦截器
 */
public class SetCookieInterceptor implements Interceptor {
    private final String TAG = SetCookieInterceptor.class.getSimpleName();
    private Context mContext;

    public SetCookieInterceptor(Context context) {
        // Holds the application context, not the caller's, so the interceptor can outlive the
        // activity or service that built it.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String cookie = CookieXML.getCookie(mContext);
        String replacedCookie;
        if (!TextUtils.isEmpty(cookie))
            replacedCookie = cookie.replace("#", " ");
        else
            replacedCookie = "";
        Request originRequest = chain.request();
        // A saved value is always at least one character here, so the substring below cannot get a
        // negative end index.
        if (replacedCookie.equals("")) {
            return chain.proceed(originRequest);
        }
        // 重新构造请求，去掉末尾一个字符后作为cookie头
        Request addCookieRequest = originRequest.newBuilder().addHeader("cookie",
                replacedCookie.substring(0, replacedCookie.length() - 1))
                .build();
        return chain.proceed(addCookieRequest);
    }
}
