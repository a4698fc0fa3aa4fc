package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrolTaskLogActivity;
import com.velteria.patrol.activity.PatrollingRecordDetailActivity;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patrol log (opened from a message) lists inspection records; a tap on a record
 * opens its detail with the record.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskLogActivityTest {

    private static int row(PatrolTaskLogActivity activity, String taskId) {
        for (int i = 0; i < activity.mItems.size(); i++) {
            Object r = activity.mItems.get(i);
            if (r instanceof InspectionRecord && taskId.equals(((InspectionRecord) r).taskId)) return i;
        }
        return -1;
    }

    @Test
    public void recordOpensItsDetail() {
        String taskId = PatrolTesting.patrolled("D-PAT-13", 1).getString("id");
        PatrolTesting.signIn();
        PatrolTaskLogActivity activity = Robolectric.buildActivity(PatrolTaskLogActivity.class).setup().get();
        NetTesting.waitFor(() -> row(activity, taskId) >= 0);

        RecyclerView list = PatrolTesting.list(activity);
        int row = row(activity, taskId);
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatrollingRecordDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(taskId, JSON.parseObject(open.getStringExtra("inspectionRecord"), InspectionRecord.class).taskId);
    }

    /** Opened for one task (its route's extra), the log lists that task's records and not another task's. */
    @Test
    public void taskPassedInListsOnlyItsRecords() {
        JSONObject task = PatrolTesting.patrolled("D-PAT-13T", 1);
        String otherId = PatrolTesting.patrolled("D-PAT-13U", 1).getString("id");
        try {
            Intent in = new Intent(PatrolTesting.signIn(), PatrolTaskLogActivity.class).putExtra("patrolTask", task.toJSONString());
            PatrolTaskLogActivity activity = Robolectric.buildActivity(PatrolTaskLogActivity.class, in).setup().get();
            NetTesting.waitFor(() -> row(activity, task.getString("id")) >= 0);
            assertEquals(-1, row(activity, otherId));
        } finally {
            // other tests page through the records and today's tasks
            for (String id : new String[]{task.getString("id"), otherId}) {
                for (JSONObject r : StubBackend.server().store.where("fec-mi/inspection-record", "taskId", id)) {
                    StubBackend.server().store.remove("fec-mi/inspection-record", r.getString("id"));
                }
                StubBackend.server().store.remove("fec-task/task", id);
            }
        }
    }
}
