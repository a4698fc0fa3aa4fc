package com.norvonor.base.network.offLine.repository;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.norvonor.base.NetTesting;
import com.norvonor.base.network.arch.common.Resource;
import com.norvonor.base.network.arch.common.Status;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.response.ResponseBody;
import com.norvonor.base.network.offLine.db.OffLineDb;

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
