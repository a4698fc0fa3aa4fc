package com.velteria.attendance;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.ArchitectureBase;
import com.norvonor.base.utils.BaseResourceManager;
import com.velteria.inspection.testing.Run;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;

/**
 * Shared steps of the attendance tests: the seed user signed in against the stand-in server,
 * records made through its API (users, groups), screens opened through their routes.
 */
public final class AttendanceTesting {
    public static final String GROUPS = "/api/v1/wic-attendance/time-rules-comb/create-attendance";
    /** Xi'an bell tower area; AMap keeps these as they are (the stand-ins draw no offsets). */
    public static final double SITE_LAT = 34.2610, SITE_LNG = 108.9423;

    private AttendanceTesting() {
    }

    public static Application signIn(boolean administrator) {
        String base = StubBackend.url();
        Application app = RuntimeEnvironment.getApplication();
        ArchitectureBase.init(app, base + "/");
        BaseResourceManager.Instance().init(app);
        UserSpXML.setUacId(app, StubBackend.USER_ID);
        UserSpXML.setUserId(app, StubBackend.USER_ID);
        UserSpXML.setEnterpriseSpaceId(app, StubBackend.ENT_SPACE_ID);
        UserSpXML.setProjectSpaceId(app, StubBackend.ENT_SPACE_ID);
        UserSpXML.setJwtToken(app, StubBackend.token());
        UserSpXML.setAdministrator(app, administrator);
        return app;
    }

    /** A user of the enterprise (stored straight in the server). */
    public static void user(String id, String name) {
        if (StubBackend.server().store.get("pgdp-uac-actx/user-account", id) != null) return;
        JSONObject u = new JSONObject();
        u.put("id", id);
        u.put("userId", id);
        u.put("username", name);
        u.put("name", name);
        u.put("entSpaceId", StubBackend.ENT_SPACE_ID);
        StubBackend.server().store.insert("pgdp-uac-actx/user-account", u);
    }

    private static JSONArray users(String... ids) {
        JSONArray a = new JSONArray();
        for (String id : ids) {
            JSONObject o = new JSONObject();
            o.put("userId", id);
            a.add(o);
        }
        return a;
    }

    /**
     * A group made through the server's API: every weekday, the given start/end, one site at
     * SITE_LAT/SITE_LNG with the radius; returns its id.
     */
    public static String group(String name, String start, String end, int radius, String[] members, String... principals) {
        JSONObject g = new JSONObject();
        g.put("name", name);
        g.put("attUser", users(members));
        g.put("chargeUser", users(principals));
        JSONObject rule = new JSONObject();
        rule.put("period", "1,2,3,4,5,6,7");
        rule.put("startTime", start);
        rule.put("endTime", end);
        rule.put("deadline", "23:59");
        g.put("timeRule", rule);
        JSONObject site = new JSONObject();
        site.put("name", "钟楼考勤点");
        site.put("latitude", SITE_LAT);
        site.put("longitude", SITE_LNG);
        site.put("scope", radius);
        JSONArray sites = new JSONArray();
        sites.add(site);
        g.put("siteScope", sites);
        g.put("scope", radius);
        JSONArray desc = new JSONArray();
        JSONObject d = new JSONObject();
        d.put("title", "打卡须知");
        d.put("content", "上班前打卡");
        desc.add(d);
        g.put("description", desc);
        JSONObject reply = StubBackend.call(GROUPS, g, null);
        return reply.getJSONObject("result").getString("id");
    }

    /** Removes every group and punch, so each test starts from its own records. */
    public static void clearAttendance() {
        for (String table : new String[]{"wic-attendance/attendance-group", "wic-attendance/attendance-people",
                "wic-attendance/rule-description", "wic-attendance/punch-card-record"}) {
            for (JSONObject o : StubBackend.server().store.live(table)) {
                StubBackend.server().store.remove(table, o.getString("id"));
            }
        }
    }

    /** Navigates the route from the caller and builds the activity it started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(Activity from, Postcard postcard) {
        postcard.navigation(from);
        Intent intent = Run.nextStartedActivity();
        assertNotNull("nothing started for " + postcard.getPath(), intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The activity the given one started last (its intent), as a built activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> started() {
        Intent intent = Run.nextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clickRight(Activity activity) {
        ((TextView) activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right)).performClick();
    }

    /** Row i of the first list (RecyclerView) holding rows under the view. */
    public static android.view.View row(android.view.View root, int i) {
        android.support.v7.widget.RecyclerView list = recycler(root);
        assertNotNull("no list with rows", list);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    public static android.support.v7.widget.RecyclerView recycler(android.view.View v) {
        if (v instanceof android.support.v7.widget.RecyclerView && ((android.support.v7.widget.RecyclerView) v).getAdapter() != null
                && ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount() > 0) {
            return (android.support.v7.widget.RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.support.v7.widget.RecyclerView r = recycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Lets the debounced click listeners (1 s) take the next click. */
    public static void later() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** Location permissions granted and the GPS/network providers on, before a screen starts locating. */
    public static org.robolectric.shadows.ShadowLocationManager locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.shadows.ShadowLocationManager shadow = org.robolectric.Shadows.shadowOf(lm);
        shadow.setLocationEnabled(true);
        shadow.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadow.setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        return shadow;
    }

    /**
     * Feeds GPS fixes at (lat, lng) into Android's LocationManager (satellites in the extras and an
     * altitude, as the location SDK wants for a fix it does not take as mocked), one per second of
     * both clocks, until the condition holds.
     */
    public static void fixesAt(double lat, double lng, java.util.function.BooleanSupplier until, long timeoutMs) {
        org.robolectric.shadows.ShadowLocationManager shadow = locationOn();
        long end = System.currentTimeMillis() + timeoutMs;
        long next = 0;
        while (!until.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no fix taken in " + timeoutMs + " ms");
            if (System.currentTimeMillis() >= next) {
                android.location.Location loc = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                loc.setLatitude(lat);
                loc.setLongitude(lng);
                loc.setAccuracy(5);
                loc.setAltitude(400); // a fix with neither altitude, bearing nor speed counts as mocked
                loc.setTime(System.currentTimeMillis());
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
                loc.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
                android.os.Bundle extras = new android.os.Bundle();
                extras.putInt("satellites", 8);
                loc.setExtras(extras);
                shadow.simulateLocation(loc);
                next = System.currentTimeMillis() + 1000;
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Every list (RecyclerView) with rows under the view, in tree order. */
    public static java.util.List<android.support.v7.widget.RecyclerView> recyclers(android.view.View v, java.util.List<android.support.v7.widget.RecyclerView> out) {
        if (v instanceof android.support.v7.widget.RecyclerView && ((android.support.v7.widget.RecyclerView) v).getAdapter() != null
                && ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount() > 0) {
            out.add((android.support.v7.widget.RecyclerView) v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                recyclers(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Row i of the given list, laid out so its holder exists. */
    public static android.view.View row(android.support.v7.widget.RecyclerView list, int i) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    public static String text(android.view.View view) {
        StringBuilder b = new StringBuilder();
        Run.collectText(view, b);
        return b.toString();
    }

    /** A punch record of today as the server keeps them (minutes of work in clockDuration). */
    public static void punchToday(String userId, String groupId, String upCode, String downCode, int minutes) {
        // both punches on today's date, whatever the hour the test runs at
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 1);
        long up = day.getTimeInMillis();
        JSONObject p = new JSONObject();
        p.put("userId", userId);
        p.put("groupId", groupId);
        p.put("clockDate", String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)));
        p.put("upClockTime", up);
        p.put("upCode", upCode);
        p.put("upSite", "钟楼考勤点");
        p.put("downClockTime", up + minutes * 60000L);
        p.put("downCode", downCode);
        p.put("downSite", "钟楼考勤点");
        p.put("clockDuration", minutes);
        p.put("status", 0);
        StubBackend.server().store.insert("wic-attendance/punch-card-record", p);
    }

    /**
     * Finishes the started child screen's round trip: hands its result back to the caller that
     * started it for a result.
     */
    public static void returnResult(Activity caller, Intent request, Activity child) {
        org.robolectric.shadows.ShadowActivity s = org.robolectric.Shadows.shadowOf(child);
        s.getResultIntent();
        org.robolectric.Shadows.shadowOf(caller).receiveResult(request, s.getResultCode(), s.getResultIntent());
    }

    /** The first EditText under the view. */
    public static android.widget.EditText edit(android.view.View v) {
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = edit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    public static String text(Activity activity) {
        StringBuilder b = new StringBuilder();
        Run.collectText(activity.getWindow().getDecorView(), b);
        return b.toString();
    }
}
