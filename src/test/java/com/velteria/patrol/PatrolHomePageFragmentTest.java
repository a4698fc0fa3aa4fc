package com.velteria.patrol;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.solrelio.ecsp.uibase.fragment.BaseFragment;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.patrol.activity.PatrolMapActivity;
import com.velteria.patrol.activity.PatrolTaskDetailActivity;
import com.velteria.patrol.fragment.PatrolAllTaskListFragment;
import com.velteria.patrol.fragment.PatrolBaseTaskListFragment;
import com.velteria.patrol.fragment.PatrolDoneTaskListFragment;
import com.velteria.patrol.fragment.PatrolHomePageFragment;
import com.velteria.patrol.fragment.PatrolUndoneTaskListFragment;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patrol home tab, hosted as the home screen hosts it, shows today's
 * counters on its tabs; today's undone task is in the "all" and "undone" lists and not in "done";
 * a tap on it opens the task's detail; the map switch opens the task map.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolHomePageFragmentTest {

    private static int row(PatrolBaseTaskListFragment list, String deveUi) {
        for (int i = 0; i < list.mItems.size(); i++) {
            if (deveUi.equals(((TaskEs) list.mItems.get(i)).dev_deveUi)) return i;
        }
        return -1;
    }

    private static <T> T page(PatrolHomePageFragment home, Class<T> type) {
        for (android.support.v4.app.Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static String count(TabLayout tabs, int tab) {
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.count_tv)).getText().toString();
    }

    /** The home tab through its route, in a host as the home screen hosts it. */
    private static PatrolHomePageFragment open(HostActivity host) {
        BaseFragment.mContext = host; // what instance(activity) sets for the home screen
        PatrolHomePageFragment home = (PatrolHomePageFragment) ARouter.getInstance().build("/patrol/PatrolHomePageFragment").navigation();
        home.setUserVisibleHint(true); // the home screen's pager shows it before it is added
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * "Inspect by point" of the scan menu opens the inspect-type screen; a place picked there
     * (result 120, handed on by the home screen): far from every
     * task it finds none; next to one task's point it starts patrolling that task.
     */
    @Test
    public void placeNextToOneTaskStartsPatrollingIt() {
        JSONObject install = PatrolTesting.pointWithTodaysTask("D-PAT-01N", "WBQDW");
        JSONObject point = new JSONObject();
        point.put("name", "Gate 01");
        point.put("latitude", 25.0);
        point.put("longitude", 102.7);
        JSONObject located = new JSONObject();
        located.put("id", install.getString("id"));
        located.put("point", point);
        StubBackend.call("/api/v1/fec-install/install-device-comb/save-point", located, null);
        android.app.Application app = PatrolTesting.signIn();
        com.velteria.storage.xml.UserSpXML.setDistance(app, 2000);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PatrolHomePageFragment home = open(host);
        PatrolTesting.tap(home.getView().findViewById(R.id.scan_imgview));
        PatrolTesting.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.velteria.viewfactory.R.id.point_inspect));
        android.content.Intent pick = shadowOf(host).getNextStartedActivity();
        while (pick.getComponent() == null) pick = shadowOf(host).getNextStartedActivity(); // past the location permission request
        assertEquals(com.velteria.qrcode.activity.InspectTypeActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(false, pick.getBooleanExtra("isInstall", true));

        home.onActivityResult(111, 120, new android.content.Intent().putExtra("latLng", new com.amap.api.maps.model.LatLng(-40.0, 170.0)));
        NetTesting.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null && "附近无巡检任务".equals(PatrolTesting.lastToast()));

        home.onActivityResult(111, 120, new android.content.Intent().putExtra("latLng", new com.amap.api.maps.model.LatLng(25.0001, 102.7001)));
        android.content.Intent[] started = new android.content.Intent[1];
        NetTesting.waitFor(() -> { // past the permission requests started meanwhile
            android.content.Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) started[0] = next;
            return started[0] != null;
        });
        android.content.Intent patrol = started[0];
        assertEquals(com.velteria.patrol.activity.PatrollingActivity.class.getName(), patrol.getComponent().getClassName());
        assertEquals("D-PAT-01N", JSONObject.parseObject(patrol.getStringExtra("patrolTask")).getString("deveUi"));
    }

    @Test
    public void todaysTaskIsCountedAndListedByStatus() {
        PatrolTesting.pointWithTodaysTask("D-PAT-01");
        PatrolTesting.signIn();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PatrolHomePageFragment home = open(host);

        PatrolAllTaskListFragment all = page(home, PatrolAllTaskListFragment.class);
        PatrolUndoneTaskListFragment undone = page(home, PatrolUndoneTaskListFragment.class);
        PatrolDoneTaskListFragment done = page(home, PatrolDoneTaskListFragment.class);
        NetTesting.waitFor(() -> row(all, "D-PAT-01") >= 0 && row(undone, "D-PAT-01") >= 0 && done.mPage != null);
        assertEquals(-1, row(done, "D-PAT-01"));

        long today = DateUtil.getCurrentYMDLong();
        JSONObject query = new JSONObject();
        query.put("businessType", "inspect");
        query.put("beginOfDay", today);
        query.put("endOfDay", today + DateUtil.DAY_LONG_TIEM);
        JSONObject counts = StubBackend.call("/api/v1/fec-task/task-comb/task-count", query, null).getJSONObject("result");
        TabLayout tabs = home.getView().findViewById(R.id.tablayout_navigation);
        NetTesting.waitFor(() -> count(tabs, 0).equals(counts.getString("allCount")));
        assertEquals(counts.getString("unfinishedCount"), count(tabs, 1));
        assertEquals(counts.getString("finishedCount"), count(tabs, 2));

        RecyclerView list = PatrolTesting.list(all.getView());
        int row = row(all, "D-PAT-01");
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView);
        assertEquals(PatrolTaskDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        PatrolTesting.tap(home.getView().findViewById(R.id.map_list_switch_imgview));
        NetTesting.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(PatrolMapActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
