package com.velteria.patrol;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.datapicker.LoopView;
import com.velteria.patrol.activity.AddTaskActivity;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A one-off task from a plan ("run now" of the plan list). The time picker's present
 * minute is already past and refused; a later time is saved as a one-off plan of the plan's point,
 * object and person.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTaskActivityTest {

    /** The plan of the device made in the given mode (null: a plan of the plan screens). */
    private static JSONObject plan(String deviceId, String model) {
        for (JSONObject plan : StubBackend.server().store.live("fec-plan/plan")) {
            if (deviceId.equals(plan.getString("deviceId")) && java.util.Objects.equals(model, plan.getString("createModel"))) return plan;
        }
        return null;
    }

    @Test
    public void pastTimeIsRefusedAndALaterOneSaved() {
        String deviceId = PatrolTesting.pointWithTodaysTask("D-PAT-18").getString("deviceId");
        JSONObject source = JSONObject.parseObject(StubBackend.call("/api/v1/fec-plan/plan-comb/plan-list", null, null).getJSONArray("result").stream()
                .filter(o -> deviceId.equals(((JSONObject) o).getString("deviceId"))).findFirst().get().toString());
        TimeZone zone = TimeZone.getDefault();
        // the day's local time is put at about noon, so a later time of today always exists
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        JSONObject task = null;
        try {
            source.put("planTime", null);
            Intent in = new Intent(PatrolTesting.signIn(), AddTaskActivity.class).putExtra("planVo", source.toJSONString());
            AddTaskActivity activity = Robolectric.buildActivity(AddTaskActivity.class, in).setup().get();
            View submit = activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);

            PatrolTesting.tap(activity.findViewById(R.id.add_tiem));
            PatrolTesting.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
            assertEquals("截止时间不能小于当前时间", PatrolTesting.lastToast());
            PatrolTesting.tap(submit);
            assertEquals("巡检时间不能为空", PatrolTesting.lastToast());
            assertFalse(activity.isFinishing());

            PatrolTesting.tap(activity.findViewById(R.id.add_tiem));
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((LoopView) picker.findViewById(com.velteria.datapicker.R.id.loop_hour)).setCurrentItem(23);
            ((LoopView) picker.findViewById(com.velteria.datapicker.R.id.loop_minute)).setCurrentItem(30);
            PatrolTesting.tapText(picker, "完成");
            PatrolTesting.tap(submit);
            NetTesting.waitFor(activity::isFinishing);

            task = plan(deviceId, "temporary_plan");
            assertTrue(task != null);
            assertEquals("23:30", task.getString("planTime"));
            assertEquals(StubBackend.USER_ID, task.getString("userId"));
            assertEquals(source.getString("miObjectId"), task.getString("miObjectId"));
        } finally {
            TimeZone.setDefault(zone);
            // the one-off task was made in the shifted zone: other tests count today's tasks
            if (task != null) {
                for (JSONObject t : StubBackend.server().store.where("fec-task/task", "planId", task.getString("id"))) {
                    StubBackend.server().store.remove("fec-task/task", t.getString("id"));
                }
                StubBackend.server().store.remove("fec-plan/plan", task.getString("id"));
            }
        }
    }

    /** Two persons picked, the last without a picture (the picker's picture list then ends with a comma), are both taken. */
    @Test
    public void personsWhoseLastHasNoPictureArePicked() {
        AddTaskActivity activity = Robolectric.buildActivity(AddTaskActivity.class, new Intent(PatrolTesting.signIn(), AddTaskActivity.class)).setup().get();
        PatrolTesting.tap(activity.findViewById(R.id.person_layout));
        Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(activity).receiveResult(opened, 111, new Intent().putExtra("selectType", "1").putExtra("selectUsetId", "u1,u2")
                .putExtra("selectUsetName", "巡检员一,巡检员二").putExtra("selectUsetPic", "/i/u1.png,"));
        assertEquals("巡检员一,巡检员二", ((com.velteria.viewfactory.views.FormTipEditView) activity.findViewById(R.id.person_layout)).getEditText());
    }
}
