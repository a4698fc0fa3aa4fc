package com.velteria.installlibrary;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velteria.inspection.testing.Run;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.robolectric.RuntimeEnvironment;

/** Session and records for the install and statistics tests (the seed user, through the stand-in server). */
public final class InstallTesting {
    private InstallTesting() {
    }

    /** The seed user signed in as the app stores it after login (administrator of enterprise ent1). */
    public static Application signIn() {
        StubBackend.url();
        Application app = RuntimeEnvironment.getApplication();
        UserSpXML.setUacId(app, StubBackend.USER_ID);
        UserSpXML.setUserId(app, StubBackend.USER_ID);
        UserSpXML.setJwtToken(app, StubBackend.token());
        UserSpXML.setEnterpriseSpaceId(app, StubBackend.ENT_SPACE_ID);
        UserSpXML.setIsLogin(app, true);
        UserSpXML.setAdministrator(app, true);
        return app;
    }

    /** Creates a record through the generic CRUD create of the server; returns its id. */
    public static String create(String entityPath, JSONObject obj) {
        JSONObject reply = StubBackend.call("/api/v1/" + entityPath + "/create", obj, null);
        return reply.getJSONObject("result").getString("id");
    }

    /** Stored records of an entity whose field has the value (as the server keeps them). */
    public static java.util.List<JSONObject> rows(String entityPath, String field, Object value) {
        return StubBackend.server().store.where(entityPath, field, value);
    }

    /** An inspection task of the seed user planned a second ago, in the given status. */
    public static String task(String name, int status) {
        JSONObject t = new JSONObject();
        t.put("name", name);
        t.put("status", status);
        t.put("planExeUserId", StubBackend.USER_ID);
        t.put("planExeTime", System.currentTimeMillis() - 1000);
        t.put("businessType", "inspect");
        t.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        t.put("servSpaceId", StubBackend.ENT_SPACE_ID);
        return create("fec-task/task", t);
    }

    /** Clicks row position of a list once it is laid out (as a finger tap on the row). */
    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            StringBuilder chain = new StringBuilder();
            for (android.view.ViewParent p = list; p instanceof View; p = p.getParent()) {
                chain.append(((View) p).getClass().getSimpleName()).append(':').append(((View) p).getVisibility()).append(' ');
            }
            throw new AssertionError("row " + position + " not laid out; children " + list.getChildCount()
                    + ", items " + list.getAdapter().getItemCount() + ", lm " + list.getLayoutManager() + ", chain " + chain);
        }
        holder.itemView.performClick();
    }

    /** A finger tap on the shown text of the screen (the touch goes to whatever view takes it there). */
    public static void tapText(android.app.Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        Run.until(() -> root.getWidth() > 0, 5000);
        View shown = shownText(root, text);
        if (shown == null) throw new AssertionError("no shown text " + text);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(0, 0, action,
                    at[0] + shown.getWidth() / 2f, at[1] + shown.getHeight() / 2f, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static View shownText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = shownText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen an ARouter navigation started. */
    public static Intent started() {
        Intent next = Run.nextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen started; latest toast: " + Run.latestToastText());
        }
        return next;
    }
}
