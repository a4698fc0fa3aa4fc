/*
 * Declares the two Retrofit calls for personal info: a GET whose full address and query come from
 * the caller, and a form-encoded POST that returns a string result.
 */
package com.velteria.mine.network;

import com.norvonor.base.network.entity.Result;
import com.velteria.mine.entity.PersonalInfoBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MineNetInterface {

    //获取个人信息
    @GET
    Call<Result<PersonalInfoBody>> getUserInfo(@Url String url,@QueryMap Map<String, String> map);

    //更改个人信息
    @FormUrlEncoded
    @POST
    Call<Result<String>> modifyUserInfo(@Url String url,@FieldMap Map<String,String> map);
}
