package com.velteria.basecommonlibrary;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.robolectric.RuntimeEnvironment;

/** Signs the app in as the seed user (the stored session the login screen would leave) and makes records. */
final class Session {
    private Session() {
    }

    static Context seedUser(boolean administrator) {
        Context c = RuntimeEnvironment.getApplication();
        UserSpXML.setJwtToken(c, StubBackend.token());
        UserSpXML.setUacId(c, StubBackend.USER_ID);
        UserSpXML.setUserId(c, StubBackend.USER_ID);
        UserSpXML.setEnterpriseSpaceId(c, StubBackend.ENT_SPACE_ID);
        UserSpXML.setProjectSpaceId(c, StubBackend.ENT_SPACE_ID);
        UserSpXML.setIsLogin(c, true);
        UserSpXML.setAdministrator(c, administrator);
        return c;
    }

    /** POSTs obj to the API path as the seed user and returns the result. */
    static JSONObject create(String path, JSONObject obj) {
        JSONObject r = StubBackend.call(path, obj, null);
        return r.getJSONObject("result");
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** Records of a store collection (the server's own view). */
    static java.util.List<JSONObject> records(String collection) {
        return StubBackend.server().store.live(collection);
    }

    /** The view of that id in the latest window that has one (popups shown over a screen). */
    static android.view.View windowWith(int id) {
        android.view.WindowManagerGlobal wm = android.view.WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            android.view.View v = wm.getRootView(names[i]).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no window shows view " + id);
    }

    /** The first list in the view tree. */
    static android.support.v7.widget.RecyclerView recycler(android.view.View v) {
        if (v instanceof android.support.v7.widget.RecyclerView) return (android.support.v7.widget.RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.support.v7.widget.RecyclerView r = recycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The shown row of the adapter position (laid out on demand). */
    static android.view.View row(android.support.v7.widget.RecyclerView rv, int position) {
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(10000, android.view.View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 10000);
        android.support.v7.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("row " + position + " not shown");
        return h.itemView;
    }

    /** Swipes the shown row of the position to the left and taps its last menu item (the finger's way). */
    static void swipeAndTapLastMenuItem(android.support.v7.widget.RecyclerView rv, int position) {
        android.view.View item = row(rv, position);
        float y = item.getTop() + item.getHeight() / 2f;
        float[][] moves = {{android.view.MotionEvent.ACTION_DOWN, rv.getWidth() - 100}, {android.view.MotionEvent.ACTION_MOVE, rv.getWidth() / 2f},
                {android.view.MotionEvent.ACTION_MOVE, 50}, {android.view.MotionEvent.ACTION_UP, 50},
                {android.view.MotionEvent.ACTION_DOWN, rv.getWidth() - 2}, {android.view.MotionEvent.ACTION_UP, rv.getWidth() - 2}};
        for (float[] m : moves) {
            long t = android.os.SystemClock.uptimeMillis();
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, (int) m[0], m[1], y, 0);
            rv.dispatchTouchEvent(e);
            e.recycle();
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The root view of the latest window (a popup shown over the screen). */
    static android.view.View latestWindow() {
        android.view.WindowManagerGlobal wm = android.view.WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        return wm.getRootView(names[names.length - 1]);
    }

    /** All text of a view tree. */
    static String text(android.view.View v) {
        StringBuilder b = new StringBuilder();
        com.velteria.inspection.testing.Run.collectText(v, b);
        return b.toString();
    }

    /** Taps the shown text view of the tree whose text is exactly the given one. */
    static boolean clickText(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) return false;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
