package com.norvonor.base.network.arch.common;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.norvonor.base.network.arch.client.ApiResponse;

import java.util.Objects;

/**
 * Emits loading, then stored data, then either success or error, all through result.
 */
public abstract class NetworkBoundResourceBase<ResultType, RequestType> {

    protected static final String TAG = "response";

    protected final AppExecutors appExecutors;

    protected final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();


    @MainThread
    public NetworkBoundResourceBase(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        // The first value observers see is loading with no data.
        result.setValue(Resource.loading(null));
        // This runs inside the super constructor, so subclass fields are not yet set when
        // loadFromNet is called.
        LiveData<ResultType> dbSource = loadFromNet(null);
        result.addSource(dbSource, data -> {
            // Removed on its first value, so shouldFetch is asked only once per instance.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                // Re-added so later stored changes keep arriving as success.
                result.addSource(dbSource,
                        newData -> setValue(Resource.success(newData)));
            }
        });
    }

    @MainThread
    protected void setValue(Resource<ResultType> newValue) {
        // An equal value is not set again, so observers are not notified twice with the same
        // state.
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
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

    // Called when the fetch fails. The child class may want to reset components
    // like rate limiter.
    @MainThread
    protected abstract void onFetchFailed();


    // Called when the fetch fails. The child class may want to reset components
    // like rate limiter.
    @MainThread
    protected abstract void onFetchFailed(int code);

    @WorkerThread
    protected abstract RequestType processResponse(LiveData<ResultType> dbSource, ApiResponse<RequestType> response);

    protected void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        // createCall is made before dbSource is re-attached, so the loading emission shows stored
        // data while the call runs.
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // we re-attach dbSource as a new source, it will dispatch its latest value quickly
        result.addSource(dbSource,
                newData -> setValue(Resource.loading(newData)));
        result.addSource(apiResponse, response -> {
            // Both sources are dropped first so a late stored value cannot replace the outcome
            // with loading.
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            //noinspection ConstantConditions
            if (response.isSuccessful()) {
                // processResponse attaches the follow-up sources itself; its return value is not
                // used here.
                processResponse(dbSource, response);
            } else {
                onFetchFailed();
                // A non-successful HTTP reply shows the stored data as an error with the
                // response's message.
                result.addSource(dbSource,
                        newData -> setValue(Resource.error(response.errorMessage, newData)));
            }
        });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
