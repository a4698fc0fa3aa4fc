package com.velteria.upush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.velteria.inspection.activity.HomeActivity;
import com.velteria.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With the home screen up (it sets the push click handler), a tapped push of each kind the
 * message router knows opens its screen; a kind without a screen in the app (303) opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    private static Intent tap(Application app, String typeCode, String srcId) throws Exception {
        JSONObject extra = new JSONObject().put("typeCode", typeCode).put("msgId", "m" + typeCode);
        if (srcId != null) {
            extra.put("srcId", srcId);
        }
        UMessage msg = new UMessage(new JSONObject().put("display_type", "notification")
                .put("body", new JSONObject().put("title", "消息").put("after_open", "go_app")).put("extra", extra));
        PushAgent.clickNotification(app, msg);
        shadowOf(Looper.getMainLooper()).idle();
        Intent routed = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null && !next.getComponent().getClassName().endsWith("WelcomeActivity")) {
                routed = next;
            }
        }
        return routed;
    }

    @Test
    public void tappedPushesOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.seedUser(app, false);
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();

        assertEquals("com.velteria.workorder.activity.WorkOrderDetailActivity", tap(app, "122", "wo1").getComponent().getClassName());
        assertEquals("wo1", tap(app, "122", "wo1").getStringExtra("sourceId"));
        assertEquals("com.velteria.patrol.activity.PatrolTaskListActivity", tap(app, "400", null).getComponent().getClassName());
        for (String code : new String[]{"401", "402", "404", "407"}) {
            Intent detail = tap(app, code, "t1");
            assertEquals("com.velteria.patrol.activity.PatrolTaskDetailActivity", detail.getComponent().getClassName());
            assertEquals("t1", detail.getStringExtra("taskId"));
        }
        assertEquals("com.velteria.patrol.activity.PatrolTaskLogActivity", tap(app, "403", null).getComponent().getClassName());
        assertEquals("r1", tap(app, "405", "r1").getStringExtra("recordId"));
        assertEquals("com.velteria.patrol.activity.PatrolTaskListActivity", tap(app, "406", null).getComponent().getClassName());
        assertNull(tap(app, "303", null));
    }
}
