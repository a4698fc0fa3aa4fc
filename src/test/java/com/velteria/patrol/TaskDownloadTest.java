package com.velteria.patrol;

import com.norvonor.base.NetTesting;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.patrol.offline.insterface.SyncResult;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.service.TaskEsSync;
import com.velteria.patrol.vo.TaskCount;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J-PAT-37/J-PAT-39: the task download keeps today's tasks of the user in the offline cache, and
 * the home counters are read back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDownloadTest {

    @Test
    public void todaysTaskIsCachedAndCounted() {
        PatrolData.pointWithTodaysTask("D-SYNC-1");
        PatrolData.signIn();
        NetTesting.setNetwork(true);

        TaskEsSync sync = TaskEsSync.self();
        assertTrue("a fresh download has pages to fetch", sync.needSync());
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

        long dayStart = DateUtil.getCurrentYMDLong();
        TaskCount count = SyncHelper.Instance().getTaskCount(dayStart, dayStart + DateUtil.DAY_LONG_TIEM, StubBackend.USER_ID);
        assertEquals(1, count.getAllCount());
        assertEquals(1, count.getUnfinishedCount());
        assertEquals(0, count.getFinishedCount());
    }
}
