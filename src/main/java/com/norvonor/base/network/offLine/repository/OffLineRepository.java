/*
 * Caches HTTP responses in a local database so callers can read data offline and record writes
 * made without a connection. Each public method builds an anonymous NetworkBoundResourcePull or
 * NetworkBoundResourcePush and returns its asLiveData(). The hooks it fills in say how to read the
 * cached row (loadFromDb), when to go to the network (shouldFetch), how to send the request
 * (createCall) and how to store the returned string (saveCallResult). The pullBy* methods read and
 * fill the read table through offLineRDao, keyed by uri and serialized parameters. The push
 * methods use offLineWDao. Cached JSON becomes typed objects through fastjson inside
 * Transformations.switchMap helpers.
 */
package com.norvonor.base.network.offLine.repository;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.network.arch.client.ApiResponse;
import com.norvonor.base.network.arch.common.AbsentLiveData;
import com.norvonor.base.network.arch.common.AppExecutors;
import com.norvonor.base.network.arch.common.Resource;
import com.norvonor.base.network.crud.http.ResponseData;
import com.norvonor.base.network.crud.response.ResponseBody;
import com.norvonor.base.network.entity.Head;
import com.norvonor.base.network.entity.UIResult;
import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.network.offLine.db.OffLineDb;
import com.norvonor.base.network.offLine.db.OffLineRDao;
import com.norvonor.base.network.offLine.db.OffLineRVO;
import com.norvonor.base.network.offLine.db.OffLineWDao;
import com.norvonor.base.network.offLine.db.OffLineWVO;
import com.norvonor.base.network.offLine.network.OffLineNetUtils;
import com.norvonor.base.thread.ThreadManager;
import com.google.gson.Gson;

import java.util.Map;
import java.util.UUID;

public class OffLineRepository {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built repository to
     * other threads.
     */
    private static volatile OffLineRepository sInstance;

    /**
     * Read-side cache: one row per uri and parameter string, holding the last server response for
     * that request.
     */
    private final OffLineRDao offLineRDao;
    /**
     * Write-side store: rows for objects created or edited offline, found by a client-generated id
     * or by a server id.
     */
    private final OffLineWDao offLineWDao;
    private final AppExecutors appExecutors = AppExecutors.getInstance();

    /**
     * Package-private so callers go through getInstance; both DAOs come from the same OffLineDb
     * instance.
     */
    OffLineRepository(Context context) {
        this.offLineRDao = OffLineDb.getInstance(context).offLineRDao();
        this.offLineWDao = OffLineDb.getInstance(context).offLineWDao();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static OffLineRepository getInstance(Context context) {
        if (sInstance == null) {
            synchronized (OffLineRepository.class) {
                if (sInstance == null) {
                    sInstance = new OffLineRepository(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * http.get pull数据
     */
    public LiveData<Resource<String>> pullByGet(final String uri, final String method, final String parameters, final String tag) {
        // Untyped variant: the cached response string itself is the value handed to observers.
        return new NetworkBoundResourcePull<String, String>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull String item) {
                // Empty responses are not stored, so a blank reply leaves the cache without a row
                // for this request.
                if (!TextUtils.isEmpty(item)) {
                    OffLineRVO offLineVO = new OffLineRVO(uri, method, parameters, item, tag);
                    offLineRDao.insert(offLineVO);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable String data) {
                // Goes to the network only when no non-empty response is cached; once a row
                // exists, this variant keeps serving the cached string.
                return TextUtils.isEmpty(data);
            }

            @NonNull
            @Override
            protected LiveData<String> loadFromDb() {
                // Lookup is by uri and parameters only; method and tag are stored on insert but
                // play no part in finding the row.
                return offLineRDao.findResponse(uri, parameters);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return OffLineNetUtils.pullRequestGet(uri, parameters);
            }
        }.asLiveData();
    }

    /**
     * http.get pull数据
     */
    public <T> LiveData<Resource<T>> pullByGet(final String uri, final String method, final String parameters, final String tag, final Class<T> tClass) {
        // Typed variant: the cached JSON is parsed into tClass for observers, and the network is
        // used whenever it is reachable.
        return new NetworkBoundResourcePull<T, String>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull String item) {
                // findNow is a synchronous lookup, unlike the LiveData-returning findResponse, so
                // the old row can be checked before writing.
                OffLineRVO found = offLineRDao.findNow(uri, parameters);
                if (found != null && !TextUtils.isEmpty(found.response)) {
                    // Deletes every cached row for this uri, not only the one for these
                    // parameters. It runs before the emptiness check below, so an empty new
                    // response still clears the old cache.
                    offLineRDao.deleteAllByUri(uri);
                }
                if (!TextUtils.isEmpty(item)) {
                    OffLineRVO offLineVO = new OffLineRVO(uri, method, parameters, item, tag);
                    offLineRDao.insert(offLineVO);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable T data) {
                // The cached value is not consulted; a refresh is attempted on every load while
                // the network monitor reports a connection.
                return NetStateMonitor.netIsAvailable();
            }

            @NonNull
            @Override
            protected LiveData<T> loadFromDb() {
                LiveData<String> realDataResult = offLineRDao.findResponse(uri, parameters);
                // Parsing goes through resultAsLiveData, so a null cached string gives an absent
                // value instead of a parse attempt.
                return resultAsLiveData(realDataResult, tClass);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return OffLineNetUtils.pullRequestGet(uri, parameters);
            }
        }.asLiveData();
    }

    /**
     * http.post pull数据
     */
    public <T> LiveData<Resource<T>> pullByPost(final String uri, final String projectSpaceId, final String parameters, final String tag, final Class<T> tClass) {
        // Same caching rules as the typed GET, but the request is a POST and projectSpaceId is
        // stored in the row where the GET variant stores method.
        return new NetworkBoundResourcePull<T, String>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull String item) {
                OffLineRVO found = offLineRDao.findNow(uri, parameters);
                if (found != null && !TextUtils.isEmpty(found.response)) {
                    offLineRDao.deleteAllByUri(uri);
                }
                if (!TextUtils.isEmpty(item)) {
                    OffLineRVO offLineVO = new OffLineRVO(uri, projectSpaceId, parameters, item, tag);
                    offLineRDao.insert(offLineVO);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable T data) {
                return NetStateMonitor.netIsAvailable();
            }

            @NonNull
            @Override
            protected LiveData<T> loadFromDb() {
                // Reads only the read table through offLineRDao; the result is parsed as a single
                // tClass object.
                return mergeReadWriteDbList(uri, parameters, tag, tClass);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return OffLineNetUtils.pullRequestPost(uri, parameters);
            }

        }.asLiveData();
    }

    /**
     * http.post pull数据
     */
    public <T> LiveData<Resource<ResponseBody>> pullByPost4CrudVO(final String uri, final String projectSpaceId, final Object parameter, final String tag, final Class<T> tClass) {
        // The parameter object is serialized with Gson once. The string is the cache key for
        // lookups and inserts, while createCall sends the original object.
        final String parameters = obj2String(parameter);
        return new NetworkBoundResourcePull<ResponseBody, String>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull String item) {
                // Unlike the list variants, nothing is deleted here. An existing row for uri and
                // parameters gets the new response and is passed back to insert, and empty
                // responses are stored as well.
                OffLineRVO offLineRVO = offLineRDao.findNow(uri, parameters);
                if (offLineRVO != null) {
                    offLineRVO.response = item;
                    offLineRDao.insert(offLineRVO);
                } else {
                    OffLineRVO offLineVO = new OffLineRVO(uri, projectSpaceId, parameters, item, tag);
                    offLineRDao.insert(offLineVO);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable ResponseBody data) {
                return NetStateMonitor.netIsAvailable();
            }

            @NonNull
            @Override
            protected LiveData<ResponseBody> loadFromDb() {
                // Result is a ResponseBody whose result field is parsed into tClass as a single
                // object.
                return crudVoDb(uri, parameters, tag, tClass);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                // The raw parameter object goes to the network layer; only the cache uses the Gson
                // string.
                return OffLineNetUtils.pullRequestPost(uri, parameter);
            }

        }.asLiveData();
    }

    /**
     * Maps the cached response for uri and parameters to a ResponseBody; tag does not affect the
     * lookup.
     */
    private <T> LiveData<ResponseBody> crudVoDb(String uri, String parameters, String tag, Class<T> tClass) {
        LiveData<String> realDataResult = offLineRDao.findResponse(uri, parameters);

        return resultCrudVoAsLiveData(realDataResult, tClass);
    }

    /**
     * Unlike resultAsLiveData, one MutableLiveData is made here and returned on every emission. A
     * later emission that fails to parse leaves the previous ResponseBody in place.
     */
    private <T> LiveData<ResponseBody> resultCrudVoAsLiveData(LiveData<String> data, Class<T> c) {
        Log.e("resultAsLiveData", "resultCrudListAsLiveData  start==============================================");
        final MutableLiveData<ResponseBody> uiResult = new MutableLiveData<>();
        return Transformations.switchMap(data, (String json) -> {
            Log.e("resultAsLiveData", "switchMap data -> " + json);
            // No cached row yet: AbsentLiveData is returned so observers get no parsed value.
            if (json == null) {
                return AbsentLiveData.create();
            } else {
                try {
                    ResponseBody r = JSON.parseObject(json, ResponseBody.class);
                    if (r != null) {
                        if (r.result != null) {
                            // fastjson first gives result as a generic JSON value; it is turned
                            // back into text and parsed again as c. For example,
                            // {"result":{"name":"a"}} with c = Item yields a ResponseBody whose
                            // result is an Item.
                            r.result = JSON.parseObject(r.result.toString(), c);
                        }
                    }
                    // setValue needs the main thread; switchMap functions run there, which is why
                    // this direct call is valid.
                    uiResult.setValue(r);
                    Log.e("resultAsLiveData", "resultAsLiveData uiResult:".concat(String.valueOf(uiResult)));
                } catch (Exception e) {
                    Log.e("resultAsLiveData", "resultAsLiveData :" + e.getMessage());
                }
                // Returned even after a parse exception, then holding whatever value it had
                // before.
                return uiResult;
            }
        });
    }

    /**
     * http.post pull数据
     */
    public <T> LiveData<Resource<ResponseBody>> pullByPost4CrudList(final String uri, final String projectSpaceId, final Object parameter, final String tag, final Class<T> tClass) {
        // List counterpart of pullByPost4CrudVO: the cache key is the Gson string of the
        // parameter, and result is parsed as a list of tClass.
        final String parameters = obj2String(parameter);
        return new NetworkBoundResourcePull<ResponseBody, String>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull String item) {
                // Same refresh rule as the typed GET: an existing non-empty row clears all rows
                // for the uri before the new response is inserted.
                OffLineRVO found = offLineRDao.findNow(uri, parameters);
                if (found != null && !TextUtils.isEmpty(found.response)) {
                    offLineRDao.deleteAllByUri(uri);
                }
                if (!TextUtils.isEmpty(item)) {
                    OffLineRVO offLineVO = new OffLineRVO(uri, projectSpaceId, parameters, item, tag);
                    offLineRDao.insert(offLineVO);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable ResponseBody data) {
                return NetStateMonitor.netIsAvailable();
            }

            @NonNull
            @Override
            protected LiveData<ResponseBody> loadFromDb() {
                // Reads only the read table; the result field of the cached ResponseBody is parsed
                // into a List of tClass.
                return mergeReadWriteCrudListDb(uri, parameters, tag, tClass);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return OffLineNetUtils.pullRequestPost(uri, parameter);
            }

        }.asLiveData();
    }

    /**
     * Shared by pullByPost: looks up the cached response string and parses it into a single tClass
     * object.
     */
    private <T> LiveData<T> mergeReadWriteDbList(String uri, String parameters, String tag, Class<T> tClass) {
        LiveData<String> realDataResult = offLineRDao.findResponse(uri, parameters);
        return resultAsLiveData(realDataResult, tClass);
    }

    /**
     * Shared by pullByPost4CrudList: looks up the cached string and hands it to the list parser.
     */
    private <T> LiveData<ResponseBody> mergeReadWriteCrudListDb(String uri, String parameters, String tag, Class<T> tClass) {
        LiveData<String> realDataResult = offLineRDao.findResponse(uri, parameters);
        return resultCrudListAsLiveData(realDataResult, tClass);
    }

    /**
     * Works like resultCrudVoAsLiveData, with one long-lived MutableLiveData and the previous
     * value kept on failure, but parses result as a JSON array.
     */
    private <T> LiveData<ResponseBody> resultCrudListAsLiveData(LiveData<String> data, Class<T> tClass) {
        Log.e("resultAsLiveData", "resultCrudListAsLiveData  start==============================================");
        final MutableLiveData<ResponseBody> uiResult = new MutableLiveData<>();
        return Transformations.switchMap(data, new Function<String, LiveData<ResponseBody>>() {
            @Override
            public LiveData<ResponseBody> apply(String json) {
                Log.e("resultAsLiveData", "switchMap data -> " + json);
                if (json == null) {
                    return AbsentLiveData.create();
                } else {
                    try {
                        ResponseBody rd = JSON.parseObject(json, ResponseBody.class);
                        if (rd != null) {
                            // The result field is expected to be a JSON array, so
                            // {"result":[{...},{...}]} becomes a two-element List of tClass.
                            if (rd.result != null) {
                                //是一个数组例如 List<T>
                                rd.result = JSONArray.parseArray(rd.result.toString(), tClass);
                            }
                        }
                        uiResult.setValue(rd);
                        Log.e("resultAsLiveData", "resultAsLiveData uiResult:".concat(String.valueOf(uiResult)));
                    } catch (Exception e) {
                        Log.e("resultAsLiveData", "resultAsLiveData :" + e.getMessage());
                    }
                    return uiResult;
                }
            }
        });
    }

    /**
     * A fresh MutableLiveData is built for each emitted string, so a failed parse yields a holder
     * with no value rather than a stale one.
     */
    private <R> LiveData<R> resultAsLiveData(LiveData<String> data, Class<R> c) {
        return Transformations.switchMap(data, (String json) -> {
            if (json == null) {
                return AbsentLiveData.create();
            } else {
                // Created inside the lambda so each cache change gets its own holder.
                MutableLiveData<R> uiResult = new MutableLiveData<>();
                try {
                    // Used by both pull and push paths; in push paths the string is the JSON
                    // written offline, parsed into the caller's class.
                    uiResult.setValue(JSON.parseObject(json, c));
                    Log.e("resultAsLiveData", "resultAsLiveData uiResult:".concat(String.valueOf(uiResult)));
                } catch (Exception e) {
                    Log.e("resultAsLiveData", "resultAsLiveData :" + e.getMessage());
                }
                return uiResult;
            }
        });
    }

    /**
     * Wraps a head and body into a UIResult inside LiveData; the cast to R is unchecked, so R must
     * accept a UIResult.
     */
    private <R, B> LiveData<R> netDataAsLiveData(Head h, B b) {
        // A head whose code marks the token as expired or changed yields null instead of a
        // LiveData.
        Boolean aBoolean = OffLineResponseIntercptor.authorizationFilter(h);
        if (aBoolean) {
            return null;
        } else {
            UIResult mUIResult = new UIResult();
            mUIResult.setHead(h);
            mUIResult.setBody(b);
            MutableLiveData<R> uiResult = new MutableLiveData<>();
            uiResult.setValue((R) mUIResult);
            return uiResult;
        }
    }


    /**
     * http.post PUSH 数据
     */
    public LiveData<Resource<String>> pushByPost(final String uri, final String method, final String parameters, final String tag) {
        // Built on the pull resource: saveCallResult stores nothing, so the server reply is never
        // cached, and loadFromDb reads the matching row from the write table.
        return new NetworkBoundResourcePull<String, String>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull String item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable String data) {
                return NetStateMonitor.netIsAvailable();
            }

            @NonNull
            @Override
            protected LiveData<String> loadFromDb() {
                // Reads the write table by uri and parameters; only rows inserted elsewhere can
                // appear here.
                return offLineWDao.findResponse(uri, parameters);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return OffLineNetUtils.pushRequestPost(uri, parameters);
            }
        }.asLiveData();
    }

    /**
     * http.post push数据
     */
    public <T> LiveData<Resource<T>> pushByPost(final String uri, final String method, final Object parameter, final String tag, final Class<T> tClass) {
        // Typed push. With no network, loadFromDb records the write in the write table and returns
        // the would-be object at once. With a network, createCall sends the parameter and
        // loadFromNet parses the reply.
        return new NetworkBoundResourcePush<T, String>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull String item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable T data) {
                return NetStateMonitor.netIsAvailable();
            }

            @NonNull
            @Override
            protected LiveData<T> loadFromDb() {
                // Raw type so the same holder can carry a JSON string on the offline path;
                // resultAsLiveData later parses it into T.
                MutableLiveData liveData = new MutableLiveData<>();
                // Serialized with Gson; this string is stored as the row's parameters and is the
                // source of the body parsed below.
                String parameters = new Gson().toJson(parameter);
                //网络加判断
                if (!NetStateMonitor.netIsAvailable()) {
                    // The body to store is the "obj" member of the request when present; bodyJson
                    // stays empty if there is no such member.
                    JSONObject jsonObject = JSON.parseObject(parameters);
                    String bodyJson = "";
                    try {
                        JSONObject jsonObjectObj = (JSONObject) jsonObject.get("obj");
                        if (jsonObjectObj != null) {
                            bodyJson = jsonObjectObj.toJSONString();
                        }
                    } catch (Exception e) {
                        // If "obj" is not a JSON object, the cast fails and the whole request JSON
                        // is used as the body.
                        bodyJson = parameters;
                    }

                    // No "obj" member means nothing is recorded; the holder is returned with no
                    // value.
                    if (TextUtils.isEmpty(bodyJson)) {
                        return liveData;
                    }
                    // Parsed as a Map so the id can be read or inserted and the body re-serialized
                    // as the stored response.
                    Map mapByParameter = JSON.parseObject(bodyJson, Map.class);
                    if (mapByParameter != null) {
                        // With a non-empty id, an existing row found by client id is updated
                        // first, then one found by server id; otherwise a new row keyed by that id
                        // as server id is made. A missing or empty id gets a generated client id.
                        if (mapByParameter.containsKey("id")) {
                            // A non-string id, such as a number, is taken in its string form.
                            Object rawId = mapByParameter.get("id");
                            String objId = rawId == null ? null : String.valueOf(rawId);
                            if (!TextUtils.isEmpty(objId)) {
                                // A match here means this object was itself created offline and
                                // not yet synced, so its pending row is overwritten.
                                OffLineWVO offLineVO = offLineWDao.findByClientId(objId);
                                if (offLineVO != null) {
                                    String newResponse = JSONObject.toJSONString(mapByParameter);
                                    offLineVO.parameters = parameters;
                                    offLineVO.response = newResponse;
                                    offLineVO.state = 1;
                                    offLineVO.clientId = objId;
                                    // The insert runs on the ThreadManager pool, while the value
                                    // below is set at once. Observers may see the new JSON before
                                    // the row is stored.
                                    ThreadManager.getThreadPollProxy().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            offLineWDao.insert(offLineVO);
                                        }
                                    });
                                    // The holder gets the body JSON string; the cast to T is
                                    // unchecked and only satisfies the compiler until
                                    // resultAsLiveData parses it.
                                    liveData.setValue((T) newResponse);
                                } else {
                                    // Second lookup: an object the server already knows that has
                                    // been edited offline before.
                                    OffLineWVO serverObjIdOffLineVO = offLineWDao.findByServerId(objId);
                                    if (serverObjIdOffLineVO != null) {
                                        String newResponse = JSONObject.toJSONString(mapByParameter);
                                        serverObjIdOffLineVO.uri = uri;
                                        serverObjIdOffLineVO.method = method;
                                        serverObjIdOffLineVO.parameters = parameters;
                                        serverObjIdOffLineVO.response = newResponse;
                                        serverObjIdOffLineVO.state = 1;
                                        // Clearing clientId and setting serverId marks this row as
                                        // tied to the server's id rather than a local one.
                                        serverObjIdOffLineVO.clientId = "";
                                        serverObjIdOffLineVO.serverId = objId;
                                        ThreadManager.getThreadPollProxy().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                offLineWDao.insert(serverObjIdOffLineVO);
                                            }
                                        });
                                        liveData.setValue((T) newResponse);
                                    } else {
                                        // Writes back the id as a string, so a numeric id such as
                                        // 42 is stored in the response as "42".
                                        mapByParameter.put("id", objId);
                                        String response = JSONObject.toJSONString(mapByParameter);
                                        // New row with state 1, an empty client id and objId as
                                        // the server id: an edit to a server object with no prior
                                        // offline row.
                                        final OffLineWVO lastOffLineVO = new OffLineWVO(uri, method, parameters, response, 1, "", objId, tag);
                                        ThreadManager.getThreadPollProxy().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                offLineWDao.insert(lastOffLineVO);
                                            }
                                        });

                                        liveData.setValue((T) response);
                                    }
                                }
                            } else {
                                //覆盖生成
                                String clientId_generate = "OFFLINE" + UUID.randomUUID().toString().replaceAll("-", "");
                                // The generated id is 39 characters: "OFFLINE" plus the 32 hex
                                // digits of a random UUID with its four hyphens removed. It
                                // replaces an empty id or fills a missing one.
                                mapByParameter.put("id", clientId_generate);
                                //  离线生成
                                String response = JSONObject.toJSONString(mapByParameter);
                                // The generated value goes into the clientId slot with an empty
                                // server id, so a later offline edit with this id is found by
                                // findByClientId.
                                final OffLineWVO lastOffLineVO = new OffLineWVO(uri, method, parameters, response, 1, clientId_generate, "", tag);
                                ThreadManager.getThreadPollProxy().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        offLineWDao.insert(lastOffLineVO);
                                    }
                                });
                                liveData.setValue((T) response);
                            }
                        } else {
                            //覆盖生成
                            String clientId_generate = "OFFLINE" + UUID.randomUUID().toString().replaceAll("-", "");
                            // Same as the empty-id branch above, for a body that has no id key at
                            // all.
                            mapByParameter.put("id", clientId_generate);
                            //  离线生成
                            String response = JSONObject.toJSONString(mapByParameter);
                            final OffLineWVO lastOffLineVO = new OffLineWVO(uri, method, parameters, response, 1, clientId_generate, "", tag);
                            ThreadManager.getThreadPollProxy().execute(new Runnable() {
                                @Override
                                public void run() {
                                    offLineWDao.insert(lastOffLineVO);
                                }
                            });
                            liveData.setValue((T) response);
                        }
                    }
                    // Parses the stored JSON string into tClass. If nothing was set, for example
                    // when the body did not parse to a Map, observers get no value.
                    return resultAsLiveData(liveData, tClass);
                } else {
                    // Online path: nothing is written locally, and the holder carries a fixed
                    // string rather than cached data.
                    liveData.setValue((T) "xxxxxx");
                    return liveData;
                }
            }

            @NonNull
            @Override
            protected LiveData<T> loadFromNet(@NonNull String item) {
                // An empty server reply gives an absent value rather than a parse of an empty
                // string.
                if (TextUtils.isEmpty(item)) {
                    return AbsentLiveData.create();
                } else {
                    MutableLiveData<T> liveData = new MutableLiveData<>();
                    // The whole reply is parsed as tClass, unlike pushByPost4Crud, which unwraps a
                    // ResponseData first.
                    liveData.setValue(JSON.parseObject(item, tClass));
                    return liveData;
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return OffLineNetUtils.pushRequestPost(uri, parameter);
            }

            @NonNull
            @Override
            protected LiveData<T> errorFromNet(@NonNull String error) {
                // Returns null rather than a LiveData; whatever consumes errorFromNet must accept
                // that.
                return null;
            }
        }.asLiveData();
    }

    /**
     * http.post push数据
     */
    public <T> LiveData<Resource<T>> pushByPost4Crud(final String uri, final String method, final Object parameter, final String tag, final Class<ResponseBody> tClass) {
        // Same offline recording as the typed pushByPost, but the offline JSON is parsed as
        // ResponseBody and the online reply is unwrapped from a ResponseData.
        return new NetworkBoundResourcePush<T, String>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull String item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable T data) {
                return NetStateMonitor.netIsAvailable();
            }

            @NonNull
            @Override
            protected LiveData<T> loadFromDb() {
                MutableLiveData liveData = new MutableLiveData<>();
                // obj2String is the same Gson serialization used by the other methods, so
                // parameters match the pull variants' cache keys for the same object.
                String parameters = obj2String(parameter);
                //网络加判断
                if (!NetStateMonitor.netIsAvailable()) {
                    JSONObject jsonObject = JSON.parseObject(parameters);
                    String bodyJson = "";
                    try {
                        JSONObject jsonObjectObj = (JSONObject) jsonObject.get("obj");
                        if (jsonObjectObj != null) {
                            bodyJson = jsonObjectObj.toJSONString();
                        }
                    } catch (Exception e) {
                        bodyJson = parameters;
                    }

                    if (TextUtils.isEmpty(bodyJson)) {
                        return liveData;
                    }
                    // From here the id handling matches pushByPost: an existing row is updated by
                    // client id or server id, a known server id without a row gets a new row, and
                    // a missing or empty id gets a generated OFFLINE id.
                    Map mapByParameter = JSON.parseObject(bodyJson, Map.class);
                    if (mapByParameter != null) {
                        if (mapByParameter.containsKey("id")) {
                            Object rawId = mapByParameter.get("id");
                            String objId = rawId == null ? null : String.valueOf(rawId);
                            if (!TextUtils.isEmpty(objId)) {
                                OffLineWVO offLineVO = offLineWDao.findByClientId(objId);
                                if (offLineVO != null) {
                                    String newResponse = JSONObject.toJSONString(mapByParameter);
                                    offLineVO.parameters = parameters;
                                    offLineVO.response = newResponse;
                                    offLineVO.state = 1;
                                    offLineVO.clientId = objId;
                                    ThreadManager.getThreadPollProxy().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            offLineWDao.insert(offLineVO);
                                        }
                                    });
                                    liveData.setValue((T) newResponse);
                                } else {
                                    OffLineWVO serverObjIdOffLineVO = offLineWDao.findByServerId(objId);
                                    if (serverObjIdOffLineVO != null) {
                                        String newResponse = JSONObject.toJSONString(mapByParameter);
                                        serverObjIdOffLineVO.uri = uri;
                                        serverObjIdOffLineVO.method = method;
                                        serverObjIdOffLineVO.parameters = parameters;
                                        serverObjIdOffLineVO.response = newResponse;
                                        serverObjIdOffLineVO.state = 1;
                                        serverObjIdOffLineVO.clientId = "";
                                        serverObjIdOffLineVO.serverId = objId;
                                        ThreadManager.getThreadPollProxy().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                offLineWDao.insert(serverObjIdOffLineVO);
                                            }
                                        });
                                        liveData.setValue((T) newResponse);
                                    } else {
                                        mapByParameter.put("id", objId);
                                        String response = JSONObject.toJSONString(mapByParameter);
                                        final OffLineWVO lastOffLineVO = new OffLineWVO(uri, method, parameters, response, 1, "", objId, tag);
                                        ThreadManager.getThreadPollProxy().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                offLineWDao.insert(lastOffLineVO);
                                            }
                                        });

                                        liveData.setValue((T) response);
                                    }
                                }
                            } else {
                                //覆盖生成
                                String clientId_generate = "OFFLINE" + UUID.randomUUID().toString().replaceAll("-", "");
                                mapByParameter.put("id", clientId_generate);
                                //  离线生成
                                String response = JSONObject.toJSONString(mapByParameter);
                                final OffLineWVO lastOffLineVO = new OffLineWVO(uri, method, parameters, response, 1, clientId_generate, "", tag);
                                ThreadManager.getThreadPollProxy().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        offLineWDao.insert(lastOffLineVO);
                                    }
                                });
                                liveData.setValue((T) response);
                            }
                        } else {
                            //覆盖生成
                            String clientId_generate = "OFFLINE" + UUID.randomUUID().toString().replaceAll("-", "");
                            mapByParameter.put("id", clientId_generate);
                            //  离线生成
                            String response = JSONObject.toJSONString(mapByParameter);
                            final OffLineWVO lastOffLineVO = new OffLineWVO(uri, method, parameters, response, 1, clientId_generate, "", tag);
                            ThreadManager.getThreadPollProxy().execute(new Runnable() {
                                @Override
                                public void run() {
                                    offLineWDao.insert(lastOffLineVO);
                                }
                            });
                            liveData.setValue((T) response);
                        }
                    }
                    // tClass is ResponseBody here, so the stored body JSON is parsed into a
                    // ResponseBody for observers.
                    return resultAsLiveData(liveData, tClass);
                } else {
                    // Online path: an empty ResponseData is set in the raw holder in place of
                    // cached data.
                    liveData.setValue((T) new ResponseData());
                    return liveData;
                }
            }

            @NonNull
            @Override
            protected LiveData<T> loadFromNet(@NonNull String item) {
                if (TextUtils.isEmpty(item)) {
                    return AbsentLiveData.create();
                } else {
                    MutableLiveData<T> liveData = new MutableLiveData<>();
                    // Only the result field of the reply reaches observers. If parsing gives null,
                    // the holder stays without a value.
                    ResponseData resultBack = JSON.parseObject(item, ResponseData.class);
                    if (resultBack != null) {
                        liveData.setValue((T) resultBack.result);
                    }
                    return liveData;
                }
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {

                return OffLineNetUtils.pushRequestPost(uri, parameter);
            }

            @NonNull
            @Override
            protected LiveData<T> errorFromNet(@NonNull String error) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Creates a new Gson per call; its output is the parameters string used as the cache key and
     * stored with rows.
     */
    private String obj2String(Object value) {
        return new Gson().toJson(value);
    }

}
