package com.velteria.patrol;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Records the patrol tests need, made through the stand-in server's API as the seed user, the
 * seed user's session in the app, and taps/toasts of the screens.
 */
final class PatrolTesting {

    private PatrolTesting() {
    }

    /** The seed user is signed in (user, enterprise space, token). */
    static Application signIn() {
        Application app = RuntimeEnvironment.getApplication();
        UserSpXML.setUacId(app, StubBackend.USER_ID);
        UserSpXML.setEnterpriseSpaceId(app, StubBackend.ENT_SPACE_ID);
        UserSpXML.setJwtToken(app, StubBackend.token());
        return app;
    }

    private static JSONObject result(String path, JSONObject obj) {
        return StubBackend.call("/api/v1/" + path, obj, null).getJSONObject("result");
    }

    /**
     * An installed point with an object of one content, and a daily plan on it for the seed user
     * (switched on): today's task at 23:00. Returns the point's install record.
     */
    static JSONObject pointWithTodaysTask(String deveUi) {
        return pointWithTodaysTask(deveUi, null);
    }

    /** As pointWithTodaysTask(deveUi), with a device of the given model (code). */
    static JSONObject pointWithTodaysTask(String deveUi, String modelCode) {
        JSONObject object = inspectionObject();
        JSONObject install = installedPoint(deveUi, modelCode);

        JSONObject plan = new JSONObject();
        plan.put("name", "Round " + deveUi);
        plan.put("deviceId", install.getString("deviceId"));
        plan.put("planTime", "23:00");
        plan.put("userId", StubBackend.USER_ID);
        plan.put("userFlag", 1);
        plan.put("miObjectId", object.getString("id"));
        plan.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        plan.put("servSpaceId", StubBackend.ENT_SPACE_ID);
        plan.put("businessType", "inspect");
        plan.put("planSwitch", true);
        plan.put("cycleType", 4);
        plan.put("cycleTime", "1");
        result("fec-plan/plan/create", plan);
        return install;
    }

    /** A new inspection object "Pump" with one content "Pressure". */
    static JSONObject inspectionObject() {
        JSONObject content = new JSONObject();
        content.put("name", "Pressure");
        content.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        content = result("fec-mi/inspectioncontent/create", content);
        JSONObject object = new JSONObject();
        object.put("name", "Pump");
        object.put("contentIdsStr", content.getString("id"));
        object.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        return result("fec-mi/inspectionobject-comb/save-inspection-object", object);
    }

    /** A device installed as a point of the seed enterprise. */
    static JSONObject installedPoint(String deveUi) {
        return installedPoint(deveUi, null);
    }

    /** A device of the given model (code) installed as a point of the seed enterprise. */
    static JSONObject installedPoint(String deveUi, String modelCode) {
        JSONObject device = new JSONObject();
        device.put("deveUi", deveUi);
        if (modelCode != null) {
            JSONObject model = new JSONObject();
            model.put("code", modelCode);
            device.put("deviceModel", model);
        }
        JSONObject install = new JSONObject();
        install.put("device", device);
        install.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        return result("fec-install/install-device-comb/save-device", install);
    }

    /**
     * Today's task on a new point, patrolled through the API with its one content in the given
     * status (1 normal, 350 abnormal). Returns the task as the server keeps it afterwards.
     */
    static JSONObject patrolled(String deveUi, int contentStatus) {
        pointWithTodaysTask(deveUi);
        JSONObject task = task(deveUi);
        JSONObject taskObject = task.getJSONArray("taskObjectList").getJSONObject(0);
        JSONObject taskContent = taskObject.getJSONArray("taskContentList").getJSONObject(0);
        JSONObject content = new JSONObject();
        content.put("name", taskContent.getString("inspContentName"));
        content.put("inspectionContentId", taskContent.getString("id"));
        content.put("status", contentStatus);
        content.put("remark", "leaking");
        JSONObject object = new JSONObject();
        object.put("name", taskObject.getString("inspObjectName"));
        object.put("inspectionObjectId", taskObject.getString("id"));
        object.put("insRecordContentList", new JSONArray(java.util.Collections.singletonList(content)));
        JSONObject record = new JSONObject();
        record.put("taskId", task.getString("id"));
        record.put("insRecordObjectList", new JSONArray(java.util.Collections.singletonList(object)));
        result("fec-mi/inspection-record-comb/save-inspection-record", record);
        return task(task.getString("id"));
    }

    /** The abnormal item the server opened for a task patrolled with its content abnormal. */
    static JSONObject abnormalItem(String deveUi) {
        String taskId = patrolled(deveUi, 350).getString("id");
        for (Object a : StubBackend.call("/api/v1/fec-mi/inspection-alarm", null, null).getJSONArray("result")) {
            if (taskId.equals(((JSONObject) a).getString("taskId"))) {
                return (JSONObject) a;
            }
        }
        throw new AssertionError("no abnormal item opened");
    }

    /** Runs the download of today's tasks into the offline cache once; true when it succeeded. */
    static boolean downloadTodaysTasks() {
        com.velteria.patrol.offline.service.TaskEsSync sync = com.velteria.patrol.offline.service.TaskEsSync.self();
        final boolean[] result = new boolean[2];
        sync.sync(new com.velteria.patrol.offline.insterface.SyncResult() {
            @Override
            public void syncSuccess() {
                result[0] = true;
                result[1] = true;
            }

            @Override
            public void syncFail() {
                result[0] = true;
            }
        });
        NetTesting.waitFor(() -> result[0]);
        return result[1];
    }

    /** A click past the screens' double-click guard (1 s per listener). */
    static void tap(View v) {
        SystemClock.sleep(1100);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A tap where the user sees the view (Run.tapWhereDrawn), past the double-click guard. */
    static void tapOnScreen(View v) {
        SystemClock.sleep(1100);
        ShadowLooper.idleMainLooper();
        com.velteria.inspection.testing.Run.tapWhereDrawn(v);
    }

    /** Taps the first view under root that shows the text. */
    static void tapText(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        tap(v);
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first list on the screen, laid out so its rows exist. */
    static android.support.v7.widget.RecyclerView list(android.app.Activity activity) {
        return list(activity.getWindow().getDecorView());
    }

    /** The first list under root, laid out so its rows exist. */
    static android.support.v7.widget.RecyclerView list(View root) {
        android.support.v7.widget.RecyclerView list = findList(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    static android.support.v7.widget.RecyclerView findList(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView) return (android.support.v7.widget.RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.support.v7.widget.RecyclerView found = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Swipes a row of the list to the left and taps the last item of the menu that opened. */
    static void swipeAndTapLastMenuItem(android.support.v7.widget.RecyclerView list, int row) {
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        float y = item.getTop() + item.getHeight() / 2f;
        touch(list, android.view.MotionEvent.ACTION_DOWN, list.getWidth() - 100, y);
        touch(list, android.view.MotionEvent.ACTION_MOVE, list.getWidth() / 2f, y);
        touch(list, android.view.MotionEvent.ACTION_MOVE, 50, y);
        touch(list, android.view.MotionEvent.ACTION_UP, 50, y);
        touch(list, android.view.MotionEvent.ACTION_DOWN, list.getWidth() - 2, y);
        touch(list, android.view.MotionEvent.ACTION_UP, list.getWidth() - 2, y);
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The text of the last toast (the app's toasts carry a TextView). */
    static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** The task as the server keeps it now. */
    static JSONObject task(String id) {
        return StubBackend.call("/api/v1/fec-task/task-comb/task/show/" + id, null, null).getJSONObject("result");
    }
}
