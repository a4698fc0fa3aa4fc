package com.norvonor.base.network.crud.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.norvonor.base.annotation.FieldName;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.http.CrudType;
import com.velteria.storage.xml.UserSpXML;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One CRUD request through BaseViewModel, and how its replies are read.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    public static class Member extends CrudType {
        public String id;
        @FieldName("名称")
        public String name;
    }

    private MockWebServer server;
    private Application app;
    private String url;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
        app = RuntimeEnvironment.getApplication();
        url = server.url("/api/v1/fec-mi/inspection-member/create").toString();
        UserSpXML.setUacId(app, "u1");
        UserSpXML.setJwtToken(app, "tok");
        UserSpXML.setEnterpriseSpaceId(app, "ent1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Member member(String name) {
        Member m = new Member();
        m.name = name;
        return m;
    }

    @Test
    public void createPostsCrudBodyAndParsesResultObject() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":{\"id\":\"m1\",\"name\":\"Li\"}}"));
        BaseViewModel vm = CrudViewModelHelper.getCrudViewModel(app);
        LiveData<Object> data = vm.create(url, member("Li"), new Member());
        NetTesting.waitFor(() -> data.getValue() != null);

        Member got = (Member) data.getValue();
        assertEquals("m1", got.id);
        assertEquals("Li", got.name);

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/api/v1/fec-mi/inspection-member/create", request.getPath());
        JSONObject body = JSON.parseObject(request.getBody().readUtf8());
        assertEquals("Li", body.getJSONObject("obj").getString("name"));
        JSONObject d = body.getJSONObject("d");
        assertEquals(JSON.parse("[{\"name\":\"id\"},{\"name\":\"name\"}]"), d.getJSONArray("fields"));
        assertEquals(JSON.parse("[{\"field\":\"st\",\"operator\":\"NE\",\"value\":9}]"), d.getJSONArray("filters"));
        assertEquals(false, d.getBoolean("retOnlySt"));
        JSONArray c = d.getJSONArray("c");
        assertEquals(5, c.size());
        assertEquals(JSON.parse("{\"key\":\"projSpaceId\",\"value\":\"ent1\"}"), c.getJSONObject(0));
        assertEquals(JSON.parse("{\"key\":\"userId\",\"value\":\"u1\"}"), c.getJSONObject(2));
        assertEquals(JSON.parse("{\"key\":\"pgdpToken\",\"value\":\"tok\"}"), c.getJSONObject(4));
    }

    @Test
    public void aSecondRequestOfTheSameViewModelGoesOnlyToItsOwnUrl() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":{\"id\":\"m1\",\"name\":\"Li\"}}"));
        server.enqueue(new MockResponse().setBody("{\"result\":{\"id\":\"m1\",\"name\":\"Wang\"}}"));
        server.enqueue(new MockResponse().setBody("{\"result\":{\"id\":\"m1\",\"name\":\"Wang\"}}"));
        server.enqueue(new MockResponse().setBody("{\"result\":{\"id\":\"m1\",\"name\":\"Wang\"}}"));
        BaseViewModel vm = CrudViewModelHelper.getCrudViewModel(app);
        LiveData<Object> data = vm.create(url, member("Li"), new Member());
        NetTesting.waitFor(() -> data.getValue() != null);
        String update = server.url("/api/v1/fec-mi/inspection-member/update/m1").toString();
        vm.update(update, member("Wang"));
        NetTesting.waitFor(() -> "Wang".equals(((Member) data.getValue()).name));
        Thread.sleep(300);
        NetTesting.waitFor(() -> true);

        assertEquals(2, server.getRequestCount());
        server.takeRequest(1, TimeUnit.SECONDS);
        RecordedRequest second = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/v1/fec-mi/inspection-member/update/m1", second.getPath());
        assertEquals("Wang", JSON.parseObject(second.getBody().readUtf8()).getJSONObject("obj").getString("name"));
    }

    @Test
    public void businessError400BecomesCrudErrorWithTip() {
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"name\":\"not_exist\"}"));
        BaseViewModel vm = CrudViewModelHelper.getCrudViewModel(app);
        vm.create(url, member("Li"), new Member());
        NetTesting.waitFor(() -> vm.error().getValue() != null);

        CrudError error = (CrudError) vm.error().getValue();
        assertEquals(Integer.valueOf(400), error.code);
        assertEquals("name", error.businessErrors.get(0).key);
        assertEquals("not_exist", error.getFirstErrorCode());
        assertEquals("名称不存在", error.getFirstErrorTip());
        assertEquals("tok", UserSpXML.getJwtToken(app));
    }

    @Test
    public void tokenErrorClearsSessionAndOpensLogin() {
        UserSpXML.setIsLogin(app, true);
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"pgdpToken\":\"token_errors_expired\"}"));
        BaseViewModel vm = CrudViewModelHelper.getCrudViewModel(app);
        vm.create(url, member("Li"), new Member());
        NetTesting.waitFor(() -> vm.error().getValue() != null);

        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals("activity.V3AccountLoginActivity", login.getAction());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", UserSpXML.getJwtToken(app));
        assertEquals(false, UserSpXML.isLogin(app));
    }

    @Test
    public void unreadableReplyGivesEmptyError() {
        server.enqueue(new MockResponse().setBody("null"));
        BaseViewModel vm = CrudViewModelHelper.getCrudViewModel(app);
        vm.create(url, member("Li"), new Member());
        NetTesting.waitFor(() -> vm.error().getValue() != null);

        CrudError error = (CrudError) vm.error().getValue();
        assertNull(error.code);
        assertTrue(error.businessErrors.isEmpty());
    }
}
