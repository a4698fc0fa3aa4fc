package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.InspectContentActivity;
import com.velteria.patrol.activity.SelectInspectObjectActivity;
import com.velteria.patrol.vo.InspectManageVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking objects for a plan. A tap on an object shows its contents; its box
 * ticks it, and confirming returns its id (result 110).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectInspectObjectActivityTest {

    private static int row(SelectInspectObjectActivity activity, String id) {
        for (int i = 0; i < activity.mItems.size(); i++) {
            if (id.equals(((InspectManageVo) activity.mItems.get(i)).getId())) return i;
        }
        return -1;
    }

    @Test
    public void objectShowsItsContentsAndComesBackTicked() {
        String objectId = PatrolTesting.inspectionObject().getString("id");
        PatrolTesting.signIn();
        SelectInspectObjectActivity activity = Robolectric.buildActivity(SelectInspectObjectActivity.class).setup().get();
        NetTesting.waitFor(() -> row(activity, objectId) >= 0);
        RecyclerView list = PatrolTesting.list(activity);
        int row = row(activity, objectId);
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());

        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView);
        Intent contents = shadowOf(activity).getNextStartedActivity();
        InspectContentActivity shown = Robolectric.buildActivity(InspectContentActivity.class, contents).setup().get();
        RecyclerView contentList = PatrolTesting.list(shown);
        assertEquals(1, contentList.getAdapter().getItemCount());
        assertTrue(contentList.findViewHolderForAdapterPosition(0) != null);

        list = PatrolTesting.list(activity);
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkbox_switch));
        PatrolTesting.tap(activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right));
        assertTrue(activity.isFinishing());
        assertEquals(110, shadowOf(activity).getResultCode());
        assertEquals(objectId, shadowOf(activity).getResultIntent().getStringExtra("selectObjectId"));
    }
}
