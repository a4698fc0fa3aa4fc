/*
 * Follows the same loading, fetch and publish flow as NetworkBoundResourcePull, but success and
 * error results come from the subclass hooks loadFromNet and errorFromNet instead of being read
 * back from the database. When shouldFetch refuses, each database value is replaced by an error
 * "网络异常" with no data. Responses are tested in a fixed order, 201, then 400 or 401, then
 * isSuccessful, then everything else, so a response matching several tests takes the first one.
 * Each handled branch runs saveCallResult on the disk IO executor before observing the hook's
 * LiveData on the main thread.
 */
package com.norvonor.base.network.offLine.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.norvonor.base.network.arch.client.ApiResponse;
import com.norvonor.base.network.arch.common.AppExecutors;
import com.norvonor.base.network.arch.common.Objects;
import com.norvonor.base.network.arch.common.Resource;

public abstract class NetworkBoundResourcePush<ResultType, RequestType> {

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResourcePush(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // Removed first so the same source can be re-added below with a different observer,
            // which MediatorLiveData would otherwise reject.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource,
                        newData -> setValue(Resource.error("网络异常", (ResultType) null)));
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        // Equal values are skipped to avoid repeated notifications for the same state.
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
            result.removeSource(apiResponse);
            // Clearing both sources means only the branch chosen below feeds the result.
            result.removeSource(dbSource);
            // For 201 every value from loadFromNet is published as success, even null, unlike the
            // 200 branch below.
            if (response.is201()) {// 处理201
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(processResponse(response));
                    appExecutors.mainThread().execute(() ->
                            result.addSource(loadFromNet(response.body),
                                    newData -> setValue(Resource.success(newData)))
                    );
                });
            } else if (response.is400() || response.is401()) {// 处理400、401，返回错误信息与状态码
                // saveCallResult still receives the processed body; the hook receives the error
                // message, and the emitted error carries both the message and the status code.
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(processResponse(response));
                    appExecutors.mainThread().execute(() ->
                            result.addSource(errorFromNet(response.errorMessage),
                                    newData -> setValue(Resource.error(response.errorMessage, response.code, newData)))
                    );
                });
            } else if (response.isSuccessful()) {// 处理200 正常结果
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(processResponse(response));
                    appExecutors.mainThread().execute(() ->
                            result.addSource(loadFromNet(response.body),
                                    newData -> {
                                        // A null mapped value, for example from a parse failure,
                                        // is reported as the error "数据错误" rather than as success.
                                        if (newData == null) setValue(Resource.error("数据错误", newData));
                                        else setValue(Resource.success(newData));
                                    })
                    );
                });
            } else {// 错误处理
                // Any other status calls the failure hook and re-emits database values with the
                // response's error message.
                onFetchFailed();
                result.addSource(dbSource,
                        newData -> setValue(Resource.error(response.errorMessage, newData)));
            }
        });
    }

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

    /**
     * Maps the raw success body into the value published for 201 and 200 responses.
     */
    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromNet(@NonNull RequestType data);

    /**
     * Maps the error message of a 400 or 401 response into the value published with the error
     * state.
     */
    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> errorFromNet(@NonNull String errorMessage);
}
