package com.velteria.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velteria.account.activity.V3AccountLoginActivity;
import com.velteria.account.activity.V3SmsLoginActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.storage.xml.UserSpXML;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The login screens' "more" dialog offers the enabled methods and switches screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginChoiceDialogTest {

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void moreOffersFingerprintWhenOnAndOpensSmsLogin() {
        UserSpXML.setFingerprintLogin(RuntimeEnvironment.getApplication(), true);
        V3AccountLoginActivity a = Robolectric.buildActivity(V3AccountLoginActivity.class).setup().get();
        a.findViewById(R.id.textview_sms_login).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        assertTrue(find(root, "指纹登录") != null);
        find(root, "短信验证码登录").performClick();

        final Intent[] next = new Intent[1];
        Run.until(() -> (next[0] = Run.nextStartedActivity()) != null, 3000);
        assertEquals(V3SmsLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(a.isFinishing());
    }
}
