package com.velteria.viewfactory.views.popwindow;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.norvonor.base.NetTesting;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.viewfactory.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The refreshable picker asks with every filter it is given (one argument each), lists the
 * rows under its "add" entry and reports the one picked.
 */
@RunWith(RobolectricTestRunner.class)
public class TopSelectMutiListPopWindowHelperTest {

    public static class Building extends TabDataListVo {
        public String name;
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void asksWithEachFilterAndReportsThePick() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":[{\"id\":\"b1\",\"name\":\"一号楼\"},{\"id\":\"b2\",\"name\":\"二号楼\"}],\"page\":{\"p\":1,\"ps\":20,\"ts\":2,\"tp\":1}}"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        final List[] loaded = new List[1];
        final Map[] picked = new Map[1];
        TopSelectMutiListPopWindowHelper picker = new TopSelectMutiListPopWindowHelper().showConfig(anchor, 4, 1, 0, 0)
                .createListPop(activity, null).enableRefresh(true).setTabMaxLimit(1).setNeedAll(false);
        picker.setItemClickListener(new TopSelectMutiListPopWindowHelper.PopListItemClickListener() {
            @Override
            public void onPopListItemClick(View view, int tab, int position, Object data) {
            }

            @Override
            public void onSelectFinish(Map map) {
                picked[0] = map;
            }
        });
        picker.requestData(server.url("/api/v1/fec-bbp/building").toString(), new Building(),
                RequestHelper.requestFilterEquals("regionId", "r1"),
                RequestHelper.requestFilterEquals("isDefault", false))
                .setDownLoadListener(new TopSelectMutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List data) {
                        for (Object o : data) {
                            ((Building) o).setShowName(((Building) o).name);
                        }
                        loaded[0] = data;
                    }
                });
        NetTesting.waitFor(() -> loaded[0] != null);
        JSONArray filters = JSON.parseObject(server.takeRequest(2, TimeUnit.SECONDS).getBody().readUtf8())
                .getJSONObject("d").getJSONArray("filters");
        assertEquals("regionId", filters.getJSONObject(0).getString("field"));
        assertEquals("isDefault", filters.getJSONObject(1).getString("field"));

        picker.show();
        RecyclerView list = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.swipe_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount()); // the "add" entry heads the first level
        assertEquals("添加区域", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(2).performClick();
        assertNotNull(picked[0]);
        assertEquals("b2", ((TabDataListVo) picked[0].get(0)).getId());
    }

    @Test
    public void theNextLevelAfterAFailedRefreshOpensItsOwnTab() throws Exception {
        String page = "{\"result\":[{\"id\":\"b1\",\"name\":\"一号楼\"}],\"page\":{\"p\":1,\"ps\":20,\"ts\":1,\"tp\":1}}";
        server.enqueue(new MockResponse().setBody(page));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody(page));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        final List[] first = new List[1], next = new List[1];
        TopSelectMutiListPopWindowHelper picker = new TopSelectMutiListPopWindowHelper().showConfig(anchor, 4, 1, 0, 0)
                .createListPop(activity, null);
        String url = server.url("/api/v1/fec-bbp/building").toString();
        picker.requestData(url, new Building(), RequestHelper.requestFilterEquals("regionId", "r1"))
                .setDownLoadListener(data -> first[0] = data);
        NetTesting.waitFor(() -> first[0] != null);
        picker.refreshData(); // the server fails it
        NetTesting.waitFor(() -> picker.mCrudListViewModel.error().getValue() != null);
        first[0] = null;
        picker.requestData(url, new Building(), RequestHelper.requestFilterEquals("regionId", "r2"))
                .setDownLoadListener(data -> next[0] = data);
        NetTesting.waitFor(() -> first[0] != null || next[0] != null);
        assertNotNull(next[0]);
        assertEquals(1, picker.mCurrentTab);
    }
}
