package com.velteria.patrol;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrollingActivity;
import com.velteria.patrol.constant.PatrolStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * J-PAT-06: patrolling a task. A content left unmarked is refused; "all normal" then submits the
 * record and the server marks the task done.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrollingActivityTest {

    @Test
    public void unmarkedContentIsRefusedAndAllNormalIsSaved() {
        PatrolTesting.pointWithTodaysTask("D-PAT-6");
        android.app.Application app = PatrolTesting.signIn();
        Intent in = new Intent(app, PatrollingActivity.class)
                .putExtra("patrolTask", PatrolTesting.task("D-PAT-6").toJSONString());
        PatrollingActivity activity = Robolectric.buildActivity(PatrollingActivity.class, in).setup().get();
        View submit = activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);

        PatrolTesting.tap(submit);
        assertFalse(activity.isFinishing());
        assertEquals("Pressure未巡检", PatrolTesting.lastToast());

        PatrolTesting.tap(activity.findViewById(R.id.all_normal_btn));
        PatrolTesting.tap(submit);
        NetTesting.waitFor(activity::isFinishing);
        String taskId = JSONObject.parseObject(in.getStringExtra("patrolTask")).getString("id");
        assertEquals(PatrolStatus.PATROL_TASK_DONE, PatrolTesting.task(taskId).getIntValue("status"));
    }

    /** A content marked 异常 on its own switch is submitted, and the server opens an abnormal item for the task. */
    @Test
    public void contentMarkedAbnormalOpensAnAbnormalItem() {
        PatrolTesting.pointWithTodaysTask("D-PAT-6A");
        android.app.Application app = PatrolTesting.signIn();
        Intent in = new Intent(app, PatrollingActivity.class)
                .putExtra("patrolTask", PatrolTesting.task("D-PAT-6A").toJSONString());
        PatrollingActivity activity = Robolectric.buildActivity(PatrollingActivity.class, in).setup().get();

        PatrolTesting.tapText(PatrolTesting.list(activity).findViewHolderForAdapterPosition(1).itemView, "异常");
        PatrolTesting.tap(activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right));
        NetTesting.waitFor(activity::isFinishing);
        String taskId = JSONObject.parseObject(in.getStringExtra("patrolTask")).getString("id");
        assertEquals(PatrolStatus.PATROL_TASK_ABNORMAL, PatrolTesting.task(taskId).getIntValue("status"));
    }
}
