package com.velteria.patrol;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.ParolAbnormalFeedbackActivity;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feedback on an abnormal item. An empty remark is refused; a remark is logged on the
 * item it was written for.
 */
@RunWith(RobolectricTestRunner.class)
public class AbnormalFeedbackActivityTest {

    @Test
    public void emptyRemarkIsRefusedAndARemarkIsLoggedOnItsItem() {
        JSONObject item = PatrolTesting.abnormalItem("D-PAT-9");
        Application app = PatrolTesting.signIn();
        JSONObject template = new JSONObject();
        template.put("inspectionAlarmId", item.getString("id"));
        template.put("taskId", item.getString("taskId"));
        Intent in = new Intent(app, ParolAbnormalFeedbackActivity.class).putExtra("inspectionAlarmLog", template.toJSONString());
        ParolAbnormalFeedbackActivity activity = Robolectric.buildActivity(ParolAbnormalFeedbackActivity.class, in).setup().get();
        View submit = activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);

        PatrolTesting.tap(submit);
        assertFalse(activity.isFinishing());
        assertEquals("问题描述不能为空", PatrolTesting.lastToast());

        ((FormTipEditView) activity.findViewById(R.id.abnormal_ev)).setEditText("Valve replaced");
        PatrolTesting.tap(submit);
        NetTesting.waitFor(activity::isFinishing);
        assertEquals(110, shadowOf(activity).getResultCode());
        boolean logged = false;
        for (Object log : StubBackend.call("/api/v1/fec-mi/inspection-alarm-log", null, null).getJSONArray("result")) {
            JSONObject l = (JSONObject) log;
            logged |= item.getString("id").equals(l.getString("inspectionAlarmId")) && "Valve replaced".equals(l.getString("remark"));
        }
        assertTrue(logged);
    }
}
