/*
 * Static helpers around a Retrofit Call. sendRequest enqueues the call and routes each outcome to
 * a ResponseListener. A 2xx response goes to onSuccess with its body. Any other status goes
 * through dealFail. A thrown exception becomes a ResultException with a code and a category.
 * synchronousRequest blocks and reports only whether execution avoided an IOException, while
 * cancle and clone just guard against a null call.
 */
package com.norvonor.base.network.retrofit.client;

import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.norvonor.base.network.entity.ResultException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 请求
 * call 的使用:
 * 同步请求 可使用 call.execute()，在UI线程调用会引起ANR，需要在其他线程调用
 * 异步请求，使用 call.enqueue(callback)，注意线程安全
 * <p>
 * 每次请求，相同接口需要重新调用
 * 可以用call.clone()来复制
 */

public class RetrofitTaskStr<T> {
    private static final String TAG = "response";
    private static final String SUCCESS = "000000";

    /**
     * 发送请求
     */
    public static <T> void sendRequest(Call call, ResponseListener responseListener) {

        // With a null argument nothing is enqueued, and the listener is never called.
        if (call == null || responseListener == null) {
            Log.e(TAG, "===sendRequest failed====");
            return;
        }

        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit's isSuccessful covers status 200 to 299; the body may be null here, for
                // example on 204.
                if (response.isSuccessful()) {
                    Log.i(TAG, "=====onResponse===raw.code:" + response.raw().code());
                    Log.i(TAG, "=====onResponse===" + String.valueOf(response.body()));
                    // The first argument is always null; callers read the payload from the second.
                    responseListener.onSuccess(null, response.body());
                } else {
                    Log.e(TAG, "=====onResponse===status code:" + String.valueOf(response.code()));
                    dealFail(response, responseListener);

                }

            }

            @Override
            public void onFailure(Call<T> call, Throwable throwable) {
                Log.d(TAG, "error:" + throwable.getMessage());
                ResultException e;

                // Mapping: JSON parsing gives 2000/business; refused connection 3000/network;
                // timeout 3001/network; unknown host 4000/network; anything else 4000/business.
                // For example, a DNS failure yields code "4000" with category "network".
                if (throwable instanceof JSONException) {
                    e = new ResultException("2000", "网络错误,请确认当前网络环境", "business");
                } else if (throwable instanceof ConnectException) {
                    e = new ResultException("3000", "网络错误,请确认当前网络环境", "network");
                } else if (throwable instanceof SocketTimeoutException) {
                    e = new ResultException("3001", "网络错误,请确认当前网络环境", "network");
                } else if (throwable instanceof UnknownHostException) {
                    e = new ResultException("4000", "网络错误,请确认当前网络环境", "network");
                } else {
                    e = new ResultException("4000", "网络错误,请确认当前网络环境", "business");
                }

                responseListener.onFailure(null, e);

            }
        });
    }

    private static <T> void dealFail(Response<T> response, ResponseListener responseListener) {

        ResultException e = null;
        if (response == null) {
            e = new ResultException("1000", "系统异常", "4000");
        } else if (response.code() == 400) {
            e = new ResultException(String.valueOf(response.code()), "请求参数没填好", "network");

        } else if (response.code() == 401) {
            e = new ResultException(String.valueOf(response.code()), "没有权限", "network");

        } else if (response.code() == 403) {
            e = new ResultException(String.valueOf(response.code()), "系统异常", "network");

        } else if (response.code() == 404) {
            e = new ResultException(String.valueOf(response.code()), "地址错误", "network");


        } else {
            // 500 and every other status.
            e = new ResultException(String.valueOf(response.code()), "系统异常", "network");
        }

        // Every branch assigns e, so the listener receives exactly one onFailure.
        responseListener.onFailure(null, e);

    }

    /**
     * 同步请求
     */
    public static <T> boolean synchronousRequest(Call call) {

        if (call == null) {
            Log.e(TAG, "===synchronousRequest failed====");
            return false;
        }

        boolean result = false;
        try {
            // The returned Response is discarded, so a 4xx or 5xx reply still yields true; only an
            // IOException yields false.
            call.execute();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }


    public static void cancle(Call call) {
        // Null is ignored, so repeated or early calls do nothing.
        if (call != null)
            call.cancel();
    }


    /**
     * Returns a new, identical call to this one which can be enqueued or executed even if this call
     * has already been.
     */
    public static Call clone(Call call) {
        // A null call gives back null rather than throwing.
        if (call != null)
            return call.clone();
        else return null;
    }


    /**
     * Both callbacks type data and body as T; this class always passes null for data.
     */
    public interface ResponseListener<T> {
        void onSuccess(T data, T body);

        void onFailure(T data, ResultException e);

        void onNoPermission();
    }
}
