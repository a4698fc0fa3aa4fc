package com.velteria.patrol;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.InstallPointListActivity;
import com.velteria.patrol.activity.PointDetailActivity;
import com.velteria.patrol.vo.PointManageListVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J-PAT-29: the point list shows an installed point, and a tap opens the point's detail with it;
 * its 状态 filter, tapped where the screen draws it, narrows the list to the unconfigured points.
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

    /**
     * A finger's tap where the view is drawn in its window (past the screens' double-click guard);
     * a view narrower or lower than a fingertip (about 10 dp) can't be tapped.
     */
    private static void tapWhereDrawn(View v) {
        int finger = (int) (10 * v.getResources().getDisplayMetrics().density);
        assertTrue(v + " is too small for a finger", v.getWidth() >= finger && v.getHeight() >= finger);
        SystemClock.sleep(1100);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(t, t, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void statusFilterTappedWhereDrawnNarrowsTheListToUnconfiguredPoints() {
        PatrolTesting.pointWithTodaysTask("D-PAT-29C");
        PatrolTesting.installedPoint("D-PAT-29U");
        PatrolTesting.signIn();
        InstallPointListActivity points = Robolectric.buildActivity(InstallPointListActivity.class).setup().get();
        NetTesting.waitFor(() -> row(points, "D-PAT-29C") >= 0 && row(points, "D-PAT-29U") >= 0);

        tapWhereDrawn(points.findViewById(R.id.filter_layout3));
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        RecyclerView choices = popup.getContentView().findViewById(R.id.swipe_recycler_view);
        // the checked row's tick (loaded by Glide at the size the row gives it) is in before the rows are read
        NetTesting.waitFor(() -> ((ImageView) choices.getChildAt(0).findViewById(R.id.iv_check)).getDrawable() != null);
        View[] unconfigured = {null};
        NetTesting.waitFor(() -> {
            for (int i = 0; i < choices.getChildCount(); i++) {
                View row = choices.getChildAt(i);
                if ("未配置".contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText()) && row.getBottom() <= choices.getHeight()) {
                    unconfigured[0] = row;
                }
            }
            return unconfigured[0] != null;
        });
        tapWhereDrawn(unconfigured[0]);
        NetTesting.waitFor(() -> row(points, "D-PAT-29U") >= 0 && row(points, "D-PAT-29C") < 0);
    }
}
