package com.velteria.patrol;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrollingActivity;
import com.velteria.patrol.constant.PatrolStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Patrolling a task. A content left unmarked is refused; "all normal" then submits the
 * record and the server marks the task done.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrollingActivityTest {

    @Test
    public void unmarkedContentIsRefusedAndAllNormalIsSaved() {
        PatrolTesting.pointWithTodaysTask("D-PAT-6");
        android.app.Application app = PatrolTesting.signIn();
        Intent in = new Intent(app, PatrollingActivity.class)
                .putExtra("patrolTask", PatrolTesting.task("D-PAT-6").toJSONString());
        PatrollingActivity activity = Robolectric.buildActivity(PatrollingActivity.class, in).setup().get();
        View submit = activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);

        PatrolTesting.tap(submit);
        assertFalse(activity.isFinishing());
        assertEquals("Pressure未巡检", PatrolTesting.lastToast());

        PatrolTesting.tap(activity.findViewById(R.id.all_normal_btn));
        PatrolTesting.tap(submit);
        NetTesting.waitFor(activity::isFinishing);
        String taskId = JSONObject.parseObject(in.getStringExtra("patrolTask")).getString("id");
        assertEquals(PatrolStatus.PATROL_TASK_DONE, PatrolTesting.task(taskId).getIntValue("status"));
    }

    /** A content marked 异常 on its own switch is submitted, and the server opens an abnormal item for the task. */
    @Test
    public void contentMarkedAbnormalOpensAnAbnormalItem() {
        PatrolTesting.pointWithTodaysTask("D-PAT-6A");
        android.app.Application app = PatrolTesting.signIn();
        Intent in = new Intent(app, PatrollingActivity.class)
                .putExtra("patrolTask", PatrolTesting.task("D-PAT-6A").toJSONString());
        PatrollingActivity activity = Robolectric.buildActivity(PatrollingActivity.class, in).setup().get();

        PatrolTesting.tapText(PatrolTesting.list(activity).findViewHolderForAdapterPosition(1).itemView, "异常");
        PatrolTesting.tap(activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right));
        NetTesting.waitFor(activity::isFinishing);
        String taskId = JSONObject.parseObject(in.getStringExtra("patrolTask")).getString("id");
        assertEquals(PatrolStatus.PATROL_TASK_ABNORMAL, PatrolTesting.task(taskId).getIntValue("status"));
    }

    /** A content row shows the length of its voice note; rebound with a note that can't be read, it shows none, not the last one. */
    @Test
    public void voiceRowShowsTheLengthOfItsOwnNote() throws Exception {
        android.app.Application app = PatrolTesting.signIn();
        Intent in = new Intent(app, PatrollingActivity.class).putExtra("patrolTask", // a task of one object with one content
                "{\"id\":\"T-6V\",\"taskObjectList\":[{\"inspObjectName\":\"Pump\",\"taskContentList\":[{\"id\":\"C-6V\",\"inspContentName\":\"Pressure\"}]}]}");
        PatrollingActivity activity = Robolectric.buildActivity(PatrollingActivity.class, in).setup().get();
        android.support.v7.widget.RecyclerView list = PatrolTesting.list(activity);
        android.support.v7.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        com.velteria.patrol.vo.InspectionRecordContent content = (com.velteria.patrol.vo.InspectionRecordContent) activity.mItems.get(1);
        java.io.File note = new java.io.File(app.getCacheDir(), "note.wav"); // 3 s of silence, as the recorder writes it
        javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(new byte[24000]),
                new javax.sound.sampled.AudioFormat(8000, 8, 1, true, false), 24000), javax.sound.sampled.AudioFileFormat.Type.WAVE, note);
        content.voice = note.getPath();
        list.getAdapter().bindViewHolder(row, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.TextView length = row.itemView.findViewById(R.id.audio_duration_tv);
        assertEquals("3\"", length.getText().toString());

        content.voice = new java.io.File(app.getCacheDir(), "gone.wav").getPath();
        list.getAdapter().bindViewHolder(row, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", length.getText().toString());
    }
}
