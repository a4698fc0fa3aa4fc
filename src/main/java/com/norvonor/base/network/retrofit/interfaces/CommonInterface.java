/*
 * Declares Retrofit endpoints that each return an unexecuted Call of ResponseBean. Retrofit builds
 * every request from the annotations: relative paths join the base URL, and parameters fill path
 * segments, query strings, headers, form fields, multipart parts or a converted body.
 */
package com.norvonor.base.network.retrofit.interfaces;

import com.norvonor.base.network.entity.ResponseBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 通用网络请求接口
 */

public interface CommonInterface {
    @GET("user")
    Call<ResponseBean> getPerson(@Header("Authorization") String authorization);

    @GET("group/{id}/users")
    Call<ResponseBean> groupList(@Path("id") int groupId, @Query("sort") String sort);

    /**
     * Each map entry becomes one query parameter, so callers can send any set of filters besides
     * sort.
     */
    @GET("group/{id}/users")
    Call<ResponseBean> groupList(@Path("id") int groupId, @QueryMap Map<String, String> options);

    /**
     * The converter on the Retrofit instance serializes the object into the request body.
     */
    @POST("users/new")
    Call<ResponseBean> createUser(@Body ResponseBean user);

    /**
     * Arguments are sent as an application/x-www-form-urlencoded body under the given field names.
     */
    @FormUrlEncoded
    @POST("user/edit")
    Call<ResponseBean> updateUser(@Field("first_name") String first, @Field("last_name") String last);

    /*GET /users/:owner/repos */
    @GET("users/octocat/repos")
    Call<ResponseBean> listRepos();

    /*GET /users/:owner/repos */
    @GET("users/{user}/repos")
    Call<ResponseBean> listRepos(@Path("user") String user);

    /**
     * These fixed headers are added to every call, on top of any headers from interceptors.
     */
    @GET("users/{username}")
    @Headers({
            "Accept: application/vnd.github.v3.full+json",
            "User-Agent: Retrofit-Sample-App"
    })
    Call<ResponseBean> getUser(@Path("username") String username);

    /**
     * The static Cache-Control header lets OkHttp's cache, if one is set up, treat the response as
     * fresh for that many seconds.
     */
    @GET("widget/list")
    @Headers("Cache-Control: max-age=640000")
    Call<ResponseBean> widgetList();

    /**
     * Each RequestBody is sent as a named part of a multipart PUT body.
     */
    @Multipart
    @PUT("user/photo")
    Call<ResponseBean> updateUser(@Part("photo") RequestBody photo, @Part("description") RequestBody description);

    /**
     * The map's keys become part names, so the number of uploaded parts can vary per call.
     */
    @Multipart
    @PUT("user/photo")
    Call<ResponseBean> updateUser(@PartMap Map<String, RequestBody> photos, @Part("description") RequestBody description);

    /**
     * Each map entry is sent as a form-encoded field of the POST body.
     */
    @FormUrlEncoded
    @POST("user/edit")
    Call<ResponseBean> getPolicyInfo(@FieldMap Map<String, String> params);

}
