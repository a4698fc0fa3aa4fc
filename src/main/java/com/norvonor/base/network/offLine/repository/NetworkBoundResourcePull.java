/*
 * Runs a database-first load with an optional network refresh and publishes every state as a
 * Resource through one MediatorLiveData. The constructor emits loading, observes loadFromDb once
 * and passes its first value to shouldFetch. While fetching, database values keep the state at
 * loading; a successful response goes through processResponse and saveCallResult on the disk IO
 * executor, then a fresh loadFromDb is observed on the main thread to emit success. A failed
 * response calls onFetchFailed and re-emits database values together with the error message.
 * Construction must happen on the main thread because it calls setValue and addSource.
 */
package com.norvonor.base.network.offLine.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.norvonor.base.network.arch.client.ApiResponse;
import com.norvonor.base.network.arch.common.AppExecutors;
import com.norvonor.base.network.arch.common.Objects;
import com.norvonor.base.network.arch.common.Resource;

public abstract class NetworkBoundResourcePull<ResultType, RequestType> {

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResourcePull(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // The source is removed before being added again, because MediatorLiveData rejects
            // adding the same source a second time with a different observer.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                Log.e("resultAsLiveData", "resultCrudAsLiveData from DB");
                result.addSource(dbSource,
                        newData -> setValue(Resource.success(newData)));
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        // Equal values are skipped, so repeated database emissions do not notify observers twice.
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // dbSource之前有数据，则通知loading状态
        result.addSource(dbSource,
                newData -> setValue(Resource.loading(newData))
        );
        result.addSource(apiResponse, response -> {
            // Both sources are dropped before branching, so only the observer for the final state
            // is left; the failure branch adds dbSource back.
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response.isSuccessful()) {
                // saveCallResult may block, so it runs on disk IO; addSource must run on the main
                // thread, hence the second hop.
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(processResponse(response));
                    Log.e("resultAsLiveData", "resultCrudAsLiveData from NET" );
                    appExecutors.mainThread().execute(() ->
                            // we specially request a new live data,
                            // otherwise we will get immediately last cached value,
                            // which may not be updated with latest results received from network.
                            result.addSource(loadFromDb(),
                                    newData -> setValue(Resource.success(newData)))
                    );
                });
            } else {
                onFetchFailed();
                result.addSource(dbSource,
                        newData -> setValue(Resource.error(response.errorMessage, newData)));
            }
        });
    }

    /**
     * Hook for subclasses to react to a failed response; it does nothing by default.
     */
    protected void onFetchFailed() {
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
