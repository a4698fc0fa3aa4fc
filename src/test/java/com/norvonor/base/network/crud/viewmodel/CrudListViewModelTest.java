package com.norvonor.base.network.crud.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Paged CRUD lists through CrudListViewModel.
 */
@RunWith(RobolectricTestRunner.class)
public class CrudListViewModelTest {

    public static class Row {
        public String id;
    }

    private MockWebServer server;
    private Application app;
    private String url;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
        app = RuntimeEnvironment.getApplication();
        url = server.url("/api/v1/fec-mi/inspection-member").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private JSONObject takeD() throws InterruptedException {
        return JSON.parseObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8()).getJSONObject("d");
    }

    @Test
    public void pagesAccumulateUntilTotalReached() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"a\"},{\"id\":\"b\"}],\"page\":{\"p\":1,\"ps\":2,\"ts\":3,\"tp\":2}}"));
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"c\"}],\"page\":{\"p\":2,\"ps\":2,\"ts\":3,\"tp\":2}}"));
        CrudListViewModel vm = CrudViewModelHelper.getCrudListViewModel(app);
        LiveData<List> items = vm.pullList(url, RequestHelper.requestFilterLike("name", "Li"), 2, new Row());
        vm.refresh();
        NetTesting.waitFor(() -> items.getValue() != null && items.getValue().size() == 2);
        assertTrue(vm.hasMoreData());

        JSONObject d1 = takeD();
        assertEquals(JSON.parse("{\"p\":1,\"ps\":2,\"ts\":0,\"tp\":0}"), d1.getJSONObject("page"));
        assertEquals(JSON.parse("[{\"field\":\"name\",\"operator\":\"LIKE\",\"value\":\"Li\"},{\"field\":\"st\",\"operator\":\"NE\",\"value\":9}]"),
                d1.getJSONArray("filters"));
        assertEquals(JSON.parse("[{\"field\":\"ct\",\"isDesc\":true}]"), d1.getJSONArray("sorts"));
        assertEquals(true, d1.getBoolean("retPage"));

        vm.loadNextPage();
        NetTesting.waitFor(() -> items.getValue().size() == 3);
        assertEquals("c", ((Row) items.getValue().get(2)).id);
        assertEquals(Integer.valueOf(2), takeD().getJSONObject("page").getInteger("p"));
        assertFalse(vm.hasMoreData());
    }

    @Test
    public void aSecondPullOfTheSameViewModelAloneFillsTheList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"a\"}],\"page\":{\"p\":1,\"ps\":20,\"ts\":1,\"tp\":1}}"));
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"b\"}],\"page\":{\"p\":1,\"ps\":20,\"ts\":1,\"tp\":1}}"));
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"a\"}],\"page\":{\"p\":1,\"ps\":20,\"ts\":1,\"tp\":1}}"));
        CrudListViewModel vm = CrudViewModelHelper.getCrudListViewModel(app);
        LiveData<List> items = vm.pullList(url, RequestHelper.requestFiltersEquals("taskId", "t1"), 20, new Row());
        vm.refresh();
        NetTesting.waitFor(() -> items.getValue() != null && items.getValue().size() == 1);
        vm.pullList(url, RequestHelper.requestFiltersEquals("taskId", "t2"), 20, new Row());
        vm.refresh();
        NetTesting.waitFor(() -> "b".equals(((Row) items.getValue().get(0)).id));
        Thread.sleep(300);
        NetTesting.waitFor(() -> true);

        assertEquals(2, server.getRequestCount());
        assertEquals(1, items.getValue().size());
        assertEquals("b", ((Row) items.getValue().get(0)).id);
    }

    @Test
    public void callerFiltersOfTheRequestObjectOverloadAreSent() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":[],\"page\":{\"p\":1,\"ps\":20,\"ts\":0,\"tp\":0}}"));
        CrudListViewModel vm = CrudViewModelHelper.getCrudListViewModel(app);
        Filter[] filters = RequestHelper.requestFiltersEquals("taskId", "t1");
        LiveData<List> items = vm.pullList(url, 20, null, filters, true, new Row());
        vm.refresh();
        NetTesting.waitFor(() -> items.getValue() != null);

        assertEquals(JSON.parse("[{\"field\":\"taskId\",\"operator\":\"EQUALS\",\"value\":\"t1\"},{\"field\":\"st\",\"operator\":\"NE\",\"value\":9}]"),
                takeD().getJSONArray("filters"));
    }

    @Test
    public void withoutNetworkNothingIsFetched() {
        NetTesting.setNetwork(false);
        CrudListViewModel vm = CrudViewModelHelper.getCrudListViewModel(app);
        vm.pullList(url, (Filter[]) null, 20, new Row());
        vm.refresh();
        NetTesting.waitFor(() -> vm.error().getValue() != null);

        assertEquals(Boolean.TRUE, vm.error().getValue());
        assertEquals(0, server.getRequestCount());
    }
}
