package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrolRecordListActivity;
import com.velteria.patrol.activity.PatrollingRecordDetailActivity;
import com.velteria.patrol.vo.InspectionEs;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J-PAT-10: the patrol records of a space list the user's record of a patrolled point, and a tap
 * opens the record's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordListActivityTest {

    private static int row(PatrolRecordListActivity activity, String deveUi) {
        for (int i = 0; i < activity.mItems.size(); i++) {
            if (deveUi.equals(((InspectionEs) activity.mItems.get(i)).dev_deveUi)) return i;
        }
        return -1;
    }

    @Test
    public void recordIsListedAndOpensItsDetail() {
        PatrolTesting.patrolled("D-PAT-10", 1);
        Intent in = new Intent(PatrolTesting.signIn(), PatrolRecordListActivity.class).putExtra("propSpaceId", StubBackend.ENT_SPACE_ID);
        PatrolRecordListActivity activity = Robolectric.buildActivity(PatrolRecordListActivity.class, in).setup().get();
        NetTesting.waitFor(() -> row(activity, "D-PAT-10") >= 0);

        RecyclerView list = PatrolTesting.list(activity);
        int row = row(activity, "D-PAT-10");
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatrollingRecordDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(((InspectionEs) activity.mItems.get(row)).insp_id, open.getStringExtra("recordId"));
    }
}
