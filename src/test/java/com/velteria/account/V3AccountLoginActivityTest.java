package com.velteria.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velteria.account.activity.V3AccountLoginActivity;
import com.velteria.inspection.activity.HomeActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Password login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class V3AccountLoginActivityTest {

    @BeforeClass
    public static void server() {
        StubBackend.url();
    }

    private V3AccountLoginActivity fill(String account, String password) {
        V3AccountLoginActivity a = Robolectric.buildActivity(V3AccountLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.editview_account)).setText(account);
        ((EditText) a.findViewById(R.id.editview_password)).setText(password);
        ((CheckBox) a.findViewById(R.id.checkbox_user_agreenment)).setChecked(true);
        a.findViewById(R.id.button_login).performClick();
        return a;
    }

    @Test
    public void seedUserLogsInStoresSessionAndAsksForHome() {
        Application app = RuntimeEnvironment.getApplication();
        V3AccountLoginActivity a = fill(StubBackend.MOBILE, StubBackend.PASSWORD);
        Run.until(a::isFinishing, 10000);
        assertEquals(StubBackend.USER_ID, UserSpXML.getUacId(app));
        assertFalse(UserSpXML.getJwtToken(app).isEmpty());
        assertEquals(StubBackend.ENT_SPACE_ID, UserSpXML.getEnterpriseSpaceId(app));
        assertTrue(UserSpXML.isLogin(app));
        assertTrue(UserSpXML.isAdministrator(app));
        assertTrue(Run.started(HomeActivity.class));
    }

    @Test
    public void shortPasswordIsRefusedBeforeAnyRequest() {
        V3AccountLoginActivity a = fill(StubBackend.MOBILE, "abc12");
        Run.until(() -> Run.latestToastText() != null, 2000);
        assertEquals(a.getString(R.string.text_login_input_error_toast), Run.latestToastText());
        assertNull(Run.nextStartedActivity());
        assertFalse(UserSpXML.isLogin(a));
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        V3AccountLoginActivity a = fill(StubBackend.MOBILE, "wrong123");
        Run.until(() -> Run.latestToastText() != null, 10000);
        assertEquals("手机号或密码错误", Run.latestToastText());
        assertFalse(a.isFinishing());
        assertFalse(UserSpXML.isLogin(a));
    }

    @Test
    public void failedAdministratorCheckReportsAndLeavesTheUserLoggedOut() {
        StubBackend.around("pgdp-uac-actx/user-account-comb/is-administrator", real -> r -> {
            throw new IllegalStateException("unavailable");
        }, () -> {
            V3AccountLoginActivity a = fill(StubBackend.MOBILE, StubBackend.PASSWORD);
            Run.until(() -> "登录失败，请稍后再试".equals(Run.latestToastText()), 10000);
            assertFalse(a.isFinishing());
            assertFalse(UserSpXML.isLogin(a));
        });
    }
}
