package com.norvonor.base.network.offLine.repository;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.norvonor.base.network.arch.common.Resource;
import com.norvonor.base.network.arch.common.Status;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.response.ResponseBody;
import com.norvonor.base.network.offLine.db.OffLineDb;
import com.norvonor.base.network.offLine.db.OffLineRVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The offline cache in Room (read table offliner, write table offlinew).
 */
@RunWith(RobolectricTestRunner.class)
public class OffLineRepositoryTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
        app = RuntimeEnvironment.getApplication();
        NetTesting.resetSingleton(OffLineDb.class, "INSTANCE");
        NetTesting.resetSingleton(OffLineRepository.class, "sInstance");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static <T> Resource<T> finished(LiveData<Resource<T>> live) {
        live.observeForever(r -> { });
        NetTesting.waitFor(() -> live.getValue() != null && live.getValue().status != Status.LOADING);
        return live.getValue();
    }

    @Test
    public void getReplyIsStoredAndServedFromTheCacheNextTime() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"n\":1}"));
        String url = server.url("/api/v1/fec-mi/dictionary").toString();
        OffLineRepository repository = OffLineRepository.getInstance(app);

        Resource<String> first = finished(repository.pullByGet(url, "GET", "{\"code\":\"position\"}", "dict"));
        assertEquals(Status.SUCCESS, first.status);
        assertEquals("{\"n\":1}", first.data);
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/api/v1/fec-mi/dictionary?code=position", request.getPath());

        Resource<String> second = finished(repository.pullByGet(url, "GET", "{\"code\":\"position\"}", "dict"));
        assertEquals("{\"n\":1}", second.data);
        assertEquals(1, server.getRequestCount());
    }

    private List<OffLineRVO> cachedRows() {
        LiveData<List<OffLineRVO>> rows = OffLineDb.getInstance(app).offLineRDao().findAll();
        rows.observeForever(r -> { });
        NetTesting.waitFor(() -> rows.getValue() != null);
        return rows.getValue();
    }

    @Test
    public void refetchReplacesTheUrisCachedReplies() {
        server.enqueue(new MockResponse().setBody("{\"n\":1}"));
        server.enqueue(new MockResponse().setBody("{\"n\":2}"));
        server.enqueue(new MockResponse().setBody("{\"n\":3}"));
        String url = server.url("/api/v1/fec-mi/dictionary").toString();
        OffLineRepository repository = OffLineRepository.getInstance(app);

        finished(repository.pullByGet(url, "GET", "{\"code\":\"position\"}", "dict", JSONObject.class));
        finished(repository.pullByGet(url, "GET", "{\"code\":\"unit\"}", "dict", JSONObject.class));
        Resource<JSONObject> again = finished(repository.pullByGet(url, "GET", "{\"code\":\"position\"}", "dict", JSONObject.class));
        assertEquals(3, again.data.getIntValue("n"));

        List<OffLineRVO> rows = cachedRows();
        assertEquals(1, rows.size());
        assertEquals("{\"code\":\"position\"}", rows.get(0).parameters);
    }

    @Test
    public void refetchOfARecordReusesItsCachedRow() {
        server.enqueue(new MockResponse().setBody("{\"result\":{\"name\":\"a\"}}"));
        server.enqueue(new MockResponse().setBody("{\"result\":{\"name\":\"b\"}}"));
        String url = server.url("/api/v1/fec-mi/inspection-record/show").toString();
        OffLineRepository repository = OffLineRepository.getInstance(app);

        finished(repository.pullByPost4CrudVO(url, "ent1", Collections.singletonMap("id", "7"), "records", JSONObject.class));
        int id = cachedRows().get(0).id;
        Resource<ResponseBody> again = finished(repository.pullByPost4CrudVO(url, "ent1", Collections.singletonMap("id", "7"), "records", JSONObject.class));
        assertEquals("b", ((JSONObject) again.data.result).getString("name"));

        List<OffLineRVO> rows = cachedRows();
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).id);
    }

    @Test
    public void offlinePushIsKeptInTheWriteTableWithAnOfflineId() {
        NetTesting.setNetwork(false);
        String url = server.url("/api/v1/fec-mi/inspection-record/create").toString();
        OffLineRepository repository = OffLineRepository.getInstance(app);

        Resource<Object> result = finished(repository.pushByPost4Crud(url, "POST",
                RequestHelper.requestCreate(Collections.singletonMap("remark", "ok")), "records", ResponseBody.class));
        assertEquals("网络异常", result.message);

        LiveData<List<String>> stored = OffLineDb.getInstance(app).offLineWDao().findResponse("records");
        stored.observeForever(r -> { });
        NetTesting.waitFor(() -> stored.getValue() != null && !stored.getValue().isEmpty());
        String row = stored.getValue().get(0);
        assertTrue(row, row.contains("\"remark\":\"ok\"") && row.contains("\"id\":\"OFFLINE"));
        assertEquals(0, server.getRequestCount());
    }
}
