package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PointPlanDetailActivity;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A point's plan in detail lists the plan's inspection objects.
 */
@RunWith(RobolectricTestRunner.class)
public class PointPlanDetailActivityTest {

    @Test
    public void planListsItsObjects() {
        PatrolTesting.pointWithTodaysTask("D-PAT-32");
        JSONObject plan = null;
        for (Object o : StubBackend.call("/api/v1/fec-plan/plan-comb/plan-list", null, null).getJSONArray("result")) {
            if ("Round D-PAT-32".equals(((JSONObject) o).getString("name"))) plan = (JSONObject) o;
        }
        Intent in = new Intent(PatrolTesting.signIn(), PointPlanDetailActivity.class).putExtra("pointPlanVo", plan.toJSONString());
        PointPlanDetailActivity activity = Robolectric.buildActivity(PointPlanDetailActivity.class, in).setup().get();
        RecyclerView objects = activity.findViewById(R.id.content_list);
        NetTesting.waitFor(() -> objects.getAdapter() != null && objects.getAdapter().getItemCount() == 1);

        objects.measure(0, 0);
        objects.layout(0, 0, 1000, 2000);
        assertEquals("Pump", ((TextView) objects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv)).getText().toString());
    }
}
