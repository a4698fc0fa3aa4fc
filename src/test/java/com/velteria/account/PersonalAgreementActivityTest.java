package com.velteria.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velteria.account.activity.PersonalAgreementActivity;
import com.velteria.account.activity.V3AccountLoginActivity;
import com.velteria.inspection.testing.Run;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's policy link opens the agreement page in a web view. */
@RunWith(RobolectricTestRunner.class)
public class PersonalAgreementActivityTest {

    @Test
    public void policyLinkShowsTheAgreementPage() {
        V3AccountLoginActivity login = Robolectric.buildActivity(V3AccountLoginActivity.class).setup().get();
        login.findViewById(R.id.textview_policy).performClick();
        final Intent[] next = new Intent[1];
        Run.until(() -> (next[0] = Run.nextStartedActivity()) != null, 3000);
        assertEquals(PersonalAgreementActivity.class.getName(), next[0].getComponent().getClassName());

        PersonalAgreementActivity page = Robolectric.buildActivity(PersonalAgreementActivity.class, next[0]).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("http://www.vendor.example/agreement", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
