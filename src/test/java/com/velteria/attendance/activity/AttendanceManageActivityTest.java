package com.velteria.attendance.activity;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velteria.attendance.R;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.velteria.attendance.AttendanceTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The attendance home of a group's principal has the punch, team and personal tabs;
 * the punch page turns its button on only inside the site's radius, computed from the device's
 * fixes: a tap from 1 km away punches nothing, a tap at the site clocks in and a second one clocks
 * out, each shown in the success popup. However often the page
 * is come back to, it keeps one running clock and one location request, and closing ends both.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceManageActivityTest {
    /** outside China, so the location SDK hands the fixes on as they are */
    private static final double LAT = 48.8566, LNG = 2.3522;

    @BeforeClass
    public static void backend() {
        StubBackend.url();
    }

    @Before
    public void setUp() {
        signIn(false);
        clearAttendance();
    }

    @Test
    public void punchOnlyInsideTheSiteRadius() {
        locationOn();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE);
        String groupId = group("一组", "00:00", "23:59", 100, new String[]{StubBackend.USER_ID}, StubBackend.USER_ID);
        JSONObject g = StubBackend.server().store.get("wic-attendance/attendance-group", groupId);
        g.getJSONArray("siteScope").getJSONObject(0).put("latitude", LAT);
        g.getJSONArray("siteScope").getJSONObject(0).put("longitude", LNG);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<AttendanceManageActivity> c = open(home, route("/attendance/AttendanceManageActivity"));
        AttendanceManageActivity screen = c.get();
        TabLayout tabs = screen.findViewById(R.id.tablayout_navigation);
        Run.until(() -> tabs.getTabCount() == 3, 10_000);

        TextView site = screen.findViewById(R.id.clock_site);
        Run.until(() -> site.getText().length() > 0, 10_000);
        assertEquals("上班打卡", ((TextView) screen.findViewById(R.id.clock_type)).getText().toString());

        // the page asks for location when it has none; the answer reaches the page, which starts locating
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(screen).getLastRequestedPermission();
        assertTrue("asked by the page, not the activity", (asked.requestCode >> 16) != 0);
        locationOn();
        answerPendingFragmentRequests(screen, asked.requestedPermissions);

        View button = screen.findViewById(R.id.clock_but);
        // at the site, then 1 km north: the button turns gray again and a tap punches nothing
        fixesAt(LAT, LNG, () -> site.getText().toString().startsWith("已进入打卡范围"), 30_000);
        fixesAt(LAT + 0.01, LNG, () -> site.getText().toString().startsWith("当前不在打卡范围"), 30_000);
        button.performClick();
        Run.until(() -> true, 500);
        assertTrue(StubBackend.server().store.live("wic-attendance/punch-card-record").isEmpty());

        fixesAt(LAT, LNG, () -> site.getText().toString().startsWith("已进入打卡范围"), 30_000);
        later();
        button.performClick();
        Run.until(() -> !StubBackend.server().store.live("wic-attendance/punch-card-record").isEmpty(), 10_000);
        JSONObject punch = StubBackend.server().store.live("wic-attendance/punch-card-record").get(0);
        assertEquals(StubBackend.USER_ID, punch.getString("userId"));
        assertTrue(punch.getLongValue("upClockTime") > 0);

        // the success popup closes by a tap on its button, and the page moves on to clocking out
        Object page = screen.getSupportFragmentManager().getFragments().get(0);
        Run.until(() -> org.robolectric.util.ReflectionHelpers.getField(page, "mPopup") != null, 10_000);
        View popup = ((com.solrelio.ecsp.uibase.view.popupWindown.EasyPopup) org.robolectric.util.ReflectionHelpers.getField(page, "mPopup")).getContentView();
        later();
        Run.tapWhereDrawn(popup.findViewById(R.id.close_btn));
        Run.until(() -> "下班打卡".equals(((TextView) screen.findViewById(R.id.clock_type)).getText().toString()), 10_000);

        // clocking out shows its time in the popup on screen, and that popup's button closes it
        fixesAt(LAT, LNG, () -> site.getText().toString().startsWith("已进入打卡范围"), 30_000);
        later();
        button.performClick();
        com.solrelio.ecsp.uibase.view.popupWindown.EasyPopup shown = org.robolectric.util.ReflectionHelpers.getField(page, "mPopup");
        Run.until(shown::isShowing, 10_000);
        long out = StubBackend.server().store.live("wic-attendance/punch-card-record").get(0).getLongValue("downClockTime");
        TextView time = shown.getContentView().findViewById(R.id.punch_time_tv);
        assertEquals(com.solrelio.ecsp.uibase.util.DateUtil.formatDateHMD(out), time.getText().toString());
        // the clock-in may have the same minute, so the view the page filled must be the one shown
        org.junit.Assert.assertSame(org.robolectric.util.ReflectionHelpers.getField(page, "punchTime"), time);
        later();
        Run.tapWhereDrawn(shown.getContentView().findViewById(R.id.close_btn));
        Run.until(() -> !shown.isShowing(), 10_000);
    }

    /** Each return to the punch page reloads it; it keeps one running clock, which stops with the screen. */
    @Test
    public void punchPageKeepsOneClockUntilClosed() throws InterruptedException {
        ActivityController<AttendanceManageActivity> c = punchPageReloadedTwice();
        Object page = c.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, clocks(page).size());
        c.pause().stop().destroy();
        for (Thread clock : clocks(page)) {
            clock.join(3000);
        }
        assertTrue(clocks(page).isEmpty());
    }

    /** Each return to the punch page reloads it; it keeps one location request, which ends with the screen. */
    @Test
    public void punchPageKeepsOneLocationRequestUntilClosed() {
        ActivityController<AttendanceManageActivity> c = punchPageReloadedTwice();
        org.robolectric.shadows.ShadowLocationManager location = locationOn();
        assertEquals(1, location.getLocationUpdateListeners().size());
        c.pause().stop().destroy();
        assertTrue(location.getLocationUpdateListeners().isEmpty());
    }

    /** A member with a clock-in to make, on the punch page, which has been left and come back to twice. */
    private static ActivityController<AttendanceManageActivity> punchPageReloadedTwice() {
        locationOn();
        group("一组", "00:00", "23:59", 100, new String[]{StubBackend.USER_ID}, StubBackend.USER_ID);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<AttendanceManageActivity> c = open(home, route("/attendance/AttendanceManageActivity"));
        TabLayout tabs = c.get().findViewById(R.id.tablayout_navigation);
        Run.until(() -> tabs.getTabCount() == 3, 10_000);
        Object page = c.get().getSupportFragmentManager().getFragments().get(0);
        Run.until(() -> org.robolectric.util.ReflectionHelpers.getField(page, "mLocationClient") != null, 10_000);
        for (int i = 0; i < 2; i++) {
            Object client = org.robolectric.util.ReflectionHelpers.getField(page, "mLocationClient");
            c.pause().resume();
            Run.until(() -> org.robolectric.util.ReflectionHelpers.getField(page, "mLocationClient") != client, 10_000);
        }
        return c;
    }

    /** The punch page's running clock threads. */
    private static List<Thread> clocks(Object page) {
        List<Thread> found = new java.util.ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.isAlive() && t.getClass().getName().endsWith("PunchTheClockFragment$TimeThread")
                    && org.robolectric.util.ReflectionHelpers.getField(t, "this$0") == page) {
                found.add(t);
            }
        }
        return found;
    }

    /** The administrator's "+" on 考勤管理 opens its menu, whose 考勤设置 opens the group list. */
    @Test
    public void administratorsMenuOpensAttendanceSettings() {
        signIn(true);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<AttendanceManageActivity> c = open(home, route("/attendance/AttendanceManageActivity"));
        AttendanceManageActivity screen = c.get();
        screen.findViewById(com.solrelio.ecsp.uibase.R.id.imageview_right).performClick();
        android.widget.PopupWindow menu = org.robolectric.util.ReflectionHelpers.getField(screen, "mPopupWindow");
        TextView settings = menu.getContentView().findViewById(R.id.tv_4);
        assertEquals("考勤设置", settings.getText().toString());
        settings.performClick();
        assertTrue(Run.started(AttendanceSettingActivity.class));
    }

    /** Someone in no group: only the punch and own tabs, and the punch page says why. */
    @Test
    public void noGroupMeansTwoTabsAndNoPunchRight() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<AttendanceManageActivity> c = open(home, route("/attendance/AttendanceManageActivity"));
        AttendanceManageActivity screen = c.get();
        TabLayout tabs = screen.findViewById(R.id.tablayout_navigation);
        Run.until(() -> tabs.getTabCount() == 2, 10_000);
        TextView site = screen.findViewById(R.id.clock_site);
        Run.until(() -> site.getText().length() > 0, 10_000);
        assertEquals("当前无打卡权限，请联系管理员加入打卡组", site.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.clock_rule_call).getVisibility());
    }

    /** Hands the (granted) permission answer to every fragment request the activity holds. */
    private static void answerPendingFragmentRequests(AttendanceManageActivity screen, String[] permissions) {
        try {
            java.lang.reflect.Field f = android.support.v4.app.FragmentActivity.class.getDeclaredField("mPendingFragmentActivityResults");
            f.setAccessible(true);
            android.support.v4.util.SparseArrayCompat<?> pending = ((android.support.v4.util.SparseArrayCompat<?>) f.get(screen)).clone();
            for (int i = 0; i < pending.size(); i++) {
                screen.onRequestPermissionsResult((pending.keyAt(i) + 1) << 16, permissions, new int[permissions.length]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
