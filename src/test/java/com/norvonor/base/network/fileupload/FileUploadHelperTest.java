package com.norvonor.base.network.fileupload;

import android.app.Application;

import com.norvonor.base.NetTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Multi-file upload to the file service.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadHelperTest {
    private MockWebServer server;
    private Application app;
    private final List<Object> outcome = new ArrayList<>();

    private final FileUploadHelper.FileUploadListener listener = new FileUploadHelper.FileUploadListener() {
        @Override
        public void onFileUploadSuccess(List<String> urls) {
            outcome.add(urls);
        }

        @Override
        public void onFileUploadFail() {
            outcome.add("fail");
        }
    };

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private File file(String name, String content) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes("UTF-8"));
        }
        return f;
    }

    @Test
    public void uploadFilesExSendsEveryFileAsFilesPart() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":[\"/f/a.jpg\",\"/f/b.jpg\"]}"));
        Map<String, String> query = new HashMap<>();
        query.put("acl", "public-read");
        FileUploadHelper.instance().uploadFilesEx(server.url(FileUploadApi.UPLOAD_FILE_BATCH).toString(), query,
                Arrays.asList(file("a.jpg", "AAA"), file("b.jpg", "BBB")), listener);
        NetTesting.waitFor(() -> !outcome.isEmpty());

        assertEquals(Arrays.asList("/f/a.jpg", "/f/b.jpg"), outcome.get(0));
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/v1/fms/upload-batch?acl=public-read", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("name=\"files\"; filename=\"a.jpg\""));
        assertTrue(body.contains("name=\"files\"; filename=\"b.jpg\""));
        assertTrue(body.contains("BBB"));
    }

    @Test
    public void uploadFilesHandsTheReplyListOn() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":[\"/f/c.jpg\"]}"));
        FileUploadHelper.instance().uploadFiles(server.url(FileUploadApi.UPLOAD_FILE_BATCH).toString(), new HashMap<>(),
                Arrays.asList(file("c.jpg", "CCC")), listener);
        NetTesting.waitFor(() -> !outcome.isEmpty());

        assertEquals(Arrays.asList("/f/c.jpg"), outcome.get(0));
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8().contains("name=\"files\""));
    }
}
