package com.velteria.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.velteria.account.activity.AccountLoginActivity;
import com.velteria.inspection.testing.Run;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The third-party login tabs offer WeChat only when WeChat is installed. */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTabsTest {

    private int tabs() {
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        return ((TabLayout) a.findViewById(R.id.tablayout_third_login)).getTabCount();
    }

    @Test
    public void weChatTabOnlyWithWeChatInstalled() {
        assertEquals(2, tabs()); // Weibo, QQ
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        assertEquals(3, tabs());
    }

    @Test
    public void failedSignInIsReported() {
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tablayout_third_login);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick(); // QQ
        Run.until(() -> "授权失败".equals(Run.latestToastText()), 5000);
    }
}
