/*
 * Static shortcuts that send offline pull and push requests through the shared archClient proxy,
 * so callers never build the Retrofit client themselves.
 */
package com.norvonor.base.network.offLine.network;

import android.arch.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.norvonor.base.network.arch.client.ApiResponse;

import java.util.Map;

public class OffLineNetUtils {

    public static LiveData<ApiResponse<String>> pullRequestGet(String url, String param) {
        // param must be JSON object text; fastjson turns it into a map whose entries become the
        // GET query parameters, for example {"page":1} becomes page=1.
        final Map<String, Object> parameter = JSON.parseObject(param, Map.class);
        return OffLineNetClient.archClient().pullRequestGet(url, parameter);
    }

    public static LiveData<ApiResponse<String>> pullRequestPost(String url, Object param) {
        // The object is passed through unchanged and serialized by the Retrofit converter as the
        // POST body.
        return OffLineNetClient.archClient().pullRequestPost(url, param);
    }

    public static LiveData<ApiResponse<String>> pushRequestPost(String url, Object param) {
        return OffLineNetClient.archClient().pushRequestPost(url, param);
    }
}
