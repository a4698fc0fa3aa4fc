/*
 * Variant with no head or code check: every response that reaches processResponse has already
 * passed the base class's HTTP success test. It is saved on the disk executor, then re-exposed as
 * success through loadFromNet on the main thread.
 */
package com.norvonor.base.network.arch.common;

import android.arch.lifecycle.LiveData;
import android.support.annotation.WorkerThread;

import com.norvonor.base.network.arch.client.ApiResponse;

public abstract class NetworkBoundResourceStr<ResultType, RequestType> extends NetworkBoundResourceBase<ResultType, RequestType> {

    public NetworkBoundResourceStr(AppExecutors appExecutors) {
        super(appExecutors);
    }

    @WorkerThread
    @Override
    protected RequestType processResponse(LiveData<ResultType> dbSource, ApiResponse<RequestType> response) {
        //异步保存数据
        appExecutors.diskIO().execute(() -> {
            // Saving finishes before loadFromNet runs, and addSource is only called on the main
            // thread.
            saveCallResult(response.body);
            appExecutors.mainThread().execute(() ->
                    result.addSource(loadFromNet(response.body), newData -> setValue(Resource.success(newData)))
            );
        });

        return response.body;
    }

    @Override
    protected void onFetchFailed() {

    }

}
