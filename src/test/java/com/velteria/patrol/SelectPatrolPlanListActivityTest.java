package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.SelectPatrolPlanListActivity;
import com.velteria.patrol.vo.PointPlanVo;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Binding plans to a point. Confirming with no plan ticked is refused; a ticked plan is
 * bound to the point's device on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPatrolPlanListActivityTest {

    private static int row(SelectPatrolPlanListActivity activity, String planId) {
        for (int i = 0; i < activity.mItems.size(); i++) {
            if (planId.equals(((PointPlanVo) activity.mItems.get(i)).getId())) return i;
        }
        return -1;
    }

    private static String planDevices(String planId) {
        for (Object o : StubBackend.call("/api/v1/fec-plan/plan-comb/plan-list", null, null).getJSONArray("result")) {
            if (planId.equals(((JSONObject) o).getString("id"))) return String.valueOf(((JSONObject) o).get("deviceId"));
        }
        return null;
    }

    @Test
    public void tickedPlanIsBoundToThePoint() {
        String deviceId = PatrolTesting.installedPoint("D-PAT-31").getString("deviceId");
        JSONObject plan = new JSONObject();
        plan.put("name", "Weekly round");
        plan.put("planTime", "09:00");
        plan.put("userId", StubBackend.USER_ID);
        plan.put("userFlag", 1);
        plan.put("miObjectId", PatrolTesting.inspectionObject().getString("id"));
        plan.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        plan.put("servSpaceId", StubBackend.ENT_SPACE_ID);
        String planId = StubBackend.call("/api/v1/fec-plan/plan/create", plan, null).getJSONObject("result").getString("id");
        Intent in = new Intent(PatrolTesting.signIn(), SelectPatrolPlanListActivity.class).putExtra("devEUI", "D-PAT-31");
        SelectPatrolPlanListActivity activity = Robolectric.buildActivity(SelectPatrolPlanListActivity.class, in).setup().get();
        View confirm = activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);
        NetTesting.waitFor(() -> row(activity, planId) >= 0);

        PatrolTesting.tap(confirm);
        assertFalse(activity.isFinishing());
        assertEquals("请选择计划", PatrolTesting.lastToast());

        RecyclerView list = PatrolTesting.list(activity);
        int row = row(activity, planId);
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkbox_switch));
        PatrolTesting.tap(confirm);
        NetTesting.waitFor(activity::isFinishing);
        assertEquals(deviceId, planDevices(planId));
    }
}
