package com.velteria.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.Records;
import com.velteria.testing.SignedIn;
import com.velteria.testing.StubBackend;
import com.velteria.workorder.CountMonitor.WorkOrderCountManager;
import com.velteria.workorder.activity.MaintainLogActivity;
import com.velteria.workorder.activity.MonitorEventDetailActivity;
import com.velteria.workorder.activity.WorkOrderDetailActivity;
import com.velteria.workorder.activity.WorkOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Work-order list, detail, feedback popup, monitor event, maintenance log, count ball. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderScreensTest {

    private static final String WORK_ORDERS = "fec-mi/work-order";
    private Application app;
    private Records records;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        SignedIn.seedUser(app, true);
        records = Records.mark(WORK_ORDERS, "fec-mi/inspection-alarm", "fec-mi/inspection-alarm-log",
                "fec-mw/monitor-alarm-record", "fec-mw/monitor-device", "pgdp-msg-actx/message", "pgdp-msg-actx/inbox");
    }

    @After
    public void removeRecords() {
        records.removeNew();
    }

    /** An abnormal inspection item of the seed user's enterprise with its work order; returns the item id. */
    private static String abnormal(String name, int status, String executor) {
        JSONObject a = new JSONObject(true);
        a.put("inspectionObjectName", name);
        a.put("inspectionContentName", "外观");
        a.put("remark", name + "异常");
        a.put("userId", StubBackend.USER_ID);
        a.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        a.put("status", 350);
        a = StubBackend.server().store.insert("fec-mi/inspection-alarm", a);
        JSONObject wo = new JSONObject(true);
        wo.put("name", name);
        wo.put("sourceId", a.getString("id"));
        wo.put("businessType", "inspect");
        wo.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        wo.put("status", status);
        if (executor != null) wo.put("userId", executor);
        wo = StubBackend.server().store.insert(WORK_ORDERS, wo);
        JSONObject ch = new JSONObject();
        ch.put("woId", wo.getString("id"));
        StubBackend.server().store.update("fec-mi/inspection-alarm", a.getString("id"), ch);
        return a.getString("id");
    }

    private static int statusOf(String alarmId) {
        String woId = StubBackend.server().store.get("fec-mi/inspection-alarm", alarmId).getString("woId");
        return StubBackend.server().store.get(WORK_ORDERS, woId).getIntValue("status");
    }

    private static JSONObject lastLog(String alarmId) {
        JSONObject log = null;
        for (JSONObject l : StubBackend.server().store.where("fec-mi/inspection-alarm-log", "inspectionAlarmId", alarmId)) log = l;
        return log;
    }

    private static String text(View root) {
        StringBuilder b = new StringBuilder();
        Run.collectText(root, b);
        return b.toString();
    }

    private static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, Class<?> declaring, String name) {
        try {
            Field f = declaring.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void listShowsTheOpenWorkOrdersAndOpensTheTappedOne() {
        String waiting = abnormal("一号泵房", 110, null);
        abnormal("二号配电", 106, StubBackend.USER_ID);
        abnormal("三号水箱", 103, StubBackend.USER_ID);
        abnormal("四号电梯", 1, StubBackend.USER_ID);
        WorkOrderListActivity a = open(WorkOrderListActivity.class, new Intent(app, WorkOrderListActivity.class));
        java.util.Set<String> names = new java.util.HashSet<>();
        Run.until(() -> {
            names.clear();
            for (Object row : a.mItems) names.add(((com.velteria.workorder.vo.WorkOrderEs) row).wo_name);
            return names.contains("三号水箱");
        }, 10000);
        int waitingRow = -1;
        for (int p = 0; p < a.mItems.size(); p++) {
            if (waiting.equals(((com.velteria.workorder.vo.WorkOrderEs) a.mItems.get(p)).wo_sourceId)) waitingRow = p;
        }
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("一号泵房", "二号配电")));
        assertFalse(names.toString(), names.contains("四号电梯"));
        RecyclerView list = a.findViewById(R.id.swipe_recycler_view);
        list.scrollToPosition(waitingRow);
        Run.until(() -> true, 0);
        View row = list.getLayoutManager().findViewByPosition(waitingRow);
        assertNotNull(row);
        assertTrue(text(row).contains("一号泵房"));
        row.performClick();
        Intent next = Run.nextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(waiting, next.getStringExtra("sourceId"));
    }

    private static java.util.Set<String> names(WorkOrderListActivity a) {
        java.util.Set<String> names = new java.util.HashSet<>();
        for (Object row : a.mItems) names.add(((com.velteria.workorder.vo.WorkOrderEs) row).wo_name);
        return names;
    }

    /** Opens the list's status chooser and taps 待处理 in it. */
    private void chooseWaitDispose(WorkOrderListActivity a) {
        Run.tapWhereDrawn(a.findViewById(com.velteria.patrol.R.id.filter_layout3));
        RecyclerView choices = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.velteria.patrol.R.id.swipe_recycler_view);
        View[] waitDispose = {null};
        Run.until(() -> {
            for (int i = 0; i < choices.getChildCount(); i++) {
                if (text(choices.getChildAt(i)).contains("待处理")) waitDispose[0] = choices.getChildAt(i);
            }
            return waitDispose[0] != null;
        }, 10000);
        Run.tapWhereDrawn(waitDispose[0]);
    }

    /** A search keeps the status chosen in the chooser, which still shows it. */
    @Test
    public void searchKeepsTheChosenStatus() {
        abnormal("六号水泵", 106, StubBackend.USER_ID);
        abnormal("六号水箱", 106, StubBackend.USER_ID);
        abnormal("七号水泵", 103, StubBackend.USER_ID);
        WorkOrderListActivity a = open(WorkOrderListActivity.class, new Intent(app, WorkOrderListActivity.class));
        Run.until(() -> names(a).contains("七号水泵"), 10000);
        chooseWaitDispose(a);
        Run.until(() -> !names(a).contains("七号水泵") && names(a).contains("六号水箱"), 10000);

        ((TextView) a.findViewById(com.velteria.patrol.R.id.search_content_ev)).setText("水泵");
        Run.until(() -> names(a).contains("六号水泵") && !names(a).contains("六号水箱"), 10000);
        assertFalse(names(a).toString(), names(a).contains("七号水泵"));
    }

    /** A non-administrator who picks a status still sees only the work orders assigned to them. */
    @Test
    public void nonAdministratorSeesOnlyOwnOrdersOfAChosenStatus() {
        SignedIn.seedUser(app, false);
        abnormal("十七号水泵", 106, StubBackend.USER_ID);
        abnormal("十七号水箱", 106, "u-other");
        abnormal("十七号风机", 103, StubBackend.USER_ID);
        WorkOrderListActivity a = open(WorkOrderListActivity.class, new Intent(app, WorkOrderListActivity.class));
        Run.until(() -> names(a).contains("十七号风机"), 10000);
        chooseWaitDispose(a);
        Run.until(() -> !names(a).contains("十七号风机") && names(a).contains("十七号水泵"), 10000);
        assertFalse(names(a).toString(), names(a).contains("十七号水箱"));
    }

    /**
     * The work order of an abnormal item on a point installed without a device card shows the point
     * and the install's owner: 业主单位 and 业主负责人 (the enterprise's person in charge) open their details.
     */
    @Test
    public void workOrderOfAPointWithoutACardShowsThePoint() {
        JSONObject point = new JSONObject();
        point.put("name", "西门消防栓");
        point.put("positionName", "消防栓井");
        JSONObject o = new JSONObject();
        o.put("point", point);
        o.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        String deviceId = StubBackend.call("/api/v1/fec-install/install-device-comb/nocard-save-point", o, null)
                .getJSONObject("result").getString("deviceId");
        String id = abnormal("西门消防栓", 110, null);
        JSONObject at = new JSONObject();
        at.put("deviceId", deviceId);
        StubBackend.server().store.update("fec-mi/inspection-alarm", id, at);
        WorkOrderDetailActivity a = open(WorkOrderDetailActivity.class,
                new Intent(app, WorkOrderDetailActivity.class).putExtra("sourceId", id));
        Run.until(() -> text(a).contains("消防栓井") && text(a).contains("示例单位"), 10000);
        com.velteria.workorder.WorkOrderDeviceDetailItemBinding card = null;
        for (View v : all(a.getWindow().getDecorView())) {
            RecyclerView.ViewHolder h = v.getParent() instanceof RecyclerView ? ((RecyclerView) v.getParent()).getChildViewHolder(v) : null;
            if (h instanceof com.velteria.workorder.viewholder.WorkOrderDeviceViewHolder) card = ((com.velteria.workorder.viewholder.WorkOrderDeviceViewHolder) h).getBinding();
        }
        assertTrue(text(card.ownerUnitManagerLayout).contains("巡检员一"));
        card.ownerUnitNameLayout.performClick();
        assertEquals(StubBackend.ENT_SPACE_ID, Run.nextStartedActivity().getStringExtra("enterpriseId"));
        card.ownerUnitManagerLayout.performClick();
        assertEquals(StubBackend.USER_ID, Run.nextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void administratorClosesAWorkOrderWaitingForConfirmation() {
        String id = abnormal("五号消防栓", 103, StubBackend.USER_ID);
        WorkOrderDetailActivity a = open(WorkOrderDetailActivity.class,
                new Intent(app, WorkOrderDetailActivity.class).putExtra("sourceId", id));
        TextView close = a.findViewById(R.id.right_btn);
        TextView feedback = a.findViewById(R.id.left_btn);
        Run.until(() -> close.isShown(), 10000);
        assertEquals(a.getString(R.string.work_order_continue), feedback.getText().toString());
        assertEquals(a.getString(R.string.work_order_close), close.getText().toString());
        close.performClick();
        Run.until(a::isFinishing, 10000);
        assertEquals(110, shadowOf(a).getResultCode());
        assertEquals(190, statusOf(id));
        assertNull(lastLog(id).getString("remark")); // the app sends none
    }

    /** The assignee's detail of the item's work order, with its feedback popup opened (处理). */
    private WorkOrderDetailActivity disposing(String id) {
        WorkOrderDetailActivity a = open(WorkOrderDetailActivity.class,
                new Intent(app, WorkOrderDetailActivity.class).putExtra("sourceId", id));
        TextView feedback = a.findViewById(R.id.left_btn);
        Run.until(() -> a.getString(R.string.work_order_dispose).contentEquals(feedback.getText()) && feedback.isShown(), 10000);
        feedback.performClick();
        return a;
    }

    @Test
    public void disposeFeedbackWithoutAPhotoIsRefused() {
        String id = abnormal("六号阀门", 106, StubBackend.USER_ID);
        WorkOrderDetailActivity a = disposing(id);
        View pop = field(a, com.velteria.workorder.activity.BaseFeedbackActivity.class, "popContentView");
        ((com.velteria.viewfactory.views.FormTipEditView) pop.findViewById(R.id.abnormal_ev)).setEditText("已更换阀门");
        pop.findViewById(R.id.confirm_btn).performClick();
        assertEquals("现场图片不能为空", Run.latestToastText());
        assertEquals(106, statusOf(id));
    }

    /** The popup records while the mic is held, keeps the recording and plays it through the bound PlayService. */
    @Test
    public void feedbackPopupKeepsARecordingThatPlays() {
        String id = abnormal("十四号水泵", 106, StubBackend.USER_ID);
        WorkOrderDetailActivity a = disposing(id);
        View pop = field(a, com.velteria.workorder.activity.BaseFeedbackActivity.class, "popContentView");
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE); // the user allows the microphone
        pop.findViewById(R.id.audio_empty_layout).performClick();
        View mic = pop.findViewById(R.id.mic_imgview);
        Run.until(mic::isShown, 10000);
        long t = android.os.SystemClock.uptimeMillis();
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        t = android.os.SystemClock.uptimeMillis();
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        ((com.velteria.avlibrary.widget.SendView) pop.findViewById(R.id.view_send)).selectLayout.performClick();
        assertEquals("3\"", ((TextView) pop.findViewById(R.id.audio_duration_tv)).getText().toString());
        pop.findViewById(R.id.audio_play_status_imgview).performClick();
        Run.until(() -> com.velteria.avlibrary.AudioPlayServiceCache.getPlayService().isPlaying(), 10000);
    }

    private static void touch(View mic, int action, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, 10, y, 0));
    }

    /** A press held under a second keeps nothing; one slid up is dropped, and the next still press is kept. */
    @Test
    public void shortOrSlidAwayPressesKeepNoRecordingButTheNextPressIsKept() {
        WorkOrderDetailActivity a = disposing(abnormal("十五号水泵", 106, StubBackend.USER_ID));
        View pop = field(a, com.velteria.workorder.activity.BaseFeedbackActivity.class, "popContentView");
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pop.findViewById(R.id.audio_empty_layout).performClick();
        View mic = pop.findViewById(R.id.mic_imgview);
        View kept = pop.findViewById(R.id.record_finish_layout);
        Run.until(mic::isShown, 10000);
        touch(mic, android.view.MotionEvent.ACTION_DOWN, 10);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        touch(mic, android.view.MotionEvent.ACTION_UP, 10);
        assertFalse(kept.isShown());
        touch(mic, android.view.MotionEvent.ACTION_DOWN, 10);
        touch(mic, android.view.MotionEvent.ACTION_MOVE, -50);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        touch(mic, android.view.MotionEvent.ACTION_UP, -50);
        assertFalse(kept.isShown());
        touch(mic, android.view.MotionEvent.ACTION_DOWN, 10);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        touch(mic, android.view.MotionEvent.ACTION_UP, 10);
        assertTrue(kept.isShown());
    }

    @Test
    public void assigneeDisposesWithAPhotoAndARemark() throws Exception {
        String id = abnormal("十二号风机", 106, StubBackend.USER_ID);
        WorkOrderDetailActivity a = disposing(id);
        java.io.File photo = new java.io.File(app.getFilesDir(), "site.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        a.selectedPicture(java.util.Collections.singletonList(photo.getAbsolutePath()));
        View pop = field(a, com.velteria.workorder.activity.BaseFeedbackActivity.class, "popContentView");
        ((com.velteria.viewfactory.views.FormTipEditView) pop.findViewById(R.id.abnormal_ev)).setEditText("已更换风机皮带");
        pop.findViewById(R.id.confirm_btn).performClick();
        Run.until(() -> statusOf(id) == 103, 10000);
        JSONObject log = lastLog(id);
        assertEquals("已更换风机皮带", log.getString("remark"));
        // the uploaded file's server path, not the local one
        String image = log.getString("image");
        assertTrue(image, image.endsWith("site.png") && !image.equals(photo.getAbsolutePath()));
    }

    /** Continuing an order waiting for confirmation whose log list came back empty tells the user and doesn't crash. */
    @Test
    public void continuingAnOrderWithoutLogsIsRefusedWithAMessage() throws Exception {
        String id = abnormal("十六号风机", 103, StubBackend.USER_ID);
        WorkOrderDetailActivity a = open(WorkOrderDetailActivity.class,
                new Intent(app, WorkOrderDetailActivity.class).putExtra("sourceId", id));
        TextView feedback = a.findViewById(R.id.left_btn);
        Run.until(feedback::isShown, 10000);
        feedback.performClick();
        java.io.File photo = new java.io.File(app.getFilesDir(), "site2.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        a.selectedPicture(java.util.Collections.singletonList(photo.getAbsolutePath()));
        View pop = field(a, com.velteria.workorder.activity.BaseFeedbackActivity.class, "popContentView");
        ((com.velteria.viewfactory.views.FormTipEditView) pop.findViewById(R.id.abnormal_ev)).setEditText("复查正常");
        pop.findViewById(R.id.confirm_btn).performClick();
        Run.until(() -> "反馈失败".equals(Run.latestToastText()), 10000);
        assertEquals(103, statusOf(id));
    }

    @Test
    public void waitingWorkOrderIsDesignatedToAPickedInspector() {
        String id = abnormal("十三号配电箱", 110, null);
        WorkOrderDetailActivity a = open(WorkOrderDetailActivity.class,
                new Intent(app, WorkOrderDetailActivity.class).putExtra("sourceId", id));
        TextView designate = a.findViewById(R.id.left_btn);
        Run.until(() -> a.getString(R.string.work_order_designate).contentEquals(designate.getText()) && designate.isShown(), 10000);
        designate.performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        RecyclerView people = find(root, RecyclerView.class);
        pickSeedUser(people);
        for (View v : all(root)) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
        }
        Run.until(() -> statusOf(id) == 106, 10000);
        String woId = StubBackend.server().store.get("fec-mi/inspection-alarm", id).getString("woId");
        assertEquals(StubBackend.USER_ID, StubBackend.server().store.get(WORK_ORDERS, woId).getString("userId"));
        assertNull(lastLog(id).getString("remark")); // the app sends none
        boolean told = false;
        for (JSONObject row : StubBackend.server().store.where("pgdp-msg-actx/inbox", "userId", StubBackend.USER_ID)) {
            told |= row.getIntValue("typeCode") == 122;
        }
        assertTrue(told);
    }

    @Test
    public void firstAlarmSnapshotOpensThePreviewAtTheFirstPicture() {
        JSONObject rec = new JSONObject();
        rec.put("deveUi", "dev-m2");
        rec.put("reason", "烟感告警");
        rec.put("alarmStatus", 980);
        rec.put("alarmImages", "http://127.0.0.1:9/a.jpg,http://127.0.0.1:9/b.jpg");
        rec.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        String recId = StubBackend.call("/api/v1/fec-mw/monitor-alarm-record/create", rec, null).getJSONObject("result").getString("id");
        MonitorEventDetailActivity a = open(MonitorEventDetailActivity.class, new Intent(app, MonitorEventDetailActivity.class)
                .putExtra("monitorAlarmRecordId", recId).putExtra("monitorDeviceDevEUI", "dev-m2"));
        RecyclerView list = a.findViewById(R.id.swipe_recycler_view);
        cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout[] photos = {null};
        Run.until(() -> {
            for (int p = 0; p < list.getAdapter().getItemCount() && photos[0] == null; p++) {
                list.scrollToPosition(p);
                list.measure(0, 0);
                list.layout(0, 0, 1080, 20000);
                for (int c = 0; c < list.getChildCount(); c++) {
                    photos[0] = find(list.getChildAt(c), cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout.class);
                    if (photos[0] != null && ((android.view.ViewGroup) photos[0]).getChildCount() < 2) photos[0] = null;
                    if (photos[0] != null) break;
                }
            }
            return photos[0] != null;
        }, 10000);
        ((android.view.ViewGroup) photos[0]).getChildAt(0).performClick();
        Intent preview = Run.nextStartedActivity();
        assertEquals(com.previewlibrary.view.GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(0, preview.getIntExtra(com.previewlibrary.view.GPreviewActivity.EXTRA_POSITION, -9));
    }

    /** Taps the seed user's row of the staff picker (other staff may be listed too). */
    private static void pickSeedUser(RecyclerView people) {
        com.velteria.viewfactory.adapter.TabUserListAdapter adapter = (com.velteria.viewfactory.adapter.TabUserListAdapter) people.getAdapter();
        int[] row = {-1};
        Run.until(() -> {
            for (int p = 0; p < adapter.getData().size(); p++) {
                if (StubBackend.USER_ID.equals(adapter.getData().get(p).getUserInfo().getUserId())) row[0] = p;
            }
            return row[0] >= 0;
        }, 10000);
        people.scrollToPosition(row[0]);
        people.measure(0, 0);
        people.layout(0, 0, 1080, 5000);
        people.getLayoutManager().findViewByPosition(row[0]).performClick();
    }

    private static java.util.List<View> all(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        for (View v : all(root)) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    @Test
    public void maintenanceLogListsFinishedWorkOrdersOnly() {
        abnormal("七号配电柜", 1, StubBackend.USER_ID);
        abnormal("八号水泵", 106, StubBackend.USER_ID);
        MaintainLogActivity a = open(MaintainLogActivity.class, new Intent(app, MaintainLogActivity.class));
        Run.until(() -> text(a).contains("七号配电柜"), 10000);
        assertFalse(text(a).contains("八号水泵"));
    }

    @Test
    public void countBallShowsThePendingCountAndOpensTheList() {
        abnormal("九号", 110, null);
        abnormal("十号", 106, StubBackend.USER_ID);
        abnormal("十一号", 1, StubBackend.USER_ID);
        WorkOrderCountManager m = WorkOrderCountManager.instance(app);
        m.initFloatBall(app, Activity.class);
        m.SetShow(true);
        m.getWorkOrderCount(app);
        int pending = 0;
        for (JSONObject wo : StubBackend.server().store.where(WORK_ORDERS, "propSpaceId", StubBackend.ENT_SPACE_ID)) {
            int st = wo.getIntValue("status");
            if (st == 110 || st == 106 || st == 103) pending++;
        }
        Integer expected = pending;
        Run.until(() -> expected.equals(m.registObserver().getValue()), 10000);
        View ball = field(m, WorkOrderCountManager.class, "floatBallView");
        assertTrue(text(ball).contains(String.valueOf(pending)));
        ball.performClick();
        Intent next = Run.nextStartedActivity();
        assertEquals(WorkOrderListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A monitor alarm record of the enterprise whose work order waits for the executor; returns the record id. */
    private static String monitorEvent(String deveUi, String executor, String allotter) {
        JSONObject rec = new JSONObject();
        rec.put("deveUi", deveUi);
        rec.put("reason", "水浸告警");
        rec.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        String recId = StubBackend.call("/api/v1/fec-mw/monitor-alarm-record/create", rec, null).getJSONObject("result").getString("id");
        JSONObject wo = StubBackend.server().store.first(WORK_ORDERS, "sourceId", recId);
        JSONObject ch = new JSONObject();
        ch.put("status", 106);
        ch.put("userId", executor);
        ch.put("allotUserId", allotter);
        StubBackend.server().store.update(WORK_ORDERS, wo.getString("id"), ch);
        return recId;
    }

    @Test
    public void administratorTransfersAMonitorWorkOrderToAPickedInspector() {
        String recId = monitorEvent("dev-m3", "u-other", StubBackend.USER_ID);
        MonitorEventDetailActivity a = open(MonitorEventDetailActivity.class, new Intent(app, MonitorEventDetailActivity.class)
                .putExtra("monitorAlarmRecordId", recId).putExtra("monitorDeviceDevEUI", "dev-m3"));
        TextView button = a.findViewById(R.id.left_btn);
        Run.until(button::isShown, 10000);
        assertEquals(a.getString(R.string.work_order_transfer), button.getText().toString());
        button.performClick();
        View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView people = find(root, RecyclerView.class);
        pickSeedUser(people);
        for (View v : all(root)) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
        }
        Run.until(() -> StubBackend.USER_ID.equals(StubBackend.server().store.first(WORK_ORDERS, "sourceId", recId).getString("userId")), 10000);
    }

    /** The event of a monitor device that isn't installed anywhere shows the device's detail. */
    @Test
    public void monitorEventOfAnUninstalledDeviceShowsTheDevice() {
        JSONObject dev = new JSONObject();
        dev.put("deveUi", "dev-m4");
        dev.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        StubBackend.server().store.insert("fec-mw/monitor-device", dev);
        String recId = monitorEvent("dev-m4", StubBackend.USER_ID, "u-other");
        MonitorEventDetailActivity a = open(MonitorEventDetailActivity.class, new Intent(app, MonitorEventDetailActivity.class)
                .putExtra("monitorAlarmRecordId", recId).putExtra("monitorDeviceDevEUI", "dev-m4"));
        Run.until(() -> text(a).contains("设备唯一标识：dev-m4"), 10000);
    }

    @Test
    public void monitorEventExecutorWhoIsAdministratorGetsDisposeNotTransfer() {
        String recId = monitorEvent("dev-m1", StubBackend.USER_ID, "u-other");
        MonitorEventDetailActivity a = open(MonitorEventDetailActivity.class, new Intent(app, MonitorEventDetailActivity.class)
                .putExtra("monitorAlarmRecordId", recId).putExtra("monitorDeviceDevEUI", "dev-m1"));
        TextView button = a.findViewById(R.id.left_btn);
        Run.until(button::isShown, 10000);
        assertEquals(a.getString(R.string.work_order_dispose), button.getText().toString());
    }
}
