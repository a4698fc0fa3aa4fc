package com.velteria.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.velteria.inspection.activity.HomeActivity;
import com.velteria.inspection.service.LocateService;
import com.velteria.inspection.testing.Run;
import com.velteria.floatwindow.FloatBallView;
import com.velteria.message.CountMonitor.MsgCountManager;
import com.velteria.testing.SignedIn;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen from its route after a stored login. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void fourTabsShowTheirPagesAndTheMessageTabCountsUnread() {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.seedUser(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        for (JSONObject row : StubBackend.server().store.where("pgdp-msg-actx/inbox", "userId", StubBackend.USER_ID)) {
            StubBackend.server().store.remove("pgdp-msg-actx/inbox", row.getString("id"));
        }
        for (String content : new String[] {"临时任务：泵房巡检", "临时任务：配电房"}) {
            JSONObject m = new JSONObject();
            m.put("typeCode", 401);
            m.put("title", "t401");
            m.put("content", content);
            m.put("receiverIds", StubBackend.USER_ID);
            StubBackend.call("/api/v1/pgdp-msg-actx/message/create", m, null);
        }

        ARouter.getInstance().build("/main/HomeActivity").navigation();
        Intent route = Run.nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), route.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, route).setup().get();

        // the home layout's own bar and pager (the patrol page has views of the same ids)
        ViewGroup root = (ViewGroup) home.findViewById(R.id.view_tab_line).getParent();
        ViewPager pager = (ViewPager) root.getChildAt(0);
        TabLayout tabs = (TabLayout) root.getChildAt(2);
        assertEquals(4, tabs.getTabCount());
        TextView badge = tabs.getTabAt(1).getCustomView().findViewById(R.id.count_tv);
        // the messages page counts the unread on creation (showing it counts them again)
        Run.until(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()), 10000);
        // a hundred or more show as 99, none hides the badge
        MsgCountManager.instance().emitMsgCount(150);
        Run.until(() -> "99".contentEquals(badge.getText()), 2000);
        MsgCountManager.instance().emitMsgCount(0);
        Run.until(() -> badge.getVisibility() == View.GONE, 2000);

        String[] titles = {"首页", "消息", "管理", "我的"};
        String[] pages = {"PatrolHomePageFragment", "MessageFragment", "ManageFragment", "MineFragmentV3"};
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        View ball = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(ball instanceof FloatBallView);
        for (int i = 3; i >= 0; i--) {
            View tab = (View) tabs.getTabAt(i).getCustomView().getParent();
            tab.performClick();
            Run.until(() -> true, 0);
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.imageview_navigation_text)).getText().toString());
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tab.isSelected());
            // the work-order ball shows on the first tab only
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, ball.getVisibility());
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(pages[i], page.getClass().getSimpleName());
            assertNotNull(page.getView());
            assertEquals(page.getView().getParent(), pager);
        }

        // push set up for the user: alias of type userId
        assertTrue(app.getSharedPreferences("upush_agent", Context.MODE_PRIVATE).getStringSet("alias:userId", null).contains(StubBackend.USER_ID));
        // location allowed: the location service is started
        assertEquals(LocateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Back leaves to the system home and keeps the screen
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Intent next = Run.nextStartedActivity();
        while (next != null && !next.hasCategory(Intent.CATEGORY_HOME)) {
            next = Run.nextStartedActivity();
        }
        assertNotNull(next);
        assertTrue(!home.isFinishing());
    }
}
