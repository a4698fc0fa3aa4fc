package com.velteria.upush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.velteria.upush.Interface.UPushNotificationClickHandler;
import com.velteria.upush.controller.UPushHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app registers with the push service at start (Application), and the home
 * screen's calls take effect: enable, the enterprise tag, the user alias, the click handler. A
 * pushed notification is shown; its click hands the message's extras to the app's handler; after
 * logout (disable) pushes are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class UPushHelperTest {

    @Test
    public void registrationTagsAliasAndMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // registered by the Application: the agent holds a device token
        assertNotNull(app.getSharedPreferences("upush_agent", Context.MODE_PRIVATE).getString("device_token", null));

        // as HomeActivity does after login
        List<Map<String, String>> clicked = new ArrayList<>();
        UPushHelper.Companion.with(app).enable();
        UPushHelper.Companion.with(app).addTags("ent1");
        UPushHelper.Companion.with(app).addAlias("u1", "userId");
        UPushHelper.Companion.with(app).setNotificationClickHandler(new UPushNotificationClickHandler() {
            @Override
            public void launchApp(Context context, Map<String, String> extra) {
                clicked.add(extra);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        List<String> tags = new ArrayList<>();
        PushAgent.getInstance(app).getTagManager().getTags((ok, list) -> tags.addAll(list));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ent1]", tags.toString());
        assertTrue(app.getSharedPreferences("upush_agent", Context.MODE_PRIVATE)
                .getStringSet("alias:userId", null).contains("u1"));

        // a pushed task message: shown, and its click reaches the app's handler with the extras
        UMessage msg = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"巡检任务\",\"text\":\"今日任务已下发\",\"after_open\":\"go_app\"},"
                + "\"extra\":{\"typeCode\":\"400\",\"msgId\":\"m1\"}}"));
        assertTrue(PushAgent.deliver(app, msg));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        PushAgent.clickNotification(app, msg);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicked.size());
        assertEquals("400", clicked.get(0).get("typeCode"));

        // logout (SettingsActivity): no more pushes
        UPushHelper.Companion.with(app).disable();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PushAgent.deliver(app, msg));
    }
}
