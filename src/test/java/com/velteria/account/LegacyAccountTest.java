package com.velteria.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.velteria.account.activity.AccountLoginActivity;
import com.velteria.account.activity.ForgetPwdActivity;
import com.velteria.account.activity.ModifyPwdActivity;
import com.velteria.account.activity.RegistAccountActivity;
import com.velteria.account.activity.RegistAccountSetActivity;
import com.velteria.account.activity.SetPwdActivity;
import com.velteria.account.activity.SmsLoginActivity;
import com.velteria.account.xml.UserXML;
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

/**
 * The legacy account screens ({head, body} calls): password login, SMS login,
 * password reset, password change, registration.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyAccountTest {

    @BeforeClass
    public static void server() {
        StubBackend.url();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String lastCode(String mobile) {
        List<JSONObject> codes = StubBackend.server().store.where("pgdp-uac-actx/sms-code", "mobile", mobile);
        return codes.get(codes.size() - 1).getString("code");
    }

    @Test
    public void passwordLoginStoresTheAccountAndAsksForHome() {
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        type(a, R.id.editview_account, StubBackend.MOBILE);
        type(a, R.id.editview_password, StubBackend.PASSWORD);
        a.findViewById(R.id.button_login).performClick();
        Run.until(a::isFinishing, 10000);
        assertTrue(UserSpXML.isLogin(a));
        assertTrue(UserSpXML.getJwtToken(a).length() > 0);
        assertTrue(Run.started(HomeActivity.class));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String mobile = "13800000002";
        JSONObject user = new JSONObject();
        user.put("username", mobile);
        user.put("mobile", mobile);
        user.put("password", StubBackend.sha1("old123"));
        user.put("entSpaceId", StubBackend.ENT_SPACE_ID);
        StubBackend.server().store.insert("pgdp-uac-actx/user-account", user);

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.editview_phone, mobile);
        forget.findViewById(R.id.textview_get_ver_code).performClick();
        Run.until(() -> "验证码已发送至您的手机".equals(Run.latestToastText()), 10000);
        type(forget, R.id.editview_ver_code, lastCode(mobile));
        forget.findViewById(R.id.button_next).performClick();
        final Intent[] next = new Intent[1];
        Run.until(() -> (next[0] = Run.nextStartedActivity()) != null, 10000);
        assertEquals(SetPwdActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(next[0].getStringExtra("randomCode"));

        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class, next[0]).setup().get();
        type(set, R.id.editview_pwd, "new456");
        type(set, R.id.editview_pwd_confirm, "new456");
        set.findViewById(R.id.button_next).performClick();
        Run.until(() -> "密码重置成功".equals(Run.latestToastText()), 10000);
        assertEquals(StubBackend.sha1("new456"),
                StubBackend.server().store.first("pgdp-uac-actx/user-account", "mobile", mobile).getString("password"));
    }

    @Test
    public void smsCodeLoginStoresTheAccountAndAsksForHome() {
        SmsLoginActivity a = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        type(a, R.id.editview_phone, StubBackend.MOBILE);
        a.findViewById(R.id.textview_sms_ver_code).performClick();
        Run.until(() -> "验证码已发送至您的手机".equals(Run.latestToastText()), 10000);
        type(a, R.id.editview_sms_ver_code, lastCode(StubBackend.MOBILE));
        ((CheckBox) a.findViewById(R.id.checkbox_user_agreenment)).setChecked(true);
        a.findViewById(R.id.button_login).performClick();
        Run.until(a::isFinishing, 10000);
        assertTrue(UserSpXML.isLogin(a));
        assertTrue(Run.started(HomeActivity.class));
    }

    @Test
    public void registrationCreatesTheAccount() {
        String mobile = "13800000004";
        RegistAccountActivity first = Robolectric.buildActivity(RegistAccountActivity.class).setup().get();
        type(first, R.id.editview_phone, mobile);
        first.findViewById(R.id.button_next).performClick();
        Intent next = Run.nextStartedActivity();
        assertEquals(RegistAccountSetActivity.class.getName(), next.getComponent().getClassName());

        RegistAccountSetActivity set = Robolectric.buildActivity(RegistAccountSetActivity.class, next).setup().get();
        set.findViewById(R.id.textview_get_ver_code).performClick();
        Run.until(() -> "验证码已发送至您的手机".equals(Run.latestToastText()), 10000);
        type(set, R.id.editview_name, "巡检员四");
        type(set, R.id.editview_password, "pass123");
        type(set, R.id.editview_password_confirm, "pass123");
        type(set, R.id.editview_ver_code, lastCode(mobile));
        set.findViewById(R.id.button_regist).performClick();
        Run.until(set::isFinishing, 10000);
        JSONObject user = StubBackend.server().store.first("pgdp-uac-actx/user-account", "mobile", mobile);
        assertNotNull(user);
        assertEquals(StubBackend.sha1("pass123"), user.getString("password"));
        assertEquals(mobile, UserXML.getLoginName(set));
        assertEquals("巡检员四", UserXML.getName(set));
    }

    @Test
    public void loggedInUserChangesThePassword() {
        JSONObject user = new JSONObject();
        user.put("username", "13800000005");
        user.put("mobile", "13800000005");
        user.put("password", StubBackend.sha1("old123"));
        user.put("entSpaceId", StubBackend.ENT_SPACE_ID);
        user = StubBackend.server().store.insert("pgdp-uac-actx/user-account", user);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        UserSpXML.setUacId(app, user.getString("id"));
        UserSpXML.setJwtToken(app, StubBackend.server().newSession(user.getString("id")));

        ModifyPwdActivity a = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        type(a, R.id.editview_old_pwd, "old123");
        type(a, R.id.editview_pwd, "new456");
        type(a, R.id.editview_pwd_confirm, "new456");
        a.findViewById(R.id.button_next).performClick();
        Run.until(a::isFinishing, 10000);
        assertEquals("密码修改成功", Run.latestToastText());
        assertEquals(StubBackend.sha1("new456"),
                StubBackend.server().store.get("pgdp-uac-actx/user-account", user.getString("id")).getString("password"));
    }
}
