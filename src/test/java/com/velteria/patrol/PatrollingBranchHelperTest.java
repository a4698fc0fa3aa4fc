package com.velteria.patrol;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrollingActivity;
import com.velteria.patrol.utils.PatrollingBranchHelper;
import com.velteria.patrol.vo.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A scanned label. Something that is no device label is refused; the label of a point
 * with today's task passes the server's check and opens patrolling with that task.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrollingBranchHelperTest {

    @Test
    public void labelOfAPointWithATaskOpensPatrolling() {
        PatrolTesting.pointWithTodaysTask("D-PAT-40");
        PatrolTesting.signIn();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PatrollingBranchHelper helper = new PatrollingBranchHelper(host, host);

        helper.parseScanData("hello");
        assertEquals("无效数据", PatrolTesting.lastToast());

        helper.parseScanData("{\"deveui\":\"D-PAT-40\",\"devemod\":\"M1\"}");
        NetTesting.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PatrollingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D-PAT-40", JSON.parseObject(next.getStringExtra("patrolTask"), Task.class).deveUi);
    }
}
