package com.velteria.patrol;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.AddPlanConfigActivity;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new inspection plan. It is refused without a name; with the point, object and
 * person picked on their screens and a time from the time picker it is saved with them.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPlanConfigActivityTest {

    /** Taps the field, and answers the screen it opened with the given extras. */
    private static void pick(AddPlanConfigActivity activity, int field, int resultCode, Intent result) {
        PatrolTesting.tap(activity.findViewById(field));
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(opened.intent, resultCode, result);
    }

    @Test
    public void planIsRefusedWithoutANameAndSavedWithItsPicks() {
        String objectId = PatrolTesting.inspectionObject().getString("id");
        String deviceId = PatrolTesting.installedPoint("D-PAT-17").getString("deviceId");
        PatrolTesting.signIn();
        AddPlanConfigActivity activity = Robolectric.buildActivity(AddPlanConfigActivity.class).setup().get();
        View submit = activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);

        PatrolTesting.tap(submit);
        assertEquals("请输入计划名称", PatrolTesting.lastToast());

        ((FormTipEditView) activity.findViewById(R.id.plan_name_layout)).setEditText("Night round");
        pick(activity, R.id.inspect_point_layout, 112, new Intent().putExtra("selectPointId", deviceId).putExtra("selectPointName", "P17"));
        pick(activity, R.id.object_layout, 110, new Intent().putExtra("selectObjectId", objectId).putExtra("selectObjectName", "Pump"));
        pick(activity, R.id.person_layout, 111, new Intent().putExtra("selectType", "1").putExtra("selectUsetId", StubBackend.USER_ID)
                .putExtra("selectUsetName", "巡检员一").putExtra("selectUsetPic", " "));
        PatrolTesting.tap(activity.findViewById(R.id.add_tiem));
        PatrolTesting.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        PatrolTesting.tap(submit);
        NetTesting.waitFor(activity::isFinishing);

        JSONObject saved = null;
        for (Object o : StubBackend.call("/api/v1/fec-plan/plan-comb/plan-list", null, null).getJSONArray("result")) {
            JSONObject plan = (JSONObject) o;
            if ("Night round".equals(plan.getString("name")) && deviceId.equals(plan.getString("deviceId"))
                    && objectId.equals(plan.getString("miObjectId")) && StubBackend.USER_ID.equals(plan.getString("userId"))
                    && plan.getString("planTime").matches("\\d\\d:\\d\\d")) {
                saved = plan;
            }
        }
        assertTrue(saved != null);
        // the stand-in server keeps every field the form sent, its list-row layout type too, which
        // would break the plan lists of later tests
        StubBackend.call("/api/v1/fec-plan/plan-comb/remove-plan/" + saved.getString("id"), null, null);
    }

    /** Two persons picked, the last without a picture (the picker's picture list then ends with a comma), are both taken. */
    @Test
    public void personsWhoseLastHasNoPictureArePicked() {
        PatrolTesting.signIn();
        AddPlanConfigActivity activity = Robolectric.buildActivity(AddPlanConfigActivity.class).setup().get();
        pick(activity, R.id.person_layout, 111, new Intent().putExtra("selectType", "1").putExtra("selectUsetId", "u1,u2")
                .putExtra("selectUsetName", "巡检员一,巡检员二").putExtra("selectUsetPic", "/i/u1.png,"));
        assertEquals("巡检员一,巡检员二", ((FormTipEditView) activity.findViewById(R.id.person_layout)).getEditText());
    }
}
