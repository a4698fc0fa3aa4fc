package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.InstallPointListActivity;
import com.velteria.patrol.activity.PointDetailActivity;
import com.velteria.patrol.vo.PointManageListVo;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The point list shows an installed point, and a tap opens the point's detail with it;
 * its 状态 filter, tapped where the screen draws it, narrows the list to the unconfigured points,
 * and a search keeps that choice.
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

    @Test
    public void statusFilterTappedWhereDrawnNarrowsTheListAndASearchKeepsIt() {
        for (JSONObject install : new JSONObject[]{PatrolTesting.pointWithTodaysTask("D-PAT-63"), PatrolTesting.installedPoint("D-PAT-64")}) {
            JSONObject point = new JSONObject();
            point.put("name", "水泵房" + install.getString("deveUi"));
            JSONObject named = new JSONObject();
            named.put("id", install.getString("id"));
            named.put("point", point);
            StubBackend.call("/api/v1/fec-install/install-device-comb/save-point", named, null);
        }
        PatrolTesting.signIn();
        InstallPointListActivity points = Robolectric.buildActivity(InstallPointListActivity.class).setup().get();
        NetTesting.waitFor(() -> row(points, "D-PAT-63") >= 0 && row(points, "D-PAT-64") >= 0);

        PatrolTesting.tapOnScreen(points.findViewById(R.id.filter_layout3));
        PopupWindow popup = shadowOf(points.getApplication()).getLatestPopupWindow();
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
        PatrolTesting.tapOnScreen(unconfigured[0]);
        NetTesting.waitFor(() -> row(points, "D-PAT-64") >= 0 && row(points, "D-PAT-63") < 0);

        ((EditText) points.findViewById(R.id.search_content_ev)).setText("水泵房");
        NetTesting.waitFor(() -> row(points, "D-PAT-64") >= 0);
        assertEquals(-1, row(points, "D-PAT-63"));
    }
}
