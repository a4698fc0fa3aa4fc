package com.velteria.patrol;

import android.app.Activity;
import android.content.Intent;

import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrolTaskDetailActivity;
import com.velteria.patrol.activity.PatrollingRecordDetailActivity;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.viewholder.PatrolTaskDeviceViewHolder;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.patrol.vo.PatrolCommonGroupVO;
import com.velteria.patrol.vo.Task;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The detail of an undone task lists its objects, and "cancel task" in its menu cancels
 * it on the server after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskDetailActivityTest {

    @Test
    public void taskShowsItsObjectAndIsCancelledFromTheMenu() {
        PatrolTesting.pointWithTodaysTask("D-PAT-5");
        String taskId = PatrolTesting.task("D-PAT-5").getString("id");
        Intent in = new Intent(PatrolTesting.signIn(), PatrolTaskDetailActivity.class).putExtra("taskId", taskId);
        PatrolTaskDetailActivity activity = Robolectric.buildActivity(PatrolTaskDetailActivity.class, in).setup().get();
        NetTesting.waitFor(() -> {
            for (Object row : activity.mItems) {
                if (row instanceof PatrolCommonGroupVO && "Pump".equals(((PatrolCommonGroupVO) row).getName())) return true;
            }
            return false;
        });
        // the device card's 业主负责人 is the owner enterprise's person in charge
        String inCharge = null;
        for (Object row : activity.mItems) {
            if (row instanceof com.velteria.patrol.vo.Task) inCharge = ((com.velteria.patrol.vo.Task) row).proprietor.ent.userInfo.userId;
        }
        assertEquals(com.velteria.testing.StubBackend.USER_ID, inCharge);

        PatrolTesting.tap(activity.findViewById(com.solrelio.ecsp.uibase.R.id.imageview_right));
        PatrolTesting.tapText(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), "取消任务");
        PatrolTesting.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        NetTesting.waitFor(activity::isFinishing);
        assertEquals(PatrolStatus.PATROL_TASK_CANCLED, PatrolTesting.task(taskId).getIntValue("status"));
    }

    /** A record of the task opens its detail, and backing out of it (before any location fix) returns to the task detail. */
    @Test
    public void recordOpensItsDetailAndBackReturnsToTheTask() {
        String taskId = PatrolTesting.patrolled("D-PAT-5R", 1).getString("id");
        try {
            Intent in = new Intent(PatrolTesting.signIn(), PatrolTaskDetailActivity.class).putExtra("taskId", taskId);
            PatrolTaskDetailActivity activity = Robolectric.buildActivity(PatrolTaskDetailActivity.class, in).setup().get();
            NetTesting.waitFor(() -> activity.mItems.stream().anyMatch(row -> row instanceof InspectionRecord));
            int row = 0;
            while (!(activity.mItems.get(row) instanceof InspectionRecord)) row++;
            android.support.v7.widget.RecyclerView list = PatrolTesting.list(activity);
            list.scrollToPosition(row);
            list.layout(0, 0, list.getWidth(), list.getHeight());
            PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView);

            org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(PatrollingRecordDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
            shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
            assertFalse(activity.isFinishing());
        } finally {
            // other tests page through today's tasks and the records
            for (com.alibaba.fastjson.JSONObject r : StubBackend.server().store.where("fec-mi/inspection-record", "taskId", taskId)) {
                StubBackend.server().store.remove("fec-mi/inspection-record", r.getString("id"));
            }
            StubBackend.server().store.remove("fec-task/task", taskId);
        }
    }

    /** A task whose device comes without a model shows its device card. */
    @Test
    public void taskOfADeviceWithoutModelShowsItsCard() {
        PatrolTesting.pointWithTodaysTask("D-PAT-5M");
        String taskId = PatrolTesting.task("D-PAT-5M").getString("id");
        try {
            StubBackend.around("fec-task/task-comb/task/show", real -> r -> {
                com.alibaba.fastjson.JSONObject task = (com.alibaba.fastjson.JSONObject) real.run(r);
                task.getJSONObject("device").remove("deviceModel");
                return task;
            }, () -> {
                Intent in = new Intent(PatrolTesting.signIn(), PatrolTaskDetailActivity.class).putExtra("taskId", taskId);
                PatrolTaskDetailActivity activity = Robolectric.buildActivity(PatrolTaskDetailActivity.class, in).setup().get();
                NetTesting.waitFor(() -> activity.mItems.stream().anyMatch(row -> row instanceof Task && ((Task) row).point != null));
                PatrolTaskDeviceViewHolder card = (PatrolTaskDeviceViewHolder) PatrolTesting.list(activity).findViewHolderForAdapterPosition(0);
                assertEquals("设备唯一标识：D-PAT-5M", card.getBinding().deviceIdentifier.getText().toString());
            });
        } finally {
            // other tests page through today's tasks
            StubBackend.server().store.remove("fec-task/task", taskId);
        }
    }
}
