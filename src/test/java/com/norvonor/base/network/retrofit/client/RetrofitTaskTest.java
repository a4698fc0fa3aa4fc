package com.norvonor.base.network.retrofit.client;

import com.norvonor.base.NetTesting;
import com.norvonor.base.network.entity.Head;
import com.norvonor.base.network.entity.Result;
import com.norvonor.base.network.entity.ResultException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * How the legacy envelope's outcomes reach the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitTaskTest {

    interface Api {
        @GET
        Call<Result<Map<String, Object>>> get(@Url String url);
    }

    /** Sends one request and returns what the listener got: [head, exception] or ["no permission"]. */
    private static List<Object> send(Api api, String url) {
        List<Object> got = new ArrayList<>();
        RetrofitTask.sendRequest(api.get(url), new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                got.add("success");
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                got.add(head);
                got.add(exception);
            }

            @Override
            public void onNoPermission() {
                got.add("no permission");
            }
        });
        NetTesting.waitFor(() -> !got.isEmpty());
        return got;
    }

    @Test
    public void failuresAreMappedToCodesAndKinds() throws Exception {
        MockWebServer server = NetTesting.start();
        String url = server.url("/api/v1/xplay-uc/useraccountmng/loginbypwd").toString();
        Api api = RetrofitService.create(Api.class, server.url("/").toString(), false, 0, 0, 0, null);

        server.enqueue(new MockResponse().setBody("{\"head\":{\"code\":\"100001\",\"msg\":\"密码错误\"},\"body\":{}}"));
        List<Object> business = send(api, url);
        assertEquals("100001", ((Head) business.get(0)).getCode());
        ResultException e = (ResultException) business.get(1);
        assertEquals("100001", e.getCode());
        assertEquals("密码错误", e.getMessage());
        assertEquals("business", e.getPackageName());

        server.enqueue(new MockResponse().setBody("{\"head\":{\"code\":\"500403\",\"msg\":\"\"}}"));
        assertEquals("no permission", send(api, url).get(0));

        server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
        List<Object> http = send(api, url);
        assertNull(http.get(0));
        assertEquals("500", ((ResultException) http.get(1)).getCode());

        server.shutdown();
        ResultException down = (ResultException) send(api, url).get(1);
        assertEquals("3000", down.getCode());
        assertEquals("network", down.getPackageName());
    }
}
