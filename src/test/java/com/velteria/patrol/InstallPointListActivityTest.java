package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.InstallPointListActivity;
import com.velteria.patrol.activity.PointDetailActivity;
import com.velteria.patrol.vo.PointManageListVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J-PAT-29: the point list shows an installed point, and a tap opens the point's detail with it.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallPointListActivityTest {

    private static int row(InstallPointListActivity list, String deveUi) {
        for (int i = 0; i < list.mItems.size(); i++) {
            if (deveUi.equals(((PointManageListVo) list.mItems.get(i)).getDev_deveUi())) return i;
        }
        return -1;
    }

    @Test
    public void pointIsListedAndOpensItsDetail() {
        PatrolTesting.pointWithTodaysTask("D-PAT-30");
        PatrolTesting.signIn();
        InstallPointListActivity points = Robolectric.buildActivity(InstallPointListActivity.class).setup().get();
        NetTesting.waitFor(() -> row(points, "D-PAT-30") >= 0);
        RecyclerView list = PatrolTesting.list(points);
        int row = row(points, "D-PAT-30");
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView);
        Intent open = shadowOf(points).getNextStartedActivity();
        assertEquals(PointDetailActivity.class.getName(), open.getComponent().getClassName());

        PointManageListVo point = com.alibaba.fastjson.JSON.parseObject(open.getStringExtra("pointManageListVo"), PointManageListVo.class);
        assertEquals("D-PAT-30", point.getDev_deveUi());
    }
}
