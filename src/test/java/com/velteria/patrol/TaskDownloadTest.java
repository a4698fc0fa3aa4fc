package com.velteria.patrol;

import com.alibaba.fastjson.JSONObject;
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
 * the home counters read back from it match the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDownloadTest {

    @Test
    public void todaysTaskIsCachedAndCounted() {
        PatrolTesting.pointWithTodaysTask("D-SYNC-1");
        PatrolTesting.signIn();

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
        JSONObject day = new JSONObject();
        day.put("businessType", "inspect");
        day.put("beginOfDay", dayStart);
        day.put("endOfDay", dayStart + DateUtil.DAY_LONG_TIEM);
        JSONObject onServer = StubBackend.call("/api/v1/fec-task/task-comb/task-count", day, null).getJSONObject("result");
        TaskCount cached = SyncHelper.Instance().getTaskCount(dayStart, dayStart + DateUtil.DAY_LONG_TIEM, StubBackend.USER_ID);
        assertTrue(cached.getAllCount() >= 1);
        assertEquals(onServer.getIntValue("allCount"), cached.getAllCount());
        assertEquals(onServer.getIntValue("unfinishedCount"), cached.getUnfinishedCount());
        assertEquals(onServer.getIntValue("exceptionCount"), cached.getExceptionCount());
    }
}
