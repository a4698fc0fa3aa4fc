package com.velteria.patrol;

import android.content.Intent;

import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrolTaskDetailActivity;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.vo.PatrolCommonGroupVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J-PAT-05: the detail of an undone task lists its objects, and "cancel task" in its menu cancels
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
}
