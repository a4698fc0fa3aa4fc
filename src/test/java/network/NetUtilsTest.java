package network;

import android.app.Application;

import com.norvonor.base.NetTesting;
import com.norvonor.base.network.entity.Head;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.FileStorageInfoBody;
import com.velteria.storage.xml.UserSpXML;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Single avatar upload through the legacy client and envelope.
 */
@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {
    private MockWebServer server;
    private String uploadServer;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
        uploadServer = Constant.UPLOAD_FILE_SERVER_IP;
        Constant.UPLOAD_FILE_SERVER_IP = "http://127.0.0.1:" + server.getPort();
    }

    @After
    public void tearDown() throws Exception {
        Constant.UPLOAD_FILE_SERVER_IP = uploadServer;
        server.shutdown();
    }

    @Test
    public void uploadFileSendsFilePartWithSessionParameters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSpXML.setJwtToken(app, "tok");
        UserSpXML.setUacId(app, "u1");
        File avatar = new File(app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(new byte[]{1, 2, 3});
        }
        server.enqueue(new MockResponse().setBody(
                "{\"head\":{\"code\":\"000000\",\"msg\":\"ok\"},\"body\":{\"fileStorage\":{\"url\":\"/f/avatar.png\"}}}"));
        List<Object> got = new ArrayList<>();
        NetUtils.uploadFile("u1", avatar, new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                got.add(head);
                got.add(body);
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                got.add(exception);
            }

            @Override
            public void onNoPermission() {
                got.add("no permission");
            }
        });
        NetTesting.waitFor(() -> !got.isEmpty());

        assertEquals("000000", ((Head) got.get(0)).getCode());
        assertEquals("/f/avatar.png", ((FileStorageInfoBody) got.get(1)).getFileStorage().getUrl());
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        HttpUrl url = request.getRequestUrl();
        assertEquals("/api/v1/fms/upload", url.encodedPath());
        assertEquals("tok", url.queryParameter("jwtToken"));
        assertEquals("u1", url.queryParameter("uacId"));
        assertEquals("json", url.queryParameter("format"));
        assertTrue(request.getBody().readUtf8().contains("name=\"file\"; filename=\"avatar.png\""));
    }
}
