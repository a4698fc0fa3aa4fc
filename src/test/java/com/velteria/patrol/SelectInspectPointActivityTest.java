package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.SelectInspectPointActivity;
import com.velteria.patrol.vo.SelectPointListVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking points for a plan. Confirming with nothing picked is refused; a tapped point
 * comes back with its device id (result 112).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectInspectPointActivityTest {

    private static int row(SelectInspectPointActivity activity, String deviceId) {
        for (int i = 0; i < activity.mItems.size(); i++) {
            if (deviceId.equals(((SelectPointListVo) activity.mItems.get(i)).getDev_deviceId())) return i;
        }
        return -1;
    }

    @Test
    public void tappedPointComesBack() {
        String deviceId = PatrolTesting.installedPoint("D-PAT-20").getString("deviceId");
        PatrolTesting.signIn();
        SelectInspectPointActivity activity = Robolectric.buildActivity(SelectInspectPointActivity.class).setup().get();
        View confirm = activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);
        NetTesting.waitFor(() -> row(activity, deviceId) >= 0);

        PatrolTesting.tap(confirm);
        assertFalse(activity.isFinishing());
        assertEquals("请选择内容", PatrolTesting.lastToast());

        RecyclerView list = PatrolTesting.list(activity);
        int row = row(activity, deviceId);
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView);
        PatrolTesting.tap(confirm);
        assertTrue(activity.isFinishing());
        assertEquals(112, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(deviceId, result.getStringExtra("selectPointId"));
    }
}
