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
 * J-ATT-01/02: the attendance home of a group's principal has the punch, team and personal tabs;
 * the punch page turns its button on only inside the site's radius, computed from the device's
 * fixes: a tap from 1 km away punches nothing, a tap at the site clocks in.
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
    }
}
