/*
 * Runs Retrofit calls whose body is a Result with a head and a body, and reports the outcome to a
 * ResponseListener. Success requires a 2xx status, a present body and a head code equal to 000000;
 * anything else becomes a ResultException whose code says what failed. Requests either execute on
 * the ThreadManager pool and post back to the main looper, or go through Retrofit's enqueue. Both
 * paths meet in onResponse and onFailure, and a head code of 500403 goes to onNoPermission instead
 * of onFailure.
 */
package com.norvonor.base.network.retrofit.client;

import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.norvonor.base.ArchitectureBase;
import com.norvonor.base.network.entity.Result;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.thread.ThreadManager;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitTask<T> {

    private static final String TAG = "response";
    private static final String SUCCESS = "000000";

    /**
     * sendRequest takes the raw listener type, so head and body reach onSuccess unchecked against
     * T. Head is null in onFailure for transport errors and for responses without a parsed head.
     */
    public interface ResponseListener<T> {
        void onSuccess(T head, T body);

        void onFailure(T head, ResultException exception);

        void onNoPermission();
    }

    public RetrofitTask() {
    }


    public static void cancle(Call call) {
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Returns a fresh, unexecuted copy for retrying, or null for a null call.
     */
    public static Call clone(Call call) {
        if (call != null) {
            return call.clone();
        }
        return null;
    }

    /**
     * 发送数据到服务器
     * 默认在线程池中同步执行请求
     */
    public static <T> void sendRequest(Call call, ResponseListener responseListener) {
        sendRequest(call, responseListener, true);
    }

    /**
     * sync boolean 若为true:在线程池中同步提交请求，false:异步提交请求
     */
    public static <T> void sendRequest(Call call, ResponseListener responseListener, boolean sync) {
        if (sync) {
            //同步提交请求
            sendRequestSync(call, responseListener);
        } else {
            //异步提交请求
            sendRequestAsync(call, responseListener);
        }
    }

    /**
     * 同步提交请求，非UI线程请求网络，结果回到主线程
     *
     * request-->Call<T> call，call只能执行一次
     */
    public static <T> void sendRequestSync(final Call call, final ResponseListener responseListener) {
        // A null call or listener is only logged, and the listener is never called in that case.
        if (call == null || responseListener == null) {
            Log.e(TAG, "===sendRequest failed====");
            return;
        }
        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {
                //耗时操作
                try {
                    final Response finalResponse = call.execute();
                    // Both outcomes are posted to the main looper of ArchitectureBase.mContext, so
                    // listener methods run on the main thread even though execute ran on the pool.
                    new Handler(ArchitectureBase.mContext.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            onResponse(finalResponse, responseListener);
                        }
                    });
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    new Handler(ArchitectureBase.mContext.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            onFailure(throwable, responseListener);
                        }
                    });
                }
            }
        });
    }


    /**
     * 异步提交请求
     * <p>
     * request-->Call<T> call，call只能执行一次
     */
    public static <T> void sendRequestAsync(Call call, final ResponseListener responseListener) {
        if (call == null || responseListener == null) {
            Log.e(TAG, "===sendRequest failed====");
            return;
        }
        // On Android, Retrofit delivers enqueue callbacks on the main thread by default, matching
        // the pool path.
        call.enqueue(new Callback<Result<T>>() {
            public void onResponse(Call<Result<T>> call, Response<Result<T>> response) {
                RetrofitTask.onResponse(response, responseListener);
            }

            public void onFailure(Call<Result<T>> call, Throwable t) {
                RetrofitTask.onFailure(t, responseListener);
            }
        });
    }

    private static <T> void onResponse(Response<Result<T>> response, ResponseListener responseListener){
        //响应成功时执行
        if (response == null) {
            dealFail(response, responseListener);
        } else if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
            //判断响应码是否为200-300，
            Log.i(TAG, "=====onResponse===raw.code:" + response.raw().code());
            // Example: HTTP 200 with head code 000001 goes to dealFail, which passes 000001 and
            // the head message to onFailure with the head attached.
            if (response.body().getHead() != null && SUCCESS.equalsIgnoreCase(response.body().getHead().getCode())) {
                Log.i(TAG, "=====onResponse===" + response.body().getHead().toString());
                responseListener.onSuccess(response.body().getHead(), response.body().getBody());
            } else {
                dealFail(response, responseListener);
            }
        } else {
            Log.e(TAG, "=====onResponse===status code:" + response.code());
            dealFail(response, responseListener);
        }
    }

    private static <T> void onFailure(Throwable t, ResponseListener responseListener){
        //响应失败时执行
        ResultException resultException = null;
        Log.d(TAG, "error:" + t.getMessage());
        // Each branch sets a code and category with the same message text: JSONException 2000
        // business, ConnectException 3000 network, SocketTimeoutException 3001 network,
        // UnknownHostException 4000 network, and anything else 4000 business.
        if (t instanceof JSONException) {
            resultException = new ResultException("2000", "网络错误,请确认当前网络环境", "business");
        } else if (t instanceof ConnectException ) {
            resultException = new ResultException("3000", "网络错误,请确认当前网络环境", "network");
        } else if( t instanceof SocketTimeoutException){
            resultException = new ResultException("3001", "网络错误,请确认当前网络环境", "network");
        }else if( t instanceof UnknownHostException ) {
            resultException = new ResultException("4000", "网络错误,请确认当前网络环境", "network");
        }else {
            resultException = new ResultException("4000", "网络错误,请确认当前网络环境", "business");
        }

        responseListener.onFailure(null, resultException);
    }

    /**
     * 同步提交请求
     */
    public static <T> boolean synchronousRequest(Call call) {
        // Returns true whenever execute completes without an IOException, whatever the HTTP status
        // or body. It runs on the calling thread, and other exceptions propagate to the caller.
        boolean result = false;
        if (call == null) {
            Log.e(TAG, "===synchronousRequest failed====");
            return result;
        }
        try {
            call.execute();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;

    }

    private static <T> void dealFail(Response<Result<T>> response, ResponseListener responseListener) {
        //服务器返回错误状态码
        if (response == null) {
            ResultException resultException = new ResultException("0", "网络错误,请确认当前网络环境", "business");
            responseListener.onFailure(null, resultException);
        } else {
            // Example: HTTP 404 with no parsed body gives code 404 and no head. HTTP 200 with head
            // code 500403 calls onNoPermission and nothing else.
            if (response.body() != null && response.body().getHead() != null) {
                //认证失败
                if (response.body().getHead().getCode() != null && response.body().getHead().getCode().equals("500403")){
                    responseListener.onNoPermission();
                } else{
                    ResultException resultException = new ResultException(response.body().getHead().getCode(), response.body().getHead().getMsg(), "business");
                    responseListener.onFailure(response.body().getHead(), resultException);
                }
            } else {
                ResultException resultException = new ResultException(String.valueOf(response.code()), "网络错误,请确认当前网络环境", "business");
                responseListener.onFailure(null, resultException);
            }
        }
        // Logged after the listener has been called, and only when a response exists.
        if (response != null) Log.e(TAG, "code: " + response.code() + "\n" + "url:" + response.raw().request().url().toString());
    }

}
