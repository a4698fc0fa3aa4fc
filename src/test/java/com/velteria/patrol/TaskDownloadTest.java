package com.velteria.patrol;

import com.norvonor.base.NetTesting;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.offline.insterface.SyncResult;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.service.TaskEsSync;
import com.velteria.patrol.offline.vo.CacheTaskEs;
import com.velteria.patrol.vo.TaskCount;
import com.velteria.testing.StubBackend;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The task download fetches today's tasks of the user page by page into the
 * offline cache, and the home counters read them back from there.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDownloadTest {

    @Test
    public void todaysTaskIsCachedAndCounted() {
        PatrolTesting.pointWithTodaysTask("D-SYNC-1");
        PatrolTesting.signIn();

        String taskId = PatrolTesting.task("D-SYNC-1").getString("id");

        TaskEsSync sync = TaskEsSync.self();
        assertTrue("a fresh download has pages to fetch", sync.needSync());
        while (sync.needSync()) {
            final boolean[] result = new boolean[2];
            sync.sync(new SyncResult() {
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
            assertTrue(result[1]);
        }

        CacheTaskEs cached = Realm.getDefaultInstance().where(CacheTaskEs.class).equalTo("id", taskId).findFirst();
        assertEquals("D-SYNC-1", cached.decode().dev_deveUi);
        assertEquals(PatrolStatus.PATROL_TASK_UNDONE, cached.getStatus());
        long dayStart = DateUtil.getCurrentYMDLong();
        TaskCount count = SyncHelper.Instance().getTaskCount(dayStart, dayStart + DateUtil.DAY_LONG_TIEM, StubBackend.USER_ID);
        assertTrue(count.getUnfinishedCount() >= 1);
        assertTrue(count.getAllCount() >= count.getUnfinishedCount());
    }
}
