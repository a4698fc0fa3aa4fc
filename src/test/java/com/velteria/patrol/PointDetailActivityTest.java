package com.velteria.patrol;

import android.content.Intent;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PointDetailActivity;
import com.velteria.patrol.vo.PointDetailTopV0;
import com.velteria.patrol.vo.PointPlanVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A point's detail shows the point and its plans; the menu's "edit location" opens the
 * install editor with the point, "set plans" the plan picker for its device; "replace device"
 * refuses a scanned device of another model and takes an uninstalled one of the same model to
 * installing it on the point.
 */
@RunWith(RobolectricTestRunner.class)
public class PointDetailActivityTest {

    private static boolean shows(PointDetailActivity detail, Class<?> row) {
        for (Object o : detail.mItems) {
            if (row.isInstance(o)) return true;
        }
        return false;
    }

    /** The next screen the detail started (past the permission requests started meanwhile). */
    private static Intent started(PointDetailActivity detail) {
        Intent[] started = new Intent[1];
        NetTesting.waitFor(() -> {
            Intent next = shadowOf(detail).getNextStartedActivity();
            if (next != null && next.getComponent() != null) started[0] = next;
            return started[0] != null;
        });
        return started[0];
    }

    private static void replaceWith(PointDetailActivity detail, String label) {
        PatrolTesting.tap(detail.findViewById(com.solrelio.ecsp.uibase.R.id.imageview_right));
        PatrolTesting.tapText(shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView(), "替换设备");
        Intent scan = started(detail);
        assertEquals("com.velteria.qrcode.activity.ScanQrCodeActivity", scan.getComponent().getClassName());
        shadowOf(detail).receiveResult(scan, -1, new Intent().putExtra("qrcode_nfc_value", label));
    }

    /** The installed point gets its place, then its detail opens as the point list opens it. */
    private static PointDetailActivity placedAndOpened(JSONObject install, JSONObject place) {
        JSONObject located = new JSONObject();
        located.put("id", install.getString("id"));
        located.put("point", place);
        com.velteria.testing.StubBackend.call("/api/v1/fec-install/install-device-comb/save-point", located, null);
        JSONObject point = new JSONObject();
        point.put("dev_deveUi", install.getString("deveUi"));
        point.put("dev_deviceId", install.getString("deviceId"));
        Intent in = new Intent(PatrolTesting.signIn(), PointDetailActivity.class).putExtra("pointManageListVo", point.toJSONString());
        return Robolectric.buildActivity(PointDetailActivity.class, in).setup().get();
    }

    @Test
    public void showsPointAndPlansAndOpensItsEditors() {
        JSONObject install = PatrolTesting.pointWithTodaysTask("D-PAT-30D", "SG01");
        JSONObject place = new JSONObject();
        place.put("name", "Boiler room");
        place.put("applySceneCode", "outdoors");
        place.put("regionName", "North yard");
        place.put("latitude", 30.5);
        place.put("longitude", 114.3);
        PointDetailActivity detail = placedAndOpened(install, place);
        NetTesting.waitFor(() -> shows(detail, PointDetailTopV0.class) && shows(detail, PointPlanVo.class));
        for (Object o : detail.mItems) {
            if (o instanceof PointPlanVo) assertEquals("Round D-PAT-30D", ((PointPlanVo) o).name);
            if (o instanceof PointDetailTopV0) assertEquals("D-PAT-30D", ((PointDetailTopV0) o).deveUi);
        }

        PatrolTesting.tap(detail.findViewById(com.solrelio.ecsp.uibase.R.id.imageview_right));
        PopupWindow menu = shadowOf(detail.getApplication()).getLatestPopupWindow();
        PatrolTesting.tapText(menu.getContentView(), "修改位置信息");
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.velteria.installlibrary.activity.AddPointOfBindPointActivity", edit.getComponent().getClassName());
        assertEquals("D-PAT-30D", JSONObject.parseObject(edit.getStringExtra("installe")).getString("deveUi"));

        PatrolTesting.tap(detail.findViewById(com.solrelio.ecsp.uibase.R.id.imageview_right));
        PatrolTesting.tapText(shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView(), "设置巡检配置");
        Intent plans = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.velteria.patrol.activity.SelectPatrolPlanListActivity", plans.getComponent().getClassName());
        assertEquals("D-PAT-30D", plans.getStringExtra("devEUI"));

        // "replace device": the scanner answers with a label
        replaceWith(detail, "{\"deveui\":\"D-PAT-30R\",\"devemod\":\"OTHER\"}");
        PatrolTesting.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同设备类型, 不能替换");
        replaceWith(detail, "{\"deveui\":\"D-PAT-30R\",\"devemod\":\"SG01\"}");
        Intent installing = started(detail);
        assertEquals("com.velteria.installlibrary.activity.AddPointOfDeviceActivity", installing.getComponent().getClassName());
        assertEquals(installing.getStringExtra("id"), JSONObject.parseObject(edit.getStringExtra("installe")).getString("id"));
    }

    /** A point with no plan shows "no plan, tap to configure"; a tap on it opens the plan picker for its device. */
    @Test
    public void noPlanRowOpensThePlanPicker() {
        JSONObject install = PatrolTesting.installedPoint("D-PAT-30N", "SG01");
        JSONObject place = new JSONObject();
        place.put("name", "Gate 30");
        place.put("applySceneCode", "outdoors");
        PointDetailActivity detail = placedAndOpened(install, place);
        NetTesting.waitFor(() -> shows(detail, PointDetailTopV0.class) && shows(detail, com.velteria.patrol.vo.PointNoPlanVO.class));

        android.support.v7.widget.RecyclerView list = PatrolTesting.findList(detail.getWindow().getDecorView());
        int row = detail.mItems.size() - 1;
        list.scrollToPosition(row);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        PatrolTesting.tapOnScreen(list.findViewHolderForAdapterPosition(row).itemView);
        Intent plans = started(detail);
        assertEquals("com.velteria.patrol.activity.SelectPatrolPlanListActivity", plans.getComponent().getClassName());
        assertEquals("D-PAT-30N", plans.getStringExtra("devEUI"));
    }
}
