package com.velteria.viewfactory.utils;

import android.app.Application;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.ArchitectureBase;
import com.norvonor.base.NetTesting;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.utils.BaseResourceManager;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;
import com.velteria.viewfactory.vo.UserListItem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A filter chip backed by the inspection staff list of the user's
 * enterprise (from the stand-in server): the list comes in when the popup is built, the chip folds
 * out while the popup is open, and picking a member reports it and closes the popup. A list asked
 * with a query object and filters is the one the query selects.
 */
@RunWith(RobolectricTestRunner.class)
public class SnapViewPopHelperTest {

    private static String base;

    @BeforeClass
    public static void backend() {
        base = StubBackend.url();
    }

    @Before
    public void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArchitectureBase.init(app, base + "/");
        BaseResourceManager.Instance().init(app);
        UserSpXML.setUacId(app, StubBackend.USER_ID);
        UserSpXML.setUserId(app, StubBackend.USER_ID);
        UserSpXML.setEnterpriseSpaceId(app, StubBackend.ENT_SPACE_ID);
        UserSpXML.setJwtToken(app, StubBackend.token());
    }

    @Test
    public void pickingAMemberReportsItAndFoldsTheChip() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        android.view.LayoutInflater.from(activity).inflate(R.layout.filter_layout, anchor, true);
        SnapView chip = anchor.findViewById(R.id.filter_layout1);

        final List[] loaded = new List[1];
        final Map[] picked = new Map[1];
        new SnapViewPopHelper(activity, anchor).createSnapViewPop(chip, base + "/api/v1/fec-mi/inspection-member", true, "user",
                new UserListItem(), new MutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List data) {
                        for (Object o : data) {
                            UserListItem member = (UserListItem) o;
                            member.setId(member.getUserInfo().getUserId());
                            member.setShowName(member.getUserInfo().getUsername());
                        }
                        loaded[0] = data;
                    }
                }, new MutiListPopWindowHelper.PopListItemClickListener() {
                    @Override
                    public void onPopListItemClick(View view, int tabPosition, int itemPosition, Object obj) {
                    }

                    @Override
                    public void onSelectFinish(Map<Integer, TabDataListVo> map) {
                        picked[0] = map;
                    }
                });
        NetTesting.waitFor(() -> loaded[0] != null);
        assertEquals(1, loaded[0].size()); // the enterprise's principal

        chip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.swipe_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount()); // "全部" + the member
        list.getChildAt(1).performClick();

        assertNotNull(picked[0]);
        assertEquals(StubBackend.USER_ID, ((TabDataListVo) picked[0].get(0)).getId());
        assertFalse(popup.isShowing());
    }

    @Test
    public void aListAskedWithAQueryAndFiltersHoldsWhatTheQuerySelects() {
        String mine = project("owner-a"), others = project("owner-b");
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            FrameLayout anchor = new FrameLayout(activity);
            activity.setContentView(anchor);
            final List<String> ids = new ArrayList<>();
            final boolean[] loaded = new boolean[1];
            new MutiListPopWindowHelper().showConfig(anchor, 2, 1, 0, 100, null, null).createListPop(activity, null)
                    .requestData(base + "/api/v1/fec-uac/project-comb/project-list-for-owner-together",
                            Collections.singletonMap("ownerEntSpaceId", "owner-a"), new TabDataListVo(),
                            new Filter[]{RequestHelper.requestFilterEquals("bussProperty", "install")})
                    .setDownLoadListener(data -> {
                        for (Object o : data) ids.add(((TabDataListVo) o).getId());
                        loaded[0] = true;
                    });
            NetTesting.waitFor(() -> loaded[0]);
            assertTrue(ids.contains(mine));
            assertFalse(ids.contains(others));
        } finally {
            StubBackend.server().store.remove("fec-uac/project", mine);
            StubBackend.server().store.remove("fec-uac/project", others);
        }
    }

    private static String project(String owner) {
        JSONObject p = new JSONObject();
        p.put("name", "项目 " + owner);
        p.put("propSpaceId", owner);
        p.put("bussProperty", "install");
        return StubBackend.server().store.insert("fec-uac/project", p).getString("id");
    }
}
