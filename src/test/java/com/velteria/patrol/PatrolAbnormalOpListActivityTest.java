package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrolAbnormalOpListActivity;
import com.velteria.patrol.constant.WorkOrderStatus;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * A new abnormal item waits for assignment; the administrator designates a handler from
 * the inspection staff, and then, being the handler, is offered "dispose".
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolAbnormalOpListActivityTest {

    private static int orderStatus(String itemId) {
        for (Object a : StubBackend.call("/api/v1/fec-mi/inspection-alarm", null, null).getJSONArray("result")) {
            JSONObject item = (JSONObject) a;
            if (itemId.equals(item.getString("id"))) return item.getJSONObject("woInfo").getIntValue("status");
        }
        throw new AssertionError("no item " + itemId);
    }

    @Test
    public void designatedHandlerGetsTheOrder() {
        JSONObject item = PatrolTesting.abnormalItem("D-PAT-8");
        Intent in = new Intent(PatrolTesting.signIn(), PatrolAbnormalOpListActivity.class).putExtra("patrolAbnormal", item.toJSONString());
        PatrolAbnormalOpListActivity activity = Robolectric.buildActivity(PatrolAbnormalOpListActivity.class, in).setup().get();
        Button action = activity.findViewById(R.id.left_btn);
        NetTesting.waitFor(() -> action.isShown() && "指派".contentEquals(action.getText()));

        PatrolTesting.tap(action);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NetTesting.waitFor(() -> PatrolTesting.list(dialog).getAdapter().getItemCount() > 0);
        RecyclerView staff = PatrolTesting.list(dialog);
        PatrolTesting.tap(staff.findViewHolderForAdapterPosition(0).itemView);
        PatrolTesting.tapText(dialog, "确定");

        NetTesting.waitFor(() -> orderStatus(item.getString("id")) == WorkOrderStatus.WORKORDER_STATUS_WAIT_DISPOSE);
        NetTesting.waitFor(() -> "处理".contentEquals(action.getText()));
    }
}
