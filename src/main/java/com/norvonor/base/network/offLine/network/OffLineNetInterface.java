/*
 * Declares the Retrofit endpoints used for offline pull and push: every method takes the full
 * request URL through @Url and returns the raw String body wrapped in ApiResponse inside LiveData.
 */
package com.norvonor.base.network.offLine.network;

import android.arch.lifecycle.LiveData;

import com.norvonor.base.network.arch.client.ApiResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface OffLineNetInterface {

    @POST
    LiveData<ApiResponse<String>> pullRequestPost(@Url String url, @Body Object object);

    /**
     * The map entries are sent as query parameters rather than as a body.
     */
    @GET
    LiveData<ApiResponse<String>> pullRequestGet(@Url String url, @QueryMap Map<String, Object> parameter);

    @POST
    LiveData<ApiResponse<String>> pushRequestPost(@Url String url, @Body Object object);

}
