package com.velteria.viewfactory.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.TabDataListItemBinding;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A list screen on the V3 list chain loads its first page when it opens, shows the
 * rows through a generated row binding, and asks for the next page on load-more.
 */
@RunWith(RobolectricTestRunner.class)
public class V3TopFilterSwipeMenuListActivityTest {

    public static class Row extends TabDataListVo {
        public String name;
    }

    /** A list screen as the feature modules write them. */
    public static class RowListActivity extends V3TopFilterSwipeMenuListActivity<Row> {
        static String api;
        List<Row> loaded;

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
        protected int getTopLayout() {
            return 0;
        }

        @Override
        protected RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(this);
        }

        @Override
        protected RecyclerView.Adapter initAdapter() {
            return new BaseMutiTypeRecyclerAdapter(mItems) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    final TabDataListItemBinding binding = TabDataListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new RecyclerView.ViewHolder(binding.getRoot()) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    TabDataListItemBinding binding = android.databinding.DataBindingUtil.getBinding(holder.itemView);
                    binding.setItem(items.get(position) instanceof TabDataListVo ? (TabDataListVo) items.get(position) : null);
                    binding.executePendingBindings();
                }
            };
        }

        @Override
        protected void updateRecycleView() {
            ((BaseMutiTypeRecyclerAdapter) mAdapter).updateItems(mItems);
        }

        @Override
        protected void loadedAfter(List<Row> items) {
            loaded = items;
            for (Row row : items) {
                row.setShowName(row.name);
            }
        }

        @Override
        protected void loadedError() {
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
        protected void onRecycleViewItemClick(View view, int position) {
        }

        @Override
        protected Integer getPs() {
            return 2;
        }

        SwipeRecyclerView list() {
            return getSwipeRecyclerView();
        }

        com.solrelio.ecsp.uibase.BaseSwipeMenuListActivityBinding binding() {
            return mBinding;
        }

        void more() {
            loadMoreData();
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
        RowListActivity.api = server.url("/api/v1/fec-mi/inspection-member").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private JSONObject takeD() throws InterruptedException {
        return JSON.parseObject(server.takeRequest(2, TimeUnit.SECONDS).getBody().readUtf8()).getJSONObject("d");
    }

    @Test
    public void opensWithFirstPageAndLoadsTheNextOnLoadMore() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"a\",\"name\":\"Alpha\"},{\"id\":\"b\",\"name\":\"Beta\"}],\"page\":{\"p\":1,\"ps\":2,\"ts\":3,\"tp\":2}}"));
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"c\",\"name\":\"Gamma\"}],\"page\":{\"p\":2,\"ps\":2,\"ts\":3,\"tp\":2}}"));
        ActivityController<RowListActivity> controller = Robolectric.buildActivity(RowListActivity.class).setup();
        final RowListActivity activity = controller.get();
        NetTesting.waitFor(() -> activity.loaded != null && activity.loaded.size() == 2);

        JSONObject d = takeD();
        assertEquals(Integer.valueOf(1), d.getJSONObject("page").getInteger("p"));
        assertEquals("spaceId", d.getJSONArray("filters").getJSONObject(0).getString("field"));

        SwipeRecyclerView list = activity.list();
        assertNotNull(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding().loadingFramelayout.getVisibility());
        assertEquals(View.GONE, activity.binding().emptyFramelayout.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        android.widget.TextView first = list.getChildAt(0).findViewById(com.velteria.viewfactory.R.id.tv_name);
        assertEquals("Alpha", first.getText().toString());

        activity.more();
        NetTesting.waitFor(() -> activity.mItems.size() == 3);
        assertEquals(Integer.valueOf(2), takeD().getJSONObject("page").getInteger("p"));
        assertEquals("c", ((Row) activity.mItems.get(2)).getId());
    }

    @Test
    public void emptyPageShowsTheEmptyView() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":[],\"page\":{\"p\":1,\"ps\":2,\"ts\":0,\"tp\":0}}"));
        final RowListActivity activity = Robolectric.buildActivity(RowListActivity.class).setup().get();
        NetTesting.waitFor(() -> activity.loaded != null);
        assertEquals(View.VISIBLE, activity.binding().emptyFramelayout.getVisibility());
        assertEquals(View.GONE, activity.binding().loadingFramelayout.getVisibility());
    }
}
