package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norvonor.base.NetTesting;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.patrol.activity.PatrolTaskDetailActivity;
import com.velteria.patrol.activity.PatrolTaskListActivity;
import com.velteria.patrol.vo.TaskEs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The task list of a time window (as a task message opens it) shows today's task only
 * for today's window, and a tap opens the task's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskListActivityTest {

    private static int row(PatrolTaskListActivity activity, String deveUi) {
        for (int i = 0; i < activity.mItems.size(); i++) {
            if (deveUi.equals(((TaskEs) activity.mItems.get(i)).dev_deveUi)) return i;
        }
        return -1;
    }

    private static PatrolTaskListActivity open(long start) {
        Intent in = new Intent(PatrolTesting.signIn(), PatrolTaskListActivity.class)
                .putExtra("startTime", start).putExtra("endTime", start + DateUtil.DAY_LONG_TIEM);
        return Robolectric.buildActivity(PatrolTaskListActivity.class, in).setup().get();
    }

    @Test
    public void todaysTaskIsInTodaysWindowOnly() {
        PatrolTesting.pointWithTodaysTask("D-PAT-14");
        long today = DateUtil.getCurrentYMDLong();
        PatrolTaskListActivity yesterday = open(today - DateUtil.DAY_LONG_TIEM);
        PatrolTaskListActivity activity = open(today);
        NetTesting.waitFor(() -> row(activity, "D-PAT-14") >= 0 && yesterday.mPage != null);
        assertEquals(-1, row(yesterday, "D-PAT-14"));

        RecyclerView list = PatrolTesting.list(activity);
        int row = row(activity, "D-PAT-14");
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView);
        assertEquals(PatrolTaskDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
