package com.norvonor.base.network.offLine.service;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.norvonor.base.NetTesting;
import com.norvonor.base.network.offLine.db.OffLineDb;
import com.norvonor.base.network.offLine.db.OffLineRVO;
import com.norvonor.base.network.offLine.repository.OffLineRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;

/**
 * Stored requests are replayed and their rows removed once they succeed.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDataServiceTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
        app = RuntimeEnvironment.getApplication();
        NetTesting.resetSingleton(OffLineDb.class, "INSTANCE");
        NetTesting.resetSingleton(OffLineRepository.class, "sInstance");
        NetTesting.resetSingleton(PushDataService.class, "INSTANCE");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void storedRequestIsReplayedAndRemoved() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"n\":2}"));
        String url = server.url("/api/v1/fec-mi/dictionary").toString();
        OffLineDb db = OffLineDb.getInstance(app);
        Thread insert = new Thread(() -> db.offLineRDao().insert(new OffLineRVO(url, "GET", "{\"code\":\"unit\"}", null, "dict")));
        insert.start();
        insert.join();

        PushDataService.getInstance(app).readAllPushData();

        LiveData<List<OffLineRVO>> rows = db.offLineRDao().findAll();
        rows.observeForever(r -> { });
        NetTesting.waitFor(() -> server.getRequestCount() == 1 && rows.getValue() != null && rows.getValue().isEmpty());
        assertEquals("/api/v1/fec-mi/dictionary?code=unit", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }
}
