/*
 * Wraps the base network-bound flow for response bodies that carry a head with a result code. The
 * base class starts it: it watches the local source, asks shouldFetch, and calls processResponse
 * only for an HTTP-successful response. Here, a success code saves the body on the disk executor,
 * then exposes loadFromNet's data as success on the main thread. Any other code, or a missing
 * head, re-attaches the local source and publishes its values as errors.
 */
package com.norvonor.base.network.arch.common;

import android.arch.lifecycle.LiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.norvonor.base.network.arch.client.ApiResponse;
import com.norvonor.base.network.entity.Result;

public abstract class NetworkBoundResource<ResultType, RequestType extends Result>
        extends NetworkBoundResourceBase<ResultType, RequestType> {

    /**
     * Only this exact code, compared ignoring case, counts as business success.
     */
    protected static final String SUCCESS = "000000";

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors) {
        super(appExecutors);
    }

    @WorkerThread
    @Override
    protected RequestType processResponse(LiveData<ResultType> dbSource, ApiResponse<RequestType> response) {
        // 有head时，代表有返回数据，可能是成功 可以能是失败
        if (response.body.getHead() != null) {
            // A head whose code is anything other than "000000" goes to the error branch below.
            if (SUCCESS.equalsIgnoreCase(response.body.getHead().getCode())) {
                Log.i(TAG, "=====onResponse===" + response.body.getHead().toString());
                //异步保存数据
                appExecutors.diskIO().execute(() -> {
                    // Saving runs before loadFromNet is called, so the loaded LiveData is built
                    // after the body is stored; addSource then has to go back to the main thread.
                    saveCallResult(response.body);
                    appExecutors.mainThread().execute(() ->
                            result.addSource(loadFromNet(response.body), newData -> setValue(Resource.success(newData)))
                    );
                });
            } else {
                // The cached data stays visible, paired with the message from the response head.
                appExecutors.mainThread().execute(() ->
                        result.addSource(dbSource, newData -> setValue(Resource.error(response.body.getHead().getMsg(), newData)))
                );
            }

        } else {
            // Without a head, the message comes from the ApiResponse itself.
            appExecutors.mainThread().execute(() ->
                    result.addSource(dbSource, newData -> setValue(Resource.error(response.errorMessage, newData)))
            );
        }

        // The body is returned on every branch; fetchFromNetwork in the base class does not use
        // the return value.
        return response.body;
    }

    // Called to save the result of the API response into the database.
    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    // Called with the data in the database to decide whether to fetch
    // potentially updated data from the network.
    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    // Called to get the data to expose, built from the response.
    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromNet(@NonNull RequestType data);

    // Called to create the API call.
    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    /**
     * Empty, so a failed fetch only publishes the error that fetchFromNetwork attaches to the
     * local source.
     */
    @Override
    protected void onFetchFailed() {

    }

    /**
     * Empty too; no status-specific handling happens here.
     */
    @Override
    protected void onFetchFailed(int code) {

    }


}
