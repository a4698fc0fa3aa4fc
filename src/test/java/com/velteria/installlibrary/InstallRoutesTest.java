package com.velteria.installlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.velteria.inspection.testing.Run;
import com.velteria.installlibrary.activity.AddBuildingActivity;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.widget.IndicatorSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/** Installation through the install routes (the screens open each other by ARouter path). */
@RunWith(RobolectricTestRunner.class)
public class InstallRoutesTest {

    @Before
    public void setUp() {
        InstallTesting.signIn();
    }

    /** A tapped region opens for editing; an empty name is refused, a new one is saved. */
    @Test
    public void tappedRegionIsRenamed() {
        JSONObject r = new JSONObject();
        r.put("name", "北区");
        r.put("address", "北区路1号");
        r.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        String id = InstallTesting.create("fec-bbp/region", r);
        com.velteria.installlibrary.activity.RegionManageListActivity list =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.RegionManageListActivity.class).setup().get();
        Run.until(() -> InstallJobsTest.position(list, id) >= 0, 10000);
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.swipe_recycler_view);
        InstallTesting.clickRow(rows, InstallJobsTest.position(list, id));
        Intent edit = InstallTesting.started();
        com.velteria.installlibrary.activity.AddRegionActivity a =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.AddRegionActivity.class, edit).setup().get();
        FormTipEditView name = a.findViewById(R.id.task_name_layout);
        assertEquals("北区", name.getEditText());
        android.view.View commit = a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);
        name.setEditText(" ");
        commit.performClick();
        Run.until(() -> Run.latestToastText() != null, 5000);
        assertEquals(a.getString(R.string.name_not_empty), Run.latestToastText());
        name.setEditText("北区（新）");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        commit.performClick();
        Run.until(a::isFinishing, 10000);
        assertEquals("北区（新）", InstallTesting.rows("fec-bbp/region", "id", id).get(0).getString("name"));
        assertEquals(111, org.robolectric.Shadows.shadowOf(a).getResultCode());
    }


    /**
     * Install step 1 after a scan (owner from the owner units, model from the model
     * list with its type dividers), saved, then step 2 opens on the saved device and refuses a point
     * without a position type.
     */
    @Test
    public void scannedDeviceIsInstalledThenItsPointNeedsAPositionType() {
        String modelId = InstallJobsTest.deviceModel("OT-7", "温感探头", "other");
        String deveUi = "DEV" + System.nanoTime();
        JSONObject scan = new JSONObject();
        scan.put("deveui", deveUi);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.velteria.installlibrary.activity.AddPointOfDeviceActivity.class)
                .putExtra("scanDataItem", scan.toJSONString());
        com.velteria.installlibrary.activity.AddPointOfDeviceActivity a =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.AddPointOfDeviceActivity.class, open).setup().get();
        FormTipEditView owner = a.findViewById(R.id.owner_layout);
        Run.until(() -> !owner.getEditText().isEmpty(), 10000);
        // the model list: dividers per device type, then the models; tap ours
        a.findViewById(R.id.device_type_layout).performClick();
        Intent pick = InstallTesting.started();
        com.velteria.installlibrary.activity.SelectDeviceModelListActivity models =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.SelectDeviceModelListActivity.class, pick).setup().get();
        Run.until(() -> InstallJobsTest.indexOf(models.mItems, modelId) > 0, 10000);
        int row = InstallJobsTest.indexOf(models.mItems, modelId);
        assertTrue(models.mItems.get(row - 1) instanceof com.velteria.installlibrary.vo.HumanDividerVO
                || ((com.velteria.installlibrary.vo.DeviceModel) models.mItems.get(row - 1)).getDeviceTypeCode().equals("smoke"));
        InstallTesting.clickRow((android.support.v7.widget.RecyclerView) models.findViewById(R.id.swipe_recycler_view), row);
        assertEquals(110, org.robolectric.Shadows.shadowOf(models).getResultCode());
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick, 110, org.robolectric.Shadows.shadowOf(models).getResultIntent());
        Run.until(() -> "温感探头".equals(((FormTipEditView) a.findViewById(R.id.device_type_layout)).getEditText()), 3000);
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(() -> !InstallTesting.rows("fec-install/install-device", "deveUi", deveUi).isEmpty(), 10000);
        JSONObject saved = InstallTesting.rows("fec-install/install-device", "deveUi", deveUi).get(0);
        assertEquals(modelId, saved.getJSONObject("device").getString("deviceModelId"));
        // step 2 opens on the saved install
        final Intent[] next = new Intent[1];
        Run.until(() -> (next[0] = Run.nextStartedActivity()) != null, 10000);
        Intent step2 = next[0];
        assertEquals(com.velteria.installlibrary.activity.AddPointOfBindPointActivity.class.getName(), step2.getComponent().getClassName());
        com.velteria.installlibrary.activity.AddPointOfBindPointActivity point =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.AddPointOfBindPointActivity.class, step2).setup().get();
        point.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(() -> Run.latestToastText() != null, 5000);
        assertEquals(point.getString(R.string.position_type_not_empty), Run.latestToastText());
        assertFalse(point.isFinishing());
    }


    /**
     * A device is linked to a gateway picked from the gateway tab on channel 3; asked
     * first without a gateway, the screen refuses.
     */
    @Test
    public void deviceIsLinkedToAGatewayPickedFromTheList() {
        JSONObject gateway = InstallJobsTest.installed("GW" + System.nanoTime(), InstallJobsTest.deviceModel("GW-1", "LoRa网关", "lora", "gateway"));
        JSONObject device = InstallJobsTest.installed("SD" + System.nanoTime(), InstallJobsTest.deviceModel("SD-2", "LoRa烟感", "lora"));
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.velteria.installlibrary.activity.AddPointOfLinkGUActivity.class)
                .putExtra("installe", device.toJSONString());
        com.velteria.installlibrary.activity.AddPointOfLinkGUActivity a =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.AddPointOfLinkGUActivity.class, open).setup().get();
        android.view.View commit = a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);
        commit.performClick();
        Run.until(() -> Run.latestToastText() != null, 10000);
        assertEquals(a.getString(R.string.gu_not_empty), Run.latestToastText());
        // the gateway tab lists the installed gateways: take ours
        a.findViewById(R.id.gateway_uit_layout).performClick();
        Intent pick = InstallTesting.started();
        com.velteria.installlibrary.activity.SelectGUListActivity list =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.SelectGUListActivity.class, pick).setup().get();
        com.velteria.installlibrary.fragment.GUListFragment gateways =
                (com.velteria.installlibrary.fragment.GUListFragment) list.getSupportFragmentManager().getFragments().get(0);
        Run.until(() -> InstallJobsTest.rowOf(gateways.mItems, gateway.getString("id")) >= 0, 10000);
        android.support.v7.widget.RecyclerView rows = gateways.getView().findViewById(R.id.recycler_view);
        InstallTesting.clickRow(rows, InstallJobsTest.rowOf(gateways.mItems, gateway.getString("id")));
        assertEquals(111, org.robolectric.Shadows.shadowOf(list).getResultCode());
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick, 111, org.robolectric.Shadows.shadowOf(list).getResultIntent());
        ((FormTipEditView) a.findViewById(R.id.gateway_channel_layout)).setEditText("3");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        commit.performClick();
        Run.until(a::isFinishing, 10000);
        assertTrue(org.robolectric.Shadows.shadowOf(a).getResultIntent().getBooleanExtra("bindSuccess", false));
        List<JSONObject> rels = InstallTesting.rows("fec-device/device-rel-gateway", "deviceId", device.getString("deviceId"));
        assertEquals(1, rels.size());
        assertEquals(gateway.getString("deviceId"), rels.get(0).getString("gatewayId"));
        assertEquals("3", rels.get(0).getString("channelNum"));
    }


    /** On a gateway's point a linkable device is picked and linked on channel 5 (refused first without a channel). */
    @Test
    public void gatewayLinksADevicePickedFromTheLinkableOnes() {
        JSONObject gateway = InstallJobsTest.installed("GW" + System.nanoTime(), InstallJobsTest.deviceModel("GW-3", "NB网关", "lora", "gateway"));
        // a device installed of a model that can bind a gateway
        JSONObject linkable = InstallJobsTest.installed("LD" + System.nanoTime(), InstallJobsTest.deviceModel("LR-8", "LoRa温感", "lora", "smoke", 1));
        String linkableId = linkable.getString("id");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.velteria.installlibrary.activity.AddPointOfGULinkDeviceActivity.class)
                .putExtra("installe", gateway.toJSONString());
        com.velteria.installlibrary.activity.AddPointOfGULinkDeviceActivity a =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.AddPointOfGULinkDeviceActivity.class, open).setup().get();
        android.view.View commit = a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);
        InstallTesting.tapText(a, "关联设备");
        Intent pick = InstallTesting.started();
        com.velteria.installlibrary.activity.SelectDeviceListActivity list =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.SelectDeviceListActivity.class, pick).setup().get();
        Run.until(() -> InstallJobsTest.rowOf(list.mItems, linkableId) >= 0, 10000);
        assertEquals(-1, InstallJobsTest.rowOf(list.mItems, gateway.getString("id")));
        InstallTesting.clickRow((android.support.v7.widget.RecyclerView) list.findViewById(R.id.swipe_recycler_view), InstallJobsTest.rowOf(list.mItems, linkableId));
        assertEquals(111, org.robolectric.Shadows.shadowOf(list).getResultCode());
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick, 111, org.robolectric.Shadows.shadowOf(list).getResultIntent());
        commit.performClick();
        Run.until(() -> Run.latestToastText() != null, 10000);
        assertEquals(a.getString(R.string.gateway_channel_not_empty), Run.latestToastText());
        ((FormTipEditView) a.findViewById(R.id.channel_num_layout)).setEditText("5");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        commit.performClick();
        Run.until(a::isFinishing, 10000);
        List<JSONObject> rels = InstallTesting.rows("fec-device/device-rel-gateway", "deviceId", linkable.getString("deviceId"));
        assertEquals(1, rels.size());
        assertEquals(gateway.getString("deviceId"), rels.get(0).getString("gatewayId"));
        assertEquals("5", rels.get(0).getString("channelNum"));
    }

    /** On a gateway's point, commit with a channel but no linked device picked is refused. */
    @Test
    public void gatewayLinkWithoutADeviceIsRefused() {
        JSONObject gateway = InstallJobsTest.installed("GW" + System.nanoTime(), InstallJobsTest.deviceModel("GW-4", "LoRa网关", "lora", "gateway"));
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.velteria.installlibrary.activity.AddPointOfGULinkDeviceActivity.class)
                .putExtra("installe", gateway.toJSONString());
        com.velteria.installlibrary.activity.AddPointOfGULinkDeviceActivity a =
                Robolectric.buildActivity(com.velteria.installlibrary.activity.AddPointOfGULinkDeviceActivity.class, open).setup().get();
        ((FormTipEditView) a.findViewById(R.id.channel_num_layout)).setEditText("5");
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(() -> Run.latestToastText() != null || a.isFinishing(), 10000);
        assertEquals(a.getString(R.string.link_device_not_empty), Run.latestToastText());
        assertFalse(a.isFinishing());
    }
}
