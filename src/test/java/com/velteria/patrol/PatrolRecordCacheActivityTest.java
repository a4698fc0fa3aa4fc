package com.velteria.patrol;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.velteria.patrol.activity.PatrolRecordCacheActivity;
import com.velteria.patrol.activity.PatrollingActivity;
import com.velteria.patrol.offline.service.SyncInspectionService;
import com.velteria.patrol.offline.vo.CacheInspectionRecordShow;
import com.velteria.storage.xml.UserSpXML;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With today's tasks downloaded and offline mode on, a finished patrol is listed among the
 * records waiting for upload, and the list's sync banner starts the record upload service.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordCacheActivityTest {

    @Test
    public void cachedRecordIsListedAndTheBannerStartsItsUpload() {
        PatrolTesting.pointWithTodaysTask("D-PAT-33");
        Application app = PatrolTesting.signIn();
        assertTrue(PatrolTesting.downloadTodaysTasks());
        UserSpXML.setOfflineMode(app, true);
        try {
            JSONObject task = PatrolTesting.task("D-PAT-33");
            Intent in = new Intent(app, PatrollingActivity.class).putExtra("patrolTask", task.toJSONString()).putExtra("offlineMode", true);
            PatrollingActivity patrolling = Robolectric.buildActivity(PatrollingActivity.class, in).setup().get();
            PatrolTesting.tap(patrolling.findViewById(R.id.all_normal_btn));
            PatrolTesting.tap(patrolling.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right));

            PatrolRecordCacheActivity cache = Robolectric.buildActivity(PatrolRecordCacheActivity.class).setup().get();
            boolean listed = false;
            for (Object row : cache.mItems) {
                listed |= task.getString("id").equals(((CacheInspectionRecordShow) row).inspectionRecord.taskId);
            }
            assertTrue(listed);

            PatrolTesting.tapOnScreen(cache.findViewById(R.id.sync_status_layout));
            Intent started;
            do {
                started = shadowOf(app).getNextStartedService();
            } while (started != null && !SyncInspectionService.SYNC_RECORD_SERVICE.equals(started.getAction()));
            assertEquals(app.getPackageName(), started.getPackage());
        } finally {
            UserSpXML.setOfflineMode(app, false);
        }
    }
}
