package com.velteria.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velteria.inspection.testing.Run;
import com.velteria.message.CountMonitor.MsgCountManager;
import com.velteria.message.activity.CommonTaskMsgListActivity;
import com.velteria.message.fragment.MessageFragment;
import com.velteria.message.utils.MessageRouterHandle;
import com.velteria.testing.Records;
import com.velteria.testing.SignedIn;
import com.velteria.testing.StubBackend;
import com.velteria.workorder.activity.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Message tab badges and total, a category's messages, the push router. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    private Application app;
    private Records records;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        SignedIn.seedUser(app, true);
        records = Records.mark("pgdp-msg-actx/message", "pgdp-msg-actx/inbox");
        // messages other tests left to the seed user are read: the counts below are this test's
        for (JSONObject row : StubBackend.server().store.where("pgdp-msg-actx/inbox", "userId", StubBackend.USER_ID)) {
            JSONObject read = new JSONObject();
            read.put("isRead", true);
            StubBackend.server().store.update("pgdp-msg-actx/inbox", row.getString("id"), read);
        }
    }

    @After
    public void removeRecords() {
        records.removeNew();
    }

    /** Sends a message to the seed user; returns the id of the user's inbox row for it. */
    private static String send(int typeCode, String content, String srcId) {
        JSONObject custom = new JSONObject();
        custom.put("srcId", srcId);
        custom.put("typeCode", typeCode);
        JSONObject m = new JSONObject();
        m.put("typeCode", typeCode);
        m.put("title", "t" + typeCode);
        m.put("content", content);
        m.put("custom", custom);
        m.put("receiverIds", StubBackend.USER_ID);
        String id = StubBackend.call("/api/v1/pgdp-msg-actx/message/create", m, null).getJSONObject("result").getString("id");
        for (JSONObject row : StubBackend.server().store.where("pgdp-msg-actx/inbox", "userId", StubBackend.USER_ID)) {
            if (id.equals(row.getString("messageId"))) return row.getString("id");
        }
        throw new AssertionError("not delivered");
    }

    private static boolean read(String inboxId) {
        return StubBackend.server().store.get("pgdp-msg-actx/inbox", inboxId).getBooleanValue("isRead");
    }

    private static String text(View root) {
        StringBuilder b = new StringBuilder();
        Run.collectText(root, b);
        return b.toString();
    }

    @Test
    public void messageTabCountsUnreadPerCategoryAndInTotal() {
        send(401, "临时任务：泵房巡检", "t1");
        send(122, "工单待处理", "a1");
        send(405, "巡检异常：阀门漏水", "r1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MessageFragment.instance(host)).commitNow();
        Run.until(() -> Integer.valueOf(3).equals(MsgCountManager.instance().registObserver().getValue()), 10000);
        String shown = text(host.getWindow().getDecorView());
        // the administrator's abnormal-notice row counts the abnormal message, the task row the other two
        assertTrue(shown, shown.contains("异常通知\n1\n巡检异常：阀门漏水\n"));
        assertTrue(shown, shown.contains("任务\n2\n"));
        assertTrue(shown, shown.endsWith("系统\n"));
    }

    @Test
    public void categoryListShowsItsMessagesMarksThemReadAndOpensTheWorkOrder() {
        String wo = send(122, "工单待处理：配电房", "alarm-9");
        String task = send(401, "临时任务：水泵", "t9");
        String other = send(2, "系统维护通知", null);
        Intent i = new Intent(app, CommonTaskMsgListActivity.class)
                .putExtra("msgCategory", "task").putExtra("msgTitle", R.string.mission);
        CommonTaskMsgListActivity a = Robolectric.buildActivity(CommonTaskMsgListActivity.class, i).setup().get();
        // the rows are the category's messages (other tests' ones too), with a date header where the time changes
        java.util.List<String> contents = new java.util.ArrayList<>();
        int[] woRow = {-1};
        Run.until(() -> {
            contents.clear();
            for (int p = 0; p < a.mItems.size(); p++) {
                if (!(a.mItems.get(p) instanceof com.velteria.message.vo.MessageInfo)) continue;
                String c = ((com.velteria.message.vo.MessageInfo) a.mItems.get(p)).message.content;
                contents.add(c);
                if ("工单待处理：配电房".equals(c)) woRow[0] = p;
            }
            return woRow[0] >= 0;
        }, 10000);
        assertTrue(contents.toString(), contents.contains("临时任务：水泵"));
        assertFalse(contents.toString(), contents.contains("系统维护通知"));
        Run.until(() -> read(wo) && read(task), 10000);
        assertFalse(read(other));

        RecyclerView list = a.findViewById(R.id.swipe_recycler_view);
        list.scrollToPosition(woRow[0]);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        View row = list.getLayoutManager().findViewByPosition(woRow[0]);
        assertNotNull(row);
        View button = row.findViewById(R.id.right_tv);
        assertEquals("查看", ((android.widget.TextView) button).getText().toString());
        button.performClick();
        Intent next = Run.nextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("alarm-9", next.getStringExtra("sourceId"));
    }

    @Test
    public void pushedWorkOrderMessageOpensItsDetailAndIsMarkedRead() {
        String inboxId = send(122, "工单待处理：门禁", "alarm-7");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MessageRouterHandle.instance().initUpdateMsgIsReadedVM(host, host);
        Map<String, String> extras = new HashMap<>();
        extras.put("typeCode", "122");
        extras.put("srcId", "alarm-7");
        extras.put("msgId", inboxId);
        MessageRouterHandle.instance().receivedMessageRouter(host, extras);
        Intent next = Run.nextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("alarm-7", next.getStringExtra("sourceId"));
        Run.until(() -> read(inboxId), 10000);
    }
}
