/*
 * Builds LiveData pipelines that POST a request body to a URL through OffLineNetUtils and turn the
 * JSON reply into a ResponseBody whose result is typed by a class the caller passes in. Both
 * public methods wrap the call in a NetworkBoundResourcePush with no database side: loadFromDb
 * yields an AbsentLiveData and saveCallResult stores nothing. The reply string goes through a
 * one-shot MutableLiveData and Transformations.switchMap, and fastjson parses it there either as a
 * single object or as a list. A network error string is passed through unchanged as the result.
 * One process-wide instance is created lazily.
 */
package com.velteria.patrol.offline.repository;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.norvonor.base.network.arch.client.ApiResponse;
import com.norvonor.base.network.arch.common.AbsentLiveData;
import com.norvonor.base.network.arch.common.AppExecutors;
import com.norvonor.base.network.arch.common.Resource;
import com.norvonor.base.network.crud.http.CrudType;
import com.norvonor.base.network.crud.response.ResponseBody;
import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.network.offLine.network.OffLineNetUtils;
import com.norvonor.base.network.offLine.repository.NetworkBoundResourcePush;
import com.google.gson.Gson;

import io.realm.Realm;

public class PatrolTaskEsRepository {
    private final AppExecutors appExecutors;
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static PatrolTaskEsRepository sInstance;
    private Realm realm;

    PatrolTaskEsRepository(Context context) {
        appExecutors = AppExecutors.getInstance();
        realm = io.realm.Realm.getDefaultInstance();
    }

    /**
     * Double-checked locking: once the instance exists, the outer null test skips the lock. The
     * inner test stops two threads that both saw null from creating two instances.
     */
    public static PatrolTaskEsRepository getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PatrolTaskEsRepository.class) {
                if (sInstance == null) {
                    sInstance = new PatrolTaskEsRepository(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Posts requestBody to requestUrl and emits a Resource wrapping the parsed reply. The result
     * is converted to rClass only when rClass is a CrudType; otherwise the reply is parsed as a
     * plain ResponseBody.
     */
    public <T> LiveData<Resource<ResponseBody>> pullCrudVO(String requestUrl, String requestData,
                                                           Object requestBody, String errorMessage, Class<T> rClass) {
        obj2String(requestBody);

        return new NetworkBoundResourcePush<ResponseBody, String>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ResponseBody> loadFromDb() {
                return AbsentLiveData.create();
            }

            @Override
            protected void saveCallResult(@NonNull String item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable ResponseBody data) {
                // Asks for a fetch only when there is no stored value, and loadFromDb never
                // supplies one.
                return data == null;
            }

            @NonNull
            @Override
            protected LiveData<ResponseBody> loadFromNet(@NonNull String item) {
                return crudVo(item, rClass);
            }

            @NonNull
            @Override
            protected LiveData<ResponseBody> errorFromNet(@NonNull String item) {
                // Wraps the error text itself as the result, without parsing it.
                return onErrorFromNet(item);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return OffLineNetUtils.pullRequestPost(requestUrl, requestBody);
            }
        }.asLiveData();
    }

    /**
     * Puts the raw error string into a fresh ResponseBody's result and emits it at once.
     * MutableLiveData.setValue must run on the main thread.
     */
    private LiveData<ResponseBody> onErrorFromNet(String item) {
        MutableLiveData<ResponseBody> uiResult = new MutableLiveData<>();
        ResponseBody cr = new ResponseBody();
        cr.result = item;
        uiResult.setValue(cr);
        return uiResult;
    }

    /**
     * Feeds the reply string into a one-shot MutableLiveData so it can pass through the same
     * switchMap parsing as any LiveData source. setValue here requires the main thread.
     */
    private <T> LiveData<ResponseBody> crudVo(String item, Class<T> rClass) {
        MutableLiveData<String> uiResult = new MutableLiveData<>();
        uiResult.setValue(item);
        return resultCrudVoAsLiveData(uiResult, rClass);
    }

    /**
     * Returns a switchMap whose function runs once the result is observed. A null reply yields an
     * empty ResponseBody, a non-CrudType class parses the whole reply as a ResponseBody, and a
     * CrudType class also re-parses result into rClass. Any parse exception is logged and yields
     * an AbsentLiveData, so the caller gets no body rather than an error.
     */
    @NonNull
    private <T> LiveData<ResponseBody> resultCrudVoAsLiveData(LiveData<String> data, Class<T> rClass) {
        MutableLiveData<ResponseBody> uiResult = new MutableLiveData<>();
        return Transformations.switchMap(data, item -> {

            if (item == null) {
                uiResult.setValue(new ResponseBody());
                return uiResult;
            }else {
                // isAssignableFrom is true when rClass is CrudType itself or any subtype of it.
                if (!CrudType.class.isAssignableFrom(rClass)) {

                    try {
                        uiResult.setValue(JSON.parseObject(item, ResponseBody.class));
                        return uiResult;
                    } catch (Exception e) {
                        Log.e("resultAsLiveData", "error resultAsLiveData :" + e.getMessage());
                        return AbsentLiveData.create();
                    }
                }else {
                    try {
                        ResponseBody rb = JSON.parseObject(item, ResponseBody.class);
                        if (rb != null && rb.result != null) {
                            // result first arrives as a generic fastjson value, and its JSON text
                            // is parsed again into rClass. For a reply {"result":{"id":"a"}},
                            // result ends up as an rClass instance filled from {"id":"a"}.
                            rb.result = JSON.parseObject(rb.result.toString(), rClass);
                        }
                        uiResult.setValue(rb);
                        return uiResult;
                    } catch (Exception e) {
                        Log.e("resultAsLiveData", "error resultAsLiveData :" + e.getMessage());
                        return AbsentLiveData.create();
                    }
                }

            }
        });
    }

    /**
     * Same request flow as pullCrudVO, except that it fetches only when NetStateMonitor reports
     * the network available, and it parses result as a list of tClass.
     */
    public <T> LiveData<Resource<ResponseBody>> pullByPost4CrudList(String requestUrl, Object requestBody, String errorMessage, Class<T> tClass) {
        obj2String(requestBody);
        return new NetworkBoundResourcePush<ResponseBody, String>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ResponseBody> loadFromDb() {
                return AbsentLiveData.create();
            }

            @Override
            protected void saveCallResult(@NonNull String item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable ResponseBody data) {
                // The fetch decision depends only on current connectivity, not on any data.
                return NetStateMonitor.netIsAvailable();
            }

            @NonNull
            @Override
            protected LiveData<ResponseBody> errorFromNet(@NonNull String json) {
                return onErrorFromNet(json);
            }

            @NonNull
            @Override
            protected LiveData<ResponseBody> loadFromNet(@NonNull String json) {
                return mergeReadWriteCrudList(json, tClass);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return OffLineNetUtils.pullRequestPost(requestUrl, requestBody);
            }
        }.asLiveData();
    }

    /**
     * Wraps the reply in a one-shot LiveData and hands it to the list parser; it only parses and
     * writes nothing to storage.
     */
    private <T> LiveData<ResponseBody> mergeReadWriteCrudList(String item, Class<T> rClass) {
        MutableLiveData<String> uiResult = new MutableLiveData<>();
        uiResult.setValue(item);
        return resultCrudListAsLiveData(uiResult, rClass);
    }

    @NonNull
    private <T> LiveData<ResponseBody> resultCrudListAsLiveData(LiveData<String> data, Class<T> tClass) {
        Log.e("resultAsLiveData", "resultCrudListAsLiveData  start==============================================");
        MutableLiveData<ResponseBody> uiResult = new MutableLiveData<>();
        return Transformations.switchMap(data, new Function<String, LiveData<ResponseBody>>() {
            @Override
            public LiveData<ResponseBody> apply(String data) {
                Log.e("resultAsLiveData", "switchMap data -> " + data);
                // Unlike the single-object path, a null reply here gives an AbsentLiveData rather
                // than an empty ResponseBody.
                if (data == null) {
                    return AbsentLiveData.create();
                } else {
                    try {
                        ResponseBody rb = JSON.parseObject(data, ResponseBody.class);
                        if (rb != null && rb.result != null) {
                            // Re-parses result's JSON text as an array, so for a result of
                            // [{...},{...}] this yields a List holding two tClass items.
                            rb.result = JSONArray.parseArray(rb.result.toString(), tClass);
                        }
                        uiResult.setValue(rb);
                        Log.e("resultAsLiveData", "success resultAsLiveData uiResult:" + String.valueOf(uiResult));
                        return uiResult;
                    } catch (Exception e) {
                        Log.e("resultAsLiveData", "error resultAsLiveData :" + e.getMessage());
                        return AbsentLiveData.create();
                    }
                }
            }
        });
    }

    /**
     * Serialises any object to a JSON string with a new Gson.
     */
    private String obj2String(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

}
