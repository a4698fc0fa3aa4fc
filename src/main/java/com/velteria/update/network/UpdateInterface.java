/*
 * Retrofit declaration of a GET to the older version endpoint that sends every map entry as a
 * query parameter.
 */
package com.velteria.update.network;

import com.norvonor.base.network.entity.Result;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface UpdateInterface {

    @GET(UpdateApi.CHECK_UPDATE)
    Observable<Result<UpdateInfoBody>> getAppVersionData(@QueryMap Map<String, String> options);
}
