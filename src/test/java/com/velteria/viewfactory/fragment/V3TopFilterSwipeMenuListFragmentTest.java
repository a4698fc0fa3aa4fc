package com.velteria.viewfactory.fragment;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.fragment.BaseFragment;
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
import static org.junit.Assert.assertNull;

/**
 * A list fragment shows its toolbar title, does not load by itself,
 * and a sort change (one Sort) loads the first page sorted that way.
 */
@RunWith(RobolectricTestRunner.class)
public class V3TopFilterSwipeMenuListFragmentTest {

    public static class Row extends TabDataListVo {
        public String name;
    }

    public static class RowListFragment extends V3TopFilterSwipeMenuListFragment<Row> {
        static String api;
        List<Row> loaded;

        void sortByCreationTime() {
            sortChanged(new Sort("ct", true));
        }

        @Override
        protected String requestApi() {
            return api;
        }

        @Override
        protected Filter[] getFilters() {
            return RequestHelper.requestFiltersEquals("spaceId", "ent1");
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
        protected void loadedAfter(List<Row> list) {
            loaded = list;
        }

        @Override
        protected void loadedError() {
        }

        @Override
        protected void updateRecycleView() {
        }

        @Override
        protected void onRecycleViewItemClick(View view, int adapterPosition) {
        }

        @Override
        protected int getBaseLayout() {
            return 0;
        }

        @Override
        protected int getTopLayout() {
            return 0;
        }

        @Override
        protected RecyclerView.Adapter initAdapter() {
            return new BaseMutiTypeRecyclerAdapter(mItems);
        }

        @Override
        protected RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(getActivity());
        }

        @Override
        protected void onUploadFileSuccess(int viewId, String url) {
        }

        @Override
        protected void onAddressSelected(String proCode, String cityCode, String countyCode, String streetCode) {
        }

        @Override
        protected void onPermissionDenied(String[] permissions) {
        }

        @Override
        protected void onPermissionDenied(String permission) {
        }

        @Override
        protected void onPermissionGranted(String[] permissions) {
        }

        @Override
        protected void onPermissionGranted(String permission) {
        }

        @Override
        protected int getRightTitle() {
            return 0;
        }

        @Override
        protected int getRightIcon() {
            return 0;
        }

        @Override
        protected int getToolBarBg() {
            return 0;
        }

        @Override
        protected int getCenterTitle() {
            return com.solrelio.ecsp.uibase.R.string.str_ui_select_area;
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
        RowListFragment.api = server.url("/api/v1/fec-mi/inspect-plan").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sortChangeLoadsTheFirstPageSorted() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"p1\",\"name\":\"Plan\"}],\"page\":{\"p\":1,\"ps\":20,\"ts\":1,\"tp\":1}}"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseFragment.mContext = activity; // as the fragments' factories do
        final RowListFragment fragment = new RowListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        NetTesting.waitFor(() -> true);
        assertEquals("请选择所在地区", ((android.widget.TextView) fragment.getView()
                .findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_center)).getText().toString());
        assertNull(fragment.loaded);
        assertEquals(0, server.getRequestCount());

        fragment.sortByCreationTime();
        NetTesting.waitFor(() -> fragment.loaded != null);
        assertEquals("p1", fragment.loaded.get(0).getId());
        JSONObject d = JSON.parseObject(server.takeRequest(2, TimeUnit.SECONDS).getBody().readUtf8()).getJSONObject("d");
        assertEquals(JSON.parse("[{\"field\":\"ct\",\"isDesc\":true}]"), d.getJSONArray("sorts"));
    }
}
