package com.norvonor.base.network.crud.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.norvonor.base.NetTesting;
import com.norvonor.base.network.crud.http.CrudType;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;

/**
 * The "cache" view models used by the patrol sync (the same requests as BaseViewModel and
 * CrudListViewModel).
 */
@RunWith(RobolectricTestRunner.class)
public class CacheViewModelTest {

    public static class Task extends CrudType {
        public String id;
        public Integer status;
    }

    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showGivesTheObject() {
        server.enqueue(new MockResponse().setBody("{\"result\":{\"id\":\"t1\",\"status\":2}}"));
        CacheViewModel vm = new CacheViewModel(CrudRepository.getInstance(app));
        LiveData<Object> data = vm.show(server.url("/api/v1/fec-mi/inspection-task/show/t1").toString(), new Task());
        NetTesting.waitFor(() -> data.getValue() != null);
        assertEquals(Integer.valueOf(2), ((Task) data.getValue()).status);
    }

    @Test
    public void eachPageReplacesTheRows() {
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"a\"}],\"page\":{\"p\":1,\"ps\":1,\"ts\":2,\"tp\":2}}"));
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"b\"}],\"page\":{\"p\":2,\"ps\":1,\"ts\":2,\"tp\":2}}"));
        CacheCrudListViewModel vm = new CacheCrudListViewModel(CrudRepository.getInstance(app));
        LiveData<List> items = vm.pullList(server.url("/api/v1/fec-mi/inspection-task-es").toString(),
                RequestHelper.requestFiltersEquals("status", 1), 1, new Task());
        vm.refresh();
        NetTesting.waitFor(() -> items.getValue() != null && !items.getValue().isEmpty());
        vm.loadNextPage();
        NetTesting.waitFor(() -> "b".equals(((Task) items.getValue().get(0)).id));
        assertEquals(1, items.getValue().size());
    }
}
