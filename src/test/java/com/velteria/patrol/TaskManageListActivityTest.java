package com.velteria.patrol;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.TaskManageListActivity;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Task management lists today's tasks, offline from the downloaded cache; a task's swipe action
 * "cancel" cancels it on the server after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskManageListActivityTest {

    private static int row(TaskManageListActivity activity, String deveUi) {
        for (int i = 0; i < activity.mItems.size(); i++) {
            if (deveUi.equals(((TaskEs) activity.mItems.get(i)).dev_deveUi)) return i;
        }
        return -1;
    }

    @Test
    public void swipeCancelCancelsTheTask() {
        PatrolTesting.pointWithTodaysTask("D-PAT-15");
        String taskId = PatrolTesting.task("D-PAT-15").getString("id");
        PatrolTesting.signIn();
        TaskManageListActivity activity = Robolectric.buildActivity(TaskManageListActivity.class).setup().get();
        NetTesting.waitFor(() -> row(activity, "D-PAT-15") >= 0);

        RecyclerView list = PatrolTesting.list(activity);
        int row = row(activity, "D-PAT-15");
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.swipeAndTapLastMenuItem(list, row);
        PatrolTesting.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        NetTesting.waitFor(() -> PatrolTesting.task(taskId).getIntValue("status") == PatrolStatus.PATROL_TASK_CANCLED);
    }

    @Test
    public void offlineListShowsTheDownloadedTasks() {
        PatrolTesting.pointWithTodaysTask("D-PAT-19");
        Application app = PatrolTesting.signIn();
        assertTrue(PatrolTesting.downloadTodaysTasks());
        UserSpXML.setOfflineMode(app, true);
        try {
            NetTesting.setNetwork(false);
            NetTesting.waitFor(() -> SyncHelper.Instance().shouldFetchFromDb());
            TaskManageListActivity activity = Robolectric.buildActivity(TaskManageListActivity.class).setup().get();
            NetTesting.waitFor(() -> row(activity, "D-PAT-19") >= 0);
        } finally {
            UserSpXML.setOfflineMode(app, false);
            NetTesting.setNetwork(true);
            NetTesting.waitFor(() -> !SyncHelper.Instance().shouldFetchFromDb());
            // other tests page through today's tasks
            StubBackend.server().store.remove("fec-task/task", PatrolTesting.task("D-PAT-19").getString("id"));
        }
    }
}
