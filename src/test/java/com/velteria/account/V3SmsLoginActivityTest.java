package com.velteria.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.velteria.account.activity.V3SmsLoginActivity;
import com.velteria.inspection.activity.HomeActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** An SMS code is sent to the phone, and logging in with it opens the session. */
@RunWith(RobolectricTestRunner.class)
public class V3SmsLoginActivityTest {

    @BeforeClass
    public static void server() {
        StubBackend.url();
    }

    @Test
    public void codeSentToThePhoneLogsIn() {
        V3SmsLoginActivity a = Robolectric.buildActivity(V3SmsLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.editview_account)).setText(StubBackend.MOBILE);
        a.findViewById(R.id.textview_sms_ver_code).performClick();
        Run.until(() -> "验证码已发送至您的手机".equals(Run.latestToastText() == null ? null : Run.latestToastText()), 10000);
        assertFalse(a.findViewById(R.id.textview_sms_ver_code).isEnabled()); // the 60 s count-down runs

        // the code the phone received
        List<JSONObject> codes = StubBackend.server().store.where("pgdp-uac-actx/sms-code", "mobile", StubBackend.MOBILE);
        String code = codes.get(codes.size() - 1).getString("code");
        ((EditText) a.findViewById(R.id.editview_ver_code)).setText(code);
        ((CheckBox) a.findViewById(R.id.checkbox_user_agreenment)).setChecked(true);
        a.findViewById(R.id.button_login).performClick();

        Run.until(a::isFinishing, 10000);
        assertEquals(StubBackend.USER_ID, UserSpXML.getUacId(a));
        assertEquals(StubBackend.ENT_SPACE_ID, UserSpXML.getEnterpriseSpaceId(a));
        assertTrue(UserSpXML.isLogin(a));
        assertTrue(Run.started(HomeActivity.class));
    }

    @Test
    public void phoneWithoutAccountIsNamedInTheToast() {
        V3SmsLoginActivity a = Robolectric.buildActivity(V3SmsLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.editview_account)).setText("13900000009");
        a.findViewById(R.id.textview_sms_ver_code).performClick();
        Run.until(() -> Run.latestToastText() != null, 10000);
        assertEquals("手机号不存在", Run.latestToastText());
    }
}
