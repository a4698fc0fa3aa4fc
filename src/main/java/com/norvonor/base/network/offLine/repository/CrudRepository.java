/*
 * Runs POST requests through NetworkBoundResourcePush and turns the String body into a
 * ResponseBody delivered as LiveData<Resource<ResponseBody>>. The singleton holds read and write
 * DAOs from OffLineDb plus the shared AppExecutors. Neither public request method touches the
 * database: loadFromDb returns AbsentLiveData and saveCallResult does nothing. Success bodies pass
 * through a switchMap that parses the JSON with fastjson and converts its result field into one
 * remoteClazz object or a list of it, while 400/401 messages are wrapped unparsed as the result of
 * a new ResponseBody.
 */
package com.norvonor.base.network.offLine.repository;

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
import com.norvonor.base.network.entity.Head;
import com.norvonor.base.network.entity.UIResult;
import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.network.offLine.db.OffLineDb;
import com.norvonor.base.network.offLine.db.OffLineRDao;
import com.norvonor.base.network.offLine.db.OffLineWDao;
import com.norvonor.base.network.offLine.network.OffLineNetUtils;
import com.google.gson.Gson;

import java.util.List;

public class CrudRepository {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built repository.
     */
    private static volatile CrudRepository sInstance;
    private final OffLineRDao offLineRDao;
    private final OffLineWDao offLineWDao;
    private final AppExecutors appExecutors = AppExecutors.getInstance();

    /**
     * The context is used only by the first call that creates the instance; later calls ignore
     * their argument.
     */
    public static CrudRepository getInstance(Context context) {
        if (sInstance == null) {
            synchronized (CrudRepository.class) {
                if (sInstance == null) {
                    sInstance = new CrudRepository(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Both DAOs come from the same OffLineDb instance obtained with this context.
     */
    CrudRepository(final Context context) {
        this.offLineRDao = OffLineDb.getInstance(context).offLineRDao();
        this.offLineWDao = OffLineDb.getInstance(context).offLineWDao();
    }

    /**
     * Single-object request: the POST response is mapped through crudVo, and any failure status
     * goes through onErrorFromNet.
     */
    public <T> LiveData<Resource<ResponseBody>> pullCrudVO(String url, String key, Object parameterJson, String filePath, final Class<T> remoteClazz) {
        final String parameter = obj2String(parameterJson);
        return new NetworkBoundResourcePush<ResponseBody, String>(appExecutors) {

            @Override
            protected boolean shouldFetch(@Nullable ResponseBody data) {
                // A fetch happens only when the value from loadFromDb is null; otherwise the push
                // resource reports the "网络异常" error with no data.
                return data == null;
            }

            @Override
            @NonNull
            protected LiveData<ResponseBody> loadFromDb() {
                return AbsentLiveData.create();
            }

            @Override
            @NonNull
            protected LiveData<ApiResponse<String>> createCall() {
                // Sends the caller's original parameter object as the POST body.
                return OffLineNetUtils.pullRequestPost(url, parameterJson);
            }

            @Override
            protected void saveCallResult(@NonNull String item) {

            }

            @NonNull
            @Override
            protected LiveData<ResponseBody> loadFromNet(@NonNull String item) {
                // Reached for 201 and 200 responses with the raw body text.
                return crudVo(item, remoteClazz);
            }

            @NonNull
            @Override
            protected LiveData<ResponseBody> errorFromNet(@NonNull String item) {
                // Reached for 400 and 401 responses with the response's error message instead of a
                // body.
                return onErrorFromNet(item);
            }
        }.asLiveData();
    }

    /**
     * The value is set at once, so the error text is already present when the push resource starts
     * observing; setValue is safe here because errorFromNet is called through the main-thread
     * executor.
     */
    private LiveData<ResponseBody> onErrorFromNet(String item) {
        MutableLiveData<ResponseBody> uiResult = new MutableLiveData<>();
        ResponseBody<String> responseBody = new ResponseBody<>();
        responseBody.result = item;
        uiResult.setValue(responseBody);
        return uiResult;
    }

    /**
     * Wraps the already-received body text in a LiveData holding that value, so the shared
     * switchMap parsing can be reused.
     */
    private <T> LiveData<ResponseBody> crudVo(String item, Class<T> remoteClazz) {
        LiveData<String> readDbFromData = new MutableLiveData<>();
        ((MutableLiveData) readDbFromData).setValue(item);
        return resultCrudVoAsLiveData(readDbFromData, remoteClazz);
    }

    /**
     * Null text yields an empty ResponseBody. When remoteClazz is not a CrudType the whole text is
     * parsed as ResponseBody and result keeps the form fastjson gave it. Otherwise result is
     * printed back to JSON and re-parsed, so {"result":{"id":1}} ends with result as a remoteClazz
     * instance whose id is 1.
     */
    private <T> LiveData<ResponseBody> resultCrudVoAsLiveData(LiveData<String> data, final Class<T> remoteClazz) {
        // Created once outside the switchMap, so every emission of data reuses this one LiveData.
        MutableLiveData<ResponseBody> uiResult = new MutableLiveData<>();
        return Transformations.switchMap(data, dataString -> {
            if (dataString == null) {
                uiResult.setValue(new ResponseBody());
                return uiResult;
            }
            // A parse failure here is logged and yields AbsentLiveData, as in the path below.
            if (!CrudType.class.isAssignableFrom(remoteClazz)) {//目标类型不是 CrudType 时直接解析为 ResponseBody
                try {
                    uiResult.setValue(JSON.parseObject(dataString, ResponseBody.class));
                } catch (Exception e) {
                    Log.e("resultAsLiveData", "error resultAsLiveData :" + e.getMessage());
                    return AbsentLiveData.create();
                }
                return uiResult;
            }
            try {
                ResponseBody responseBody = JSON.parseObject(dataString, ResponseBody.class);
                if (responseBody != null) {
                    if (responseBody.result != null) {
                        // fastjson's toString on the parsed JSON object gives JSON text again,
                        // which is why it can be parsed a second time into the target class.
                        responseBody.result = JSON.parseObject(responseBody.result.toString(), remoteClazz);
                    }
                }
                uiResult.setValue(responseBody);
            } catch (Exception e) {
                Log.e("resultAsLiveData", "error resultAsLiveData :" + e.getMessage());
                return AbsentLiveData.create();
            }
            return uiResult;
        });
    }


    /**
     * List request: fetching depends only on NetStateMonitor reporting the network as available;
     * without it the push resource emits the "网络异常" error and no request is made.
     */
    public <T> LiveData<Resource<ResponseBody>> pullByPost4CrudList(final String url, final Object parameter, String filePath, final Class<T> remoteClazz) {
        final String parameterJson = obj2String(parameter);
        return new NetworkBoundResourcePush<ResponseBody, String>(appExecutors) {

            @Override
            protected boolean shouldFetch(@Nullable ResponseBody data) {
                return NetStateMonitor.netIsAvailable();
            }

            @Override
            @NonNull
            protected LiveData<ResponseBody> loadFromDb() {
                return AbsentLiveData.create();
            }

            @Override
            @NonNull
            protected LiveData<ApiResponse<String>> createCall() {
                return OffLineNetUtils.pullRequestPost(url, parameter);
            }

            @Override
            protected void saveCallResult(@NonNull String item) {
            }


            @NonNull
            @Override
            protected LiveData<ResponseBody> loadFromNet(@NonNull String item) {
                // Converts the success body into a ResponseBody whose result is a list of
                // remoteClazz.
                return mergeReadWriteCrudList(item, remoteClazz);
            }

            @NonNull
            @Override
            protected LiveData<ResponseBody> errorFromNet(@NonNull String item) {
                return onErrorFromNet(item);
            }
        }.asLiveData();

    }

    /**
     * Reads the stored response text for this url and parameter JSON through the read DAO and
     * parses each value it emits into remoteClazz.
     */
    private <T> LiveData<T> mergeReadWriteDbList(String url, String parameterJson, String filePath, final Class<T> remoteClazz) {
        LiveData<String> readDbFromData = offLineRDao.findResponse(url, parameterJson);
        return resultAsLiveData(readDbFromData, remoteClazz);
    }

    /**
     * Same single-value wrapper as crudVo, but the result is parsed as a list.
     */
    private <T> LiveData<ResponseBody> mergeReadWriteCrudList(String item, final Class<T> remoteClazz) {
        LiveData<String> readDbFromData = new MutableLiveData<>();
        ((MutableLiveData) readDbFromData).setValue(item);
        return resultCrudListAsLiveData(readDbFromData, remoteClazz);
    }

    /**
     * Unlike the single-object path, null text yields AbsentLiveData instead of an empty
     * ResponseBody. The result field is re-parsed with JSONArray.parseArray, so
     * {"result":[{"id":1},{"id":2}]} gives a list of two tClazz objects.
     */
    private <T> LiveData<ResponseBody> resultCrudListAsLiveData(LiveData<String> data, final Class<T> tClazz) {
        // Raw type so the parsed ResponseBody<List<T>> can be stored where LiveData<ResponseBody>
        // is returned.
        final MutableLiveData uiResult = new MutableLiveData<>();
        Log.e("resultAsLiveData", "resultCrudListAsLiveData  start==============================================");
        return Transformations.switchMap(data, new Function<String, LiveData<ResponseBody>>() {
            @Override
            public LiveData<ResponseBody> apply(String dataString) {
                Log.e("resultAsLiveData", "switchMap data -> " + dataString);
                if (dataString == null) {
                    return AbsentLiveData.create();
                } else {
                    try {
                        ResponseBody<List<T>> responseBody = JSON.parseObject(dataString, ResponseBody.class);
                        if (responseBody != null) {
                            if (responseBody.result != null) {
                                responseBody.result = JSONArray.parseArray(responseBody.result.toString(), tClazz);
                            }
                        }
                        uiResult.setValue(responseBody);
                        Log.e("resultAsLiveData", "success resultAsLiveData uiResult:" + uiResult);
                    } catch (Exception e) {
                        Log.e("resultAsLiveData", "error resultAsLiveData :" + e.getMessage());
                        return AbsentLiveData.create();
                    }
                    return uiResult;
                }
            }
        });
    }

    /**
     * A new LiveData is built for each emission. A parse error is only logged and the returned
     * LiveData then has no value, so observers are not called for that emission.
     */
    private <R> LiveData<R> resultAsLiveData(LiveData<String> data, final Class<R> remoteClazz) {
        return Transformations.switchMap(data, dataString -> {
            if (dataString == null) {
                return AbsentLiveData.create();
            } else {
                MutableLiveData uiResult = new MutableLiveData<>();
                try {
                    uiResult.setValue(JSON.parseObject(dataString, remoteClazz));
                    Log.e("resultAsLiveData", "resultAsLiveData uiResult:" + uiResult);
                } catch (Exception e) {
                    Log.e("resultAsLiveData", "resultAsLiveData :" + e.getMessage());
                }
                return uiResult;
            }
        });
    }


    /**
     * Returns null, not a LiveData, when authorizationFilter flags the head. Otherwise the head
     * and body are wrapped in a UIResult and cast unchecked to LiveData<R>, so the caller must use
     * UIResult<B> as R.
     */
    private <R, B> LiveData<R> netDataAsLiveData(Head head, B body) {
        if (OffLineResponseIntercptor.authorizationFilter(head)) {
            //鉴权错误时返回null
            return null;
        } else {
            UIResult<B> uiResult = new UIResult<>();
            uiResult.setHead(head);
            uiResult.setBody(body);
            MutableLiveData liveData = new MutableLiveData<R>();
            liveData.setValue(uiResult);
            return (LiveData<R>) liveData;
        }
    }

    /**
     * Serializes with Gson, creating a new Gson on every call.
     */
    private String obj2String(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }
}
