package com.velteria.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velteria.inspection.testing.Run;
import com.velteria.mine.activity.AboutActivity;
import com.velteria.mine.activity.SettingsActivity;
import com.velteria.mine.fragment.MineFragmentV3;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings rows and their switches, logout; About from the mine menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {

    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        SignedIn.seedUser(app, true);
    }

    private static String text(View root) {
        StringBuilder b = new StringBuilder();
        Run.collectText(root, b);
        return b.toString();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void faceLoginSwitchBelowTheHiddenOfflineRowsAsksToTurnFaceLoginOff() {
        UserSpXML.setFaceLogin(app, true);
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.swipe_recycler_view);
        // offline mode is off: its tip and the offline records row are left out
        assertEquals(10, list.getAdapter().getItemCount());
        View face = row(list, 7);
        assertTrue(text(face).contains("人脸登录"));
        face.findViewById(R.id.checkbox_switch).performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(text(ask.getWindow().getDecorView()).contains("确定关闭人脸登录吗？"));
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheLogin() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.swipe_recycler_view);
        row(list, list.getAdapter().getItemCount() - 1).performClick();
        assertTrue(a.isFinishing());
        assertEquals(90000, shadowOf(a).getResultCode());
        assertFalse(UserSpXML.isLogin(app));
        Intent next = Run.nextStartedActivity();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("V3AccountLoginActivity"));
    }

    @Test
    public void aboutOpensFromTheMineMenuAndChecksTheVersion() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragmentV3.forMine(host)).commitNow();
        RecyclerView menu = host.findViewById(R.id.swipe_recycler_view);
        View about = null;
        for (int p = 0; p < menu.getAdapter().getItemCount(); p++) {
            View r = row(menu, p);
            if (r != null && text(r).contains("关于")) about = r;
        }
        about.performClick();
        Intent next = Run.nextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        String shown = text(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("闪巡") && shown.contains("Version  "));
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.velteria.inspection.testing.Run.tapWhereDrawn(a.findViewById(R.id.version_check)); // a finger finds it
        // the server's version list answers: "already the latest" or, with a newer version listed
        // (other tests may add one), the update dialog
        Run.until(() -> "已经是最新版本了".equals(Run.latestToastText())
                || org.robolectric.shadows.ShadowDialog.getLatestDialog() != before, 10000);
    }
}
