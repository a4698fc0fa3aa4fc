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
 * J-PAT-01/J-PAT-02: the patrol home tab, hosted as the home screen hosts it, shows today's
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

    @Test
    public void todaysTaskIsCountedAndListedByStatus() {
        PatrolTesting.pointWithTodaysTask("D-PAT-01");
        PatrolTesting.signIn();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        BaseFragment.mContext = host; // what instance(activity) sets for the home screen
        PatrolHomePageFragment home = (PatrolHomePageFragment) ARouter.getInstance().build("/patrol/PatrolHomePageFragment").navigation();
        home.setUserVisibleHint(true); // the home screen's pager shows it before it is added
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ShadowLooper.idleMainLooper();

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
