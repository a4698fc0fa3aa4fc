package com.velteria.viewfactory.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.norvonor.base.NetTesting;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;

/**
 * The search row of a search list screen reports every edit; a screen that filters on it
 * reloads its first page with the typed name.
 */
@RunWith(RobolectricTestRunner.class)
public class V3SearchFilterSwipeMenuListActivityTest {

    public static class Row extends TabDataListVo {
    }

    public static class SearchScreen extends V3SearchFilterSwipeMenuListActivity<Row> {
        static String api;
        String name = "";
        int loads;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            showSearchView();
        }

        @Override
        protected void onSearchContentChanged(String content) {
            name = content;
            resetSwipeMenuList(getFilters());
        }

        @Override
        protected Filter[] getFilters() {
            return RequestHelper.requestFilterLike("name", name);
        }

        @Override
        protected int getRightIcon() {
            return 0;
        }

        @Override
        protected int getRightTitle() {
            return 0;
        }

        @Override
        protected int getToolBarBg() {
            return 0;
        }

        @Override
        protected int getCenterTitle() {
            return 0;
        }

        @Override
        protected void onPermissionGranted(String name) {
        }

        @Override
        protected void onPermissionDenied(String name) {
        }

        @Override
        protected void onPermissionGranted(String[] name) {
        }

        @Override
        protected void onPermissionDenied(String[] name) {
        }

        @Override
        protected RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(this);
        }

        @Override
        protected RecyclerView.Adapter initAdapter() {
            return new BaseMutiTypeRecyclerAdapter(mItems);
        }

        @Override
        protected void updateRecycleView() {
        }

        @Override
        protected void loadedAfter(List<Row> items) {
            loads++;
        }

        @Override
        protected void loadedError() {
        }

        @Override
        protected String requestApi() {
            return api;
        }

        @Override
        protected Row getCrudResultClass() {
            return new Row();
        }

        @Override
        protected boolean showButtomOperateLayout() {
            return false;
        }

        @Override
        protected void onRecycleViewItemClick(View view, int position) {
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
        SearchScreen.api = server.url("/api/v1/fec-bbp/region").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private JSONArray filtersOfNextRequest() throws InterruptedException {
        return JSON.parseObject(server.takeRequest(2, TimeUnit.SECONDS).getBody().readUtf8()).getJSONObject("d").getJSONArray("filters");
    }

    @Test
    public void typingANameReloadsTheListWithIt() throws Exception {
        String empty = "{\"result\":[],\"page\":{\"p\":1,\"ps\":20,\"ts\":0,\"tp\":0}}";
        server.enqueue(new MockResponse().setBody(empty));
        server.enqueue(new MockResponse().setBody(empty));
        final SearchScreen screen = Robolectric.buildActivity(SearchScreen.class).setup().get();
        NetTesting.waitFor(() -> screen.loads == 1);
        filtersOfNextRequest();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.filter_layout).getVisibility());
        ((EditText) screen.findViewById(R.id.search_content_ev)).setText("东");
        NetTesting.waitFor(() -> screen.loads == 2);
        JSONArray filters = filtersOfNextRequest();
        assertEquals("name", filters.getJSONObject(0).getString("field"));
        assertEquals("LIKE", filters.getJSONObject(0).getString("operator"));
        assertEquals("东", filters.getJSONObject(0).getString("value"));
    }
}
