package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.message.activity.CommonTaskMsgListActivity;
import com.velteria.message.vo.MessageInfo;
import com.velteria.patrol.activity.PatrolRecordListActivity;
import com.velteria.patrol.activity.PatrollingRecordDetailActivity;
import com.velteria.patrol.vo.InspectionEs;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patrol records of a space list the user's record of a patrolled point, and a tap
 * opens the record's detail; opened from a 406 message (no space) they list the user's records.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordListActivityTest {

    private static int row(PatrolRecordListActivity activity, String deveUi) {
        for (int i = 0; i < activity.mItems.size(); i++) {
            if (deveUi.equals(((InspectionEs) activity.mItems.get(i)).dev_deveUi)) return i;
        }
        return -1;
    }

    @Test
    public void recordIsListedAndOpensItsDetail() {
        PatrolTesting.patrolled("D-PAT-10", 1);
        Intent in = new Intent(PatrolTesting.signIn(), PatrolRecordListActivity.class).putExtra("propSpaceId", StubBackend.ENT_SPACE_ID);
        PatrolRecordListActivity activity = Robolectric.buildActivity(PatrolRecordListActivity.class, in).setup().get();
        NetTesting.waitFor(() -> row(activity, "D-PAT-10") >= 0);

        RecyclerView list = PatrolTesting.list(activity);
        int row = row(activity, "D-PAT-10");
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatrollingRecordDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(((InspectionEs) activity.mItems.get(row)).insp_id, open.getStringExtra("recordId"));
    }

    /** A 406 message (yesterday's summary) opens the list with no space: the user's records of any space. */
    @Test
    public void summaryMessageOpensTheUsersRecords() {
        PatrolTesting.patrolled("D-PAT-10B", 1);
        JSONObject custom = new JSONObject();
        custom.put("typeCode", 406);
        JSONObject m = new JSONObject();
        m.put("typeCode", 406);
        m.put("title", "昨日任务巡检总结");
        m.put("content", "昨日巡检 D-PAT-10B");
        m.put("custom", custom);
        m.put("receiverIds", StubBackend.USER_ID);
        StubBackend.call("/api/v1/pgdp-msg-actx/message/create", m, null);
        Intent in = new Intent(PatrolTesting.signIn(), CommonTaskMsgListActivity.class)
                .putExtra("msgCategory", "task").putExtra("msgTitle", com.velteria.message.R.string.mission);
        CommonTaskMsgListActivity messages = Robolectric.buildActivity(CommonTaskMsgListActivity.class, in).setup().get();
        int[] summary = {-1};
        NetTesting.waitFor(() -> {
            for (int i = 0; i < messages.mItems.size(); i++) {
                Object o = messages.mItems.get(i);
                if (o instanceof MessageInfo && "昨日巡检 D-PAT-10B".equals(((MessageInfo) o).message.content)) summary[0] = i;
            }
            return summary[0] >= 0;
        });
        RecyclerView rows = PatrolTesting.list(messages);
        rows.scrollToPosition(summary[0]);
        rows.layout(0, 0, rows.getWidth(), rows.getHeight());
        PatrolTesting.tapText(rows.findViewHolderForAdapterPosition(summary[0]).itemView, "查看巡检记录");
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals(PatrolRecordListActivity.class.getName(), open.getComponent().getClassName());
        PatrolRecordListActivity activity = Robolectric.buildActivity(PatrolRecordListActivity.class, open).setup().get();
        NetTesting.waitFor(() -> row(activity, "D-PAT-10B") >= 0);
    }
}
