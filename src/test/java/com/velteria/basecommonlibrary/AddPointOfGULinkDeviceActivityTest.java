package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.velteria.basecommonlibrary.activity.AddPointOfGULinkDeviceActivity;
import com.velteria.basecommonlibrary.activity.SelectDeviceListActivity;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** From a gateway, a device linked elsewhere is picked and, once confirmed, moved to it. */
@RunWith(RobolectricTestRunner.class)
public class AddPointOfGULinkDeviceActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    private static JSONObject install(String deveUi, String type, String modelId) {
        String id = Session.create("/api/v1/fec-install/install-device-comb/save-device", Session.obj("device",
                Session.obj("deveUi", deveUi, "deviceTypeCode", type, "deviceModelId", modelId), "propSpaceId", StubBackend.ENT_SPACE_ID)).getString("id");
        return Session.create("/api/v1/fec-install/install-device-comb/save-point", Session.obj("id", id,
                "point", Session.obj("name", deveUi + "点位", "applySceneCode", "indoors", "regionName", "中区")));
    }

    @Test
    public void deviceLinkedElsewhereIsMovedAfterConfirmation() {
        JSONObject first = install("BC000000G4", "gateway", null);
        JSONObject second = install("BC000000G5", "gateway", null);
        // a device of a model that can be linked to a gateway
        String model = Session.create("/api/v1/fec-device/device-model/create",
                Session.obj("name", "烟感C", "code", "YG-C", "deviceTypeCode", "t-smoke", "bindGateway", 1)).getString("id");
        JSONObject device = install("BC00000041", "t-smoke", model);
        Session.create("/api/v1/fec-install/install-device-comb/save-device-point", Session.obj("id", device.getString("id"),
                "deviceRelGatewayParam", Session.obj("gatewayId", first.getJSONObject("device").getString("id"), "channelNum", "1")));

        ARouter.getInstance().build("/BaseCommon/AddPointOfGULinkDeviceActivity")
                .withObject("installe", second.toJavaObject(InstalleVO.class)).navigation(RuntimeEnvironment.getApplication());
        AddPointOfGULinkDeviceActivity a = Robolectric.buildActivity(AddPointOfGULinkDeviceActivity.class, Run.nextStartedActivity()).setup().get();
        a.findViewById(R.id.link_device_layout).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectDeviceListActivity.class.getName(), pick.intent.getComponent().getClassName());
        SelectDeviceListActivity devices = Robolectric.buildActivity(SelectDeviceListActivity.class, pick.intent).setup().get();
        List rows = devices.mItems;
        Run.until(() -> row(rows, device.getString("id")) >= 0, 10000);
        Session.row(Session.recycler(devices.getWindow().getDecorView()), row(rows, device.getString("id"))).performClick();
        Shadows.shadowOf(a).receiveResult(pick.intent, Shadows.shadowOf(devices).getResultCode(), Shadows.shadowOf(devices).getResultIntent());

        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the screen shows the chosen device first
        ((FormTipEditView) a.findViewById(R.id.channel_num_layout)).setEditText("2");
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(() -> ShadowDialog.getLatestDialog() instanceof com.velteria.sweetdialog.SweetAlertDialog, 10000);
        assertTrue(Session.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Run.until(a::isFinishing, 10000);
        JSONObject moved = StubBackend.server().store.where("fec-device/device-rel-gateway", "deviceId", device.getJSONObject("device").getString("id")).get(0);
        assertEquals(second.getJSONObject("device").getString("id"), moved.getString("gatewayId"));
        assertEquals("2", moved.getString("channelNum"));
    }

    @Test
    public void commitWithoutAPickedDeviceAsksForOne() {
        JSONObject gateway = install("BC000000G6", "gateway", null);
        ARouter.getInstance().build("/BaseCommon/AddPointOfGULinkDeviceActivity")
                .withObject("installe", gateway.toJavaObject(InstalleVO.class)).navigation(RuntimeEnvironment.getApplication());
        AddPointOfGULinkDeviceActivity a = Robolectric.buildActivity(AddPointOfGULinkDeviceActivity.class, Run.nextStartedActivity()).setup().get();
        ((FormTipEditView) a.findViewById(R.id.channel_num_layout)).setEditText("2");
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(() -> a.getString(R.string.link_device_not_empty).equals(Run.latestToastText()), 10000);
        assertFalse(a.isFinishing());
        assertTrue(StubBackend.server().store.where("fec-device/device-rel-gateway", "gatewayId", gateway.getJSONObject("device").getString("id")).isEmpty());
    }

    private static int row(List rows, String installId) {
        for (int i = 0; i < rows.size(); i++) if (installId.equals(((InstalleVO) rows.get(i)).getId())) return i;
        return -1;
    }
}
