package com.velteria.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.velteria.account.activity.V3AccountLoginActivity;
import com.velteria.account.activity.V3ModifyPwdActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A logged-in user changes the password and is sent back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class V3ModifyPwdActivityTest {

    @BeforeClass
    public static void server() {
        StubBackend.url();
    }

    private static void type(View field, String text) {
        if (field instanceof EditText) {
            ((EditText) field).setText(text);
            return;
        }
        ViewGroup g = (ViewGroup) field;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof EditText || c instanceof ViewGroup) {
                type(c, text);
            }
        }
    }

    @Test
    public void newPasswordIsStoredAndLoginIsAskedAgain() {
        JSONObject user = new JSONObject();
        user.put("username", "13800000003");
        user.put("mobile", "13800000003");
        user.put("password", StubBackend.sha1("old123"));
        user.put("entSpaceId", StubBackend.ENT_SPACE_ID);
        user = StubBackend.server().store.insert("pgdp-uac-actx/user-account", user);
        Application app = RuntimeEnvironment.getApplication();
        UserSpXML.setUacId(app, user.getString("id"));
        UserSpXML.setJwtToken(app, StubBackend.server().newSession(user.getString("id")));
        UserSpXML.setIsLogin(app, true);

        V3ModifyPwdActivity a = Robolectric.buildActivity(V3ModifyPwdActivity.class).setup().get();
        type(a.findViewById(R.id.editview_old_pwd), "old123");
        type(a.findViewById(R.id.editview_pwd), "new456");
        type(a.findViewById(R.id.editview_pwd_confirm), "new456");
        a.findViewById(R.id.textview_common_right).performClick();

        final Intent[] next = new Intent[1];
        Run.until(() -> (next[0] = Run.nextStartedActivity()) != null, 10000);
        assertEquals(V3AccountLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(UserSpXML.isLogin(app));
        assertEquals(StubBackend.sha1("new456"),
                StubBackend.server().store.get("pgdp-uac-actx/user-account", user.getString("id")).getString("password"));
    }
}
