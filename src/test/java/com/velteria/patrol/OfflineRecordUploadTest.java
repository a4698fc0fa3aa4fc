package com.velteria.patrol;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrollingActivity;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.offline.insterface.SyncResult;
import com.velteria.patrol.offline.service.InspectionRecordCache;
import com.velteria.patrol.offline.service.InspectionRecordSync;
import com.velteria.patrol.offline.vo.CacheInspectionRecord;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.patrol.vo.InspectionRecordObject;
import com.velteria.testing.StubBackend;

import io.realm.Realm;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.LinkedList;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A record made in offline mode stays in the offline cache, and
 * the record upload later submits it, so the server marks the task done; a record's voice note is
 * uploaded even when the record has no pictures; a record whose note fails to upload stays cached.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineRecordUploadTest {

    @Test
    public void recordMadeOfflineIsUploadedLater() {
        PatrolTesting.pointWithTodaysTask("D-PAT-38");
        Application app = PatrolTesting.signIn();
        JSONObject task = PatrolTesting.task("D-PAT-38");
        Intent in = new Intent(app, PatrollingActivity.class)
                .putExtra("patrolTask", task.toJSONString()).putExtra("offlineMode", true);
        PatrollingActivity activity = Robolectric.buildActivity(PatrollingActivity.class, in).setup().get();
        PatrolTesting.tap(activity.findViewById(R.id.all_normal_btn));
        PatrolTesting.tap(activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right));
        assertTrue(activity.isFinishing());
        assertEquals(PatrolStatus.PATROL_TASK_UNDONE, PatrolTesting.task(task.getString("id")).getIntValue("status"));

        InspectionRecordSync upload = InspectionRecordSync.self();
        assertTrue(upload.needSync());
        syncAndWait(upload);
        assertEquals(PatrolStatus.PATROL_TASK_DONE, PatrolTesting.task(task.getString("id")).getIntValue("status"));
        assertFalse(upload.needSync());
    }

    @Test
    public void voiceNoteOfARecordWithoutPicturesIsUploadedToo() throws Exception {
        PatrolTesting.pointWithTodaysTask("D-PAT-38V");
        Application app = PatrolTesting.signIn();
        JSONObject task = PatrolTesting.task("D-PAT-38V");
        File note = new File(app.getCacheDir(), "note.amr");
        try (FileOutputStream out = new FileOutputStream(note)) {
            out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        }
        cacheRecord(task.getString("id"), note.getPath());

        InspectionRecordSync upload = InspectionRecordSync.self();
        assertTrue(upload.needSync());
        syncAndWait(upload);
        String voice = null;
        for (Object r : StubBackend.call("/api/v1/fec-mi/inspection-record", null, null).getJSONArray("result")) {
            if (task.getString("id").equals(((JSONObject) r).getString("taskId"))) voice = ((JSONObject) r).getString("voice");
        }
        assertTrue("uploaded voice: " + voice, voice != null && !voice.isEmpty() && !voice.contains(note.getPath()));
    }

    @Test
    public void recordWithAVoiceNoteThatFailsToUploadStaysCached() {
        PatrolTesting.pointWithTodaysTask("D-PAT-38F");
        Application app = PatrolTesting.signIn();
        JSONObject task = PatrolTesting.task("D-PAT-38F");
        // the note is not on the device when the upload runs, so its upload fails
        InspectionRecord record = cacheRecord(task.getString("id"), new File(app.getCacheDir(), "gone.amr").getPath());

        InspectionRecordSync upload = InspectionRecordSync.self();
        assertTrue(upload.needSync());
        syncAndWait(upload);
        try {
            assertTrue(InspectionRecordSync.self().needSync());
            assertEquals(PatrolStatus.PATROL_TASK_UNDONE, PatrolTesting.task(task.getString("id")).getIntValue("status"));
        } finally {
            // the cache outlives this test: mark the kept record uploaded so later uploads skip it
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(r -> {
                for (CacheInspectionRecord kept : new LinkedList<>(r.where(CacheInspectionRecord.class).equalTo("taskId", record.taskId).findAll())) {
                    kept.setSyncStatus(SyncConstant.SYNC_SUCESS);
                    r.copyToRealmOrUpdate(kept);
                }
            });
            realm.close();
            // other tests page through today's tasks
            StubBackend.server().store.remove("fec-task/task", task.getString("id"));
        }
    }

    /** Caches a record of the task, one object with one normal content, with the voice note given. */
    private static InspectionRecord cacheRecord(String taskId, String voice) {
        InspectionRecordContent content = new InspectionRecordContent();
        content.name = "Pressure";
        content.status = PatrolStatus.PATROLLING_RESULT_NORMAL;
        InspectionRecordObject object = new InspectionRecordObject();
        object.name = "Pump";
        object.insRecordContentList = new LinkedList<>(Collections.singletonList(content));
        InspectionRecord record = new InspectionRecord();
        record.taskId = taskId;
        record.voice = voice;
        record.insRecordObjectList = new LinkedList<>(Collections.singletonList(object));
        InspectionRecordCache.saveInspectionRecord(record);
        return record;
    }

    /** The upload waits for each record's answer, so it runs off the main thread (as in its service). */
    private static void syncAndWait(InspectionRecordSync upload) {
        final boolean[] done = new boolean[1];
        new Thread(() -> upload.sync(new SyncResult() {
            @Override
            public void syncSuccess() {
                done[0] = true;
            }

            @Override
            public void syncFail() {
                done[0] = true;
            }
        })).start();
        NetTesting.waitFor(() -> done[0]);
    }
}
