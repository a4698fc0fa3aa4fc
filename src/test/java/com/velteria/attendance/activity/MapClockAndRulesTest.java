package com.velteria.attendance.activity;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * From the punch page, the group's rules open and fold out on a tap; the map punch
 * screen clocks in at the site and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MapClockAndRulesTest {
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
    public void rulesFoldOutAndTheMapScreenClocksIn() {
        String groupId = group("一组", "00:00", "23:59", 100, new String[]{StubBackend.USER_ID}, StubBackend.USER_ID);
        JSONObject site = StubBackend.server().store.get("wic-attendance/attendance-group", groupId).getJSONArray("siteScope").getJSONObject(0);
        site.put("latitude", LAT);
        site.put("longitude", LNG);
        locationOn();

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<AttendanceManageActivity> c = open(home, route("/attendance/AttendanceManageActivity"));
        AttendanceManageActivity screen = c.get();
        Run.until(() -> screen.findViewById(R.id.clock_site) != null
                && ((TextView) screen.findViewById(R.id.clock_site)).getText().length() > 0, 10_000);

        screen.findViewById(R.id.clock_rule_call).performClick();
        ActivityController<ClockRuleActivity> rules = started();
        Run.until(() -> recycler(rules.get().getWindow().getDecorView()) != null, 10_000);
        RecyclerView list = recycler(rules.get().getWindow().getDecorView());
        assertTrue(text(row(list, 0)).contains("打卡须知"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.contnet).getVisibility());
        row(list, 0).performClick();
        Run.until(() -> row(list, 0).findViewById(R.id.contnet).getVisibility() == View.VISIBLE, 5_000);
        assertTrue(text(row(list, 0)).contains("上班前打卡"));

        screen.findViewById(R.id.ll_location).performClick();
        ActivityController<MapClockActivity> map = started();
        View button = map.get().findViewById(R.id.clock_but);
        android.graphics.drawable.ColorDrawable[] colour = new android.graphics.drawable.ColorDrawable[1];
        fixesAt(LAT, LNG, () -> button.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) button.getBackground()).getColor()
                == map.get().getResources().getColor(R.color.color_primary_yellow), 30_000);
        later();
        button.performClick();
        Run.until(() -> map.get().isFinishing(), 10_000);
        assertEquals(Activity.RESULT_OK, shadowOf(map.get()).getResultCode());
        List<JSONObject> punches = StubBackend.server().store.live("wic-attendance/punch-card-record");
        assertEquals(1, punches.size());
        assertTrue(punches.get(0).getLongValue("upClockTime") > 0);
    }
}
