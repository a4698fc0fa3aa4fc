package com.velteria.attendance.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearch;
import com.velteria.attendance.R;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

import static com.velteria.attendance.AttendanceTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An existing group edited through its part screens: working days and clock-in
 * time, a site found by name on the site map (the old one deleted), a description rewritten; the
 * saved group holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPartsScreensTest {

    @BeforeClass
    public static void backend() {
        StubBackend.url();
    }

    @Before
    public void setUp() {
        signIn(true);
        clearAttendance();
        user("u2", "张三");
        LatLonPoint pagoda = new LatLonPoint(34.2192, 108.9640);
        Tip tip = new Tip();
        tip.setName("大雁塔");
        tip.setDistrict("陕西省西安市雁塔区");
        tip.setPoint(pagoda);
        Inputtips.addTip(tip);
        PoiItem poi = new PoiItem("p1", pagoda, "大雁塔", "雁塔路");
        poi.setProvinceName("陕西省");
        poi.setCityName("西安市");
        PoiSearch.addPoi(poi);
    }

    @After
    public void places() {
        Inputtips.clearTips();
        PoiSearch.clearPois();
    }

    @Test
    public void partsEditedOnTheirScreensAreSaved() {
        String id = group("一组", "09:00", "18:00", 100, new String[]{"u2"}, StubBackend.USER_ID);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<AttendanceGroupSettingActivity> c = open(home, route("/attendance/AttendanceGroupSettingActivity").withString("id", id));
        AttendanceGroupSettingActivity group = c.get();
        Run.until(() -> text(group).contains("共1人"), 10_000);

        // Sunday and Saturday off, clock-in at the time the wheel opens on
        group.selectTime(null);
        Intent timeRequest = shadowOf(group).peekNextStartedActivityForResult().intent;
        ActivityController<SettingTimeActivity> time = started();
        RecyclerView days = recycler(time.get().getWindow().getDecorView());
        assertEquals(7, days.getAdapter().getItemCount());
        row(days, 0).performClick();
        days = recycler(time.get().getWindow().getDecorView());
        row(days, 6).performClick();
        time.get().selectAttendanceTime(null);
        Calendar now = Calendar.getInstance();
        ShadowDialog.getLatestDialog().findViewById(com.velteria.datapicker.R.id.tx_finish).performClick();
        clickRight(time.get());
        Intent rule = shadowOf(time.get()).getResultIntent();
        assertEquals("2,3,4,5,6", rule.getStringExtra("period"));
        assertEquals(String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)), rule.getStringExtra("startTime"));
        assertEquals("18:00", rule.getStringExtra("endTime"));
        returnResult(group, timeRequest, time.get());

        // A site found by name replaces the old one
        group.selectSite(null);
        Intent siteRequest = shadowOf(group).peekNextStartedActivityForResult().intent;
        ActivityController<AttendanceSiteListActivity> sites = started();
        assertTrue(text(row(sites.get().getWindow().getDecorView(), 0)).contains("钟楼考勤点"));
        sites.get().findViewById(R.id.add_explain).performClick();
        Intent pickRequest = shadowOf(sites.get()).peekNextStartedActivityForResult().intent;
        ActivityController<SelectAttendanceSiteActivity> map = started();
        edit(map.get().findViewById(com.velteria.viewfactory.R.id.search_content_ev)).setText("大雁塔");
        Run.until(() -> recycler(map.get().findViewById(R.id.site_list)) != null, 10_000);
        assertTrue(text(row(map.get().findViewById(R.id.site_list), 0)).contains("陕西省西安市"));
        clickRight(map.get());
        assertEquals("大雁塔", shadowOf(map.get()).getResultIntent().getStringExtra("title"));
        returnResult(sites.get(), pickRequest, map.get());
        RecyclerView siteRows = recycler(sites.get().getWindow().getDecorView());
        assertEquals(2, siteRows.getAdapter().getItemCount());
        row(siteRows, 0).findViewById(R.id.delete_iv).performClick();
        clickRight(sites.get());
        returnResult(group, siteRequest, sites.get());

        // The description rewritten on its editor
        group.selectExplain(null);
        Intent explainRequest = shadowOf(group).peekNextStartedActivityForResult().intent;
        ActivityController<AttendanceExplainListActivity> explains = started();
        row(explains.get().getWindow().getDecorView(), 0).performClick();
        Intent editRequest = shadowOf(explains.get()).peekNextStartedActivityForResult().intent;
        ActivityController<AddAttendanceExplainActivity> editor = started();
        java.util.List<android.widget.EditText> fields = edits(editor.get().getWindow().getDecorView());
        assertEquals("打卡须知", fields.get(0).getText().toString());
        android.widget.EditText content = fields.get(1);
        content.setText("迟到三次约谈");
        clickRight(editor.get());
        returnResult(explains.get(), editRequest, editor.get());
        assertTrue(text(row(explains.get().getWindow().getDecorView(), 0)).contains("迟到三次约谈"));
        clickRight(explains.get());
        returnResult(group, explainRequest, explains.get());

        later();
        clickRight(group);
        Run.until(group::isFinishing, 10_000);
        JSONObject saved = StubBackend.server().store.get("wic-attendance/attendance-group", id);
        assertEquals("2,3,4,5,6", saved.getJSONObject("timeRule").getString("period"));
        assertEquals(1, saved.getJSONArray("siteScope").size());
        assertEquals("大雁塔", saved.getJSONArray("siteScope").getJSONObject(0).getString("name"));
        assertEquals(100, saved.getJSONArray("siteScope").getJSONObject(0).getIntValue("scope"));
        assertEquals(34.2192, saved.getJSONArray("siteScope").getJSONObject(0).getDoubleValue("latitude"), 1e-6);
        assertEquals("迟到三次约谈", saved.getJSONArray("description").getJSONObject(0).getString("content"));
    }

    private static java.util.List<android.widget.EditText> edits(android.view.View v) {
        java.util.List<android.widget.EditText> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(android.view.View v, java.util.List<android.widget.EditText> out) {
        if (v instanceof android.widget.EditText) out.add((android.widget.EditText) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }
}
