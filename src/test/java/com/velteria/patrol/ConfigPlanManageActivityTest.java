package com.velteria.patrol;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.ConfigPlanManageActivity;
import com.velteria.patrol.vo.PlanVo;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The plan list shows the enterprise's plans; a plan's swipe action "delete" removes it
 * after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigPlanManageActivityTest {

    private static int row(ConfigPlanManageActivity activity, String name) {
        for (int i = 0; i < activity.mItems.size(); i++) {
            if (name.equals(((PlanVo) activity.mItems.get(i)).name)) return i;
        }
        return -1;
    }

    private static boolean onServer(String name) {
        for (Object o : StubBackend.call("/api/v1/fec-plan/plan-comb/plan-list", null, null).getJSONArray("result")) {
            if (name.equals(((JSONObject) o).getString("name"))) return true;
        }
        return false;
    }

    @Test
    public void swipeDeleteRemovesThePlan() {
        PatrolTesting.pointWithTodaysTask("D-PAT-16");
        PatrolTesting.signIn();
        ConfigPlanManageActivity activity = Robolectric.buildActivity(ConfigPlanManageActivity.class).setup().get();
        NetTesting.waitFor(() -> row(activity, "Round D-PAT-16") >= 0);

        RecyclerView list = PatrolTesting.list(activity);
        int row = row(activity, "Round D-PAT-16");
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.swipeAndTapLastMenuItem(list, row);
        PatrolTesting.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        NetTesting.waitFor(() -> !onServer("Round D-PAT-16"));
        NetTesting.waitFor(() -> row(activity, "Round D-PAT-16") < 0);
    }
}
