package com.velteria.attendance.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.velteria.attendance.AttendanceTesting;
import com.velteria.attendance.R;
import com.velteria.attendance.vo.AttendanceSiteVo;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.basecommonlibrary.vo.UserInformation;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.velteria.attendance.AttendanceTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The administrator's group list, a new group put together on the group screen
 * (name through the name screen, people, time, site, radius) and saved; a group without a name
 * is refused first.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceGroupSettingActivityTest {

    @BeforeClass
    public static void backend() {
        StubBackend.url();
    }

    @Before
    public void setUp() {
        signIn(true);
        clearAttendance();
        user("u2", "张三");
    }

    private static PersonVO person(String id, String name) {
        PersonVO p = new PersonVO();
        p.userId = id;
        p.userInfo = new UserInformation();
        p.userInfo.userId = id;
        p.userInfo.username = name;
        return p;
    }

    @Test
    public void newGroupIsRefusedWithoutNameThenSavedAndListed() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<AttendanceSettingActivity> list = open(home, route("/attendance/AttendanceSettingActivity"));
        list.get().findViewById(com.solrelio.ecsp.uibase.R.id.imageview_right).performClick();
        ActivityController<AttendanceGroupSettingActivity> edit = started();
        AttendanceGroupSettingActivity screen = edit.get();

        clickRight(screen);
        assertEquals("名称不能为空", Run.latestToastText());

        // name through the name screen: the typed name comes back trimmed
        screen.selectGroupName(null);
        Intent nameRequest = shadowOf(screen).peekNextStartedActivityForResult().intent;
        ActivityController<AddAttendanceGroupActivity> name = started();
        ((EditText) findEdit(name.get().findViewById(R.id.name_layout))).setText("  一组  ");
        clickRight(name.get());
        assertTrue(name.get().isFinishing());
        assertEquals("一组", shadowOf(name.get()).getResultIntent().getStringExtra("name"));
        shadowOf(screen).receiveResult(nameRequest, Activity.RESULT_OK, shadowOf(name.get()).getResultIntent());

        // people as the person picker returns them
        ArrayList<PersonVO> people = new ArrayList<>();
        people.add(person("u2", "张三"));
        screen.onActivityResult(162, Activity.RESULT_OK, new Intent().putExtra("selectUser", people));
        ArrayList<PersonVO> principals = new ArrayList<>();
        principals.add(person(StubBackend.USER_ID, "巡检员一"));
        screen.onActivityResult(163, Activity.RESULT_OK, new Intent().putExtra("selectUser", principals));
        // time and site as their screens return them
        screen.onActivityResult(164, Activity.RESULT_OK, new Intent().putExtra("startTime", "09:00")
                .putExtra("endTime", "18:00").putExtra("deadline", "23:00").putExtra("period", "2,3,4,5,6"));
        ArrayList<AttendanceSiteVo> sites = new ArrayList<>();
        AttendanceSiteVo site = new AttendanceSiteVo();
        site.setName("钟楼考勤点");
        site.setLatitude(SITE_LAT);
        site.setLongitude(SITE_LNG);
        sites.add(site);
        screen.onActivityResult(165, Activity.RESULT_OK, new Intent().putExtra("siteList", sites));
        // radius: first choice of the picker (50 m), copied to the site
        screen.selectScope(null);
        Dialog radius = ShadowDialog.getLatestDialog();
        radius.findViewById(com.velteria.datapicker.R.id.tx_finish).performClick();

        String shown = text(screen);
        assertTrue(shown, shown.contains("一组") && shown.contains("共1人") && shown.contains("50米") && shown.contains("每周"));

        later();
        clickRight(screen);
        Run.until(screen::isFinishing, 10_000);
        List<JSONObject> groups = StubBackend.server().store.live("wic-attendance/attendance-group");
        assertEquals(1, groups.size());
        JSONObject g = groups.get(0);
        assertEquals("一组", g.getString("name"));
        assertEquals("u2", g.getJSONArray("attUser").getJSONObject(0).getString("userId"));
        assertEquals(50, g.getJSONArray("siteScope").getJSONObject(0).getIntValue("scope"));
        assertEquals("09:00", g.getJSONObject("timeRule").getString("startTime"));

        // The list reloads when it comes back and opens the group for editing
        list.pause().resume();
        Run.until(() -> text(list.get()).contains("一组"), 10_000);
        row(list.get().getWindow().getDecorView(), 0).performClick();
        ActivityController<AttendanceGroupSettingActivity> again = started();
        Run.until(() -> text(again.get()).contains("共1人"), 10_000);
        assertTrue(text(again.get()).contains("一组"));
        assertEquals(android.view.View.VISIBLE, again.get().findViewById(R.id.remove_group).getVisibility());
    }

    private static android.view.View findEdit(android.view.View v) {
        if (v instanceof EditText) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
