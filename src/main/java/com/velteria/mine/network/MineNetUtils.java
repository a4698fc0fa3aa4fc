/*
 * Builds each request's full address and parameters, gets the call from the shared client and
 * passes it with the listener to RetrofitTask.sendRequest.
 */
package com.velteria.mine.network;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.norvonor.base.network.entity.Result;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.velteria.mine.entity.PersonalInfoBody;

import java.util.Map;

import network.FormatMap;
import retrofit2.Call;

public class MineNetUtils {
    public static void getUserInfo(String mobile, RetrofitTask.ResponseListener listener) {
        Map<String, String> params = new FormatMap<>();
        // The filter wraps the mobile in single quotes, so mobile 123 yields w=user='123'.
        params.put("w", "user='" + mobile + "'");

        String tempUrl = Constant.IP_ADDRESS + "/api/v1/fp-uc/userinformationspace";

        Call<Result<PersonalInfoBody>> call = MineNetClient.client().getUserInfo(tempUrl, params);
        RetrofitTask.sendRequest(call, listener);
    }

    public static void modifyUserInfo(String id, String name, String picture, RetrofitTask.ResponseListener listener) {
        Map<String, String> params = new FormatMap<>();
        params.put("object.name", name);
        params.put("object.picture", picture);
        // The record id goes in the path, while only name and picture are sent as form fields.
        String tempUrl = Constant.IP_ADDRESS + "/api/v1/fp-uc/userinformationspace/" + id;

        Call<Result<String>> call = MineNetClient.client().modifyUserInfo(tempUrl, params);
        RetrofitTask.sendRequest(call, listener);

    }
}
