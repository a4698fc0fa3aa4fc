/*
 * Retrofit service for multipart POSTs to a full URL given on each call, with the map argument
 * sent as query parameters.
 */
package com.norvonor.base.network.fileupload;

import com.norvonor.base.network.crud.response.ResponseBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface FileUploadInterface {

    /**
     * Parts are keyed by map name, and the reply comes back as a raw String.
     */
    @Multipart
    @POST
    Observable<String> uploadFiles(@Url String url, @QueryMap() Map<String, String> headerInfo, @PartMap() Map<String, RequestBody> maps);

    /**
     * Parts are passed as prebuilt MultipartBody.Part objects, and the reply is converted to a
     * ResponseBody holding a string list.
     */
    @Multipart
    @POST
    Observable<ResponseBody<List<String>>> uploadFiles(@Url String url, @QueryMap() Map<String, String> headerInfo, @Part MultipartBody.Part[] files);
}
