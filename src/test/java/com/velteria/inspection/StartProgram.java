package com.velteria.inspection;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velteria.account.activity.V3AccountLoginActivity;
import com.velteria.inspection.activity.HomeActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The start command (README): starts the stand-in server and the program from the manifest's
 * launcher, follows the screens it opens by itself, and prints the screen it reaches; on the login
 * screen it logs in with the seed user and follows on (to the home screen), prints the patrol home's
 * task list and the 管理 tab's list as loaded from the stand-in server, then starts once more with
 * the session stored.
 * Not part of the normal test run (surefire excludes it); run with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() {
        System.out.println("stand-in server: " + StubBackend.url());
        Activity screen = follow(launch(), 3000);
        show(screen);
        if (screen instanceof V3AccountLoginActivity) {
            // the login screen the stored state picks: log in with the seed user
            System.out.println("logs in: " + StubBackend.MOBILE + " / " + StubBackend.PASSWORD);
            ((EditText) screen.findViewById(com.velteria.account.R.id.editview_account)).setText(StubBackend.MOBILE);
            ((EditText) screen.findViewById(com.velteria.account.R.id.editview_password)).setText(StubBackend.PASSWORD);
            ((CheckBox) screen.findViewById(com.velteria.account.R.id.checkbox_user_agreenment)).setChecked(true);
            screen.findViewById(com.velteria.account.R.id.button_login).performClick();
            screen = follow(screen, 10000);
            show(screen);
            if (screen instanceof HomeActivity) {
                showLists(screen);
            }
            // a second start with the session stored
            System.out.println("starts again");
            screen = follow(launch(), 3000);
            show(screen);
        }
    }

    /** Starts the manifest's launcher activity with the Application the manifest names. */
    private static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        ComponentName component = new ComponentName(app, launchers.get(0).activityInfo.name);
        Activity screen = Robolectric.buildActivity(classOf(component), new Intent(launch).setComponent(component)).setup().get();
        System.out.println("started: " + component.getClassName());
        return screen;
    }

    /**
     * Follows the screens the program opens without input (the splash waits a second) and returns
     * the last one, once none has opened for a while (waitMs for the first, 3 s after each).
     */
    private static Activity follow(Activity screen, long waitMs) {
        long end = System.currentTimeMillis() + waitMs;
        while (System.currentTimeMillis() < end) {
            Intent next = Run.nextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(screen.getPackageName())) {
                System.out.println("opens: " + next.getComponent().getClassName());
                screen = Robolectric.buildActivity(classOf(next.getComponent()), next).setup().get();
                end = System.currentTimeMillis() + 3000;
            }
            Run.until(() -> true, 0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertNotNull(screen);
        return screen;
    }

    private static void show(Activity screen) {
        StringBuilder text = new StringBuilder();
        Run.collectText(screen.getWindow().getDecorView(), text);
        System.out.println("=== screen reached: " + screen.getClass().getName());
        System.out.print(text);
        System.out.println("===");
    }

    /** The patrol home's task list (first tab) and the list of the 管理 tab, as loaded from the stand-in server. */
    private static void showLists(Activity home) {
        ViewGroup root = (ViewGroup) home.findViewById(R.id.view_tab_line).getParent();
        ViewPager pager = (ViewPager) root.getChildAt(0);
        TabLayout tabs = (TabLayout) root.getChildAt(2);
        showList("patrol home task list", pager, 0);
        ((View) tabs.getTabAt(2).getCustomView().getParent()).performClick();
        showList("管理 list", pager, 2);
    }

    /** Waits until the page's first list shows rows or, instead, its empty or error view, and prints it. */
    private static void showList(String name, ViewPager pager, int page) {
        View view = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
        RecyclerView list = view.findViewById(R.id.swipe_recycler_view);
        StringBuilder text = new StringBuilder();
        Run.until(() -> {
            text.setLength(0);
            Run.collectText(view.findViewById(R.id.list_data_layout), text);
            return text.length() > 0;
        }, 10000);
        System.out.println("=== " + name + ": " + list.getAdapter().getItemCount() + " rows");
        System.out.print(text);
        System.out.println("===");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(ComponentName c) {
        try {
            return (Class<? extends Activity>) Class.forName(c.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
