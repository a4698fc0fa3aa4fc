package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.velteria.basecommonlibrary.activity.AddPointGULinkDeviceListActivity;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.SelectInstalleVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** The devices linked to a gateway with their channels; a gateway without any may go on unlinked. */
@RunWith(RobolectricTestRunner.class)
public class AddPointGULinkDeviceListActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    private static JSONObject install(String deveUi, String type) {
        String id = Session.create("/api/v1/fec-install/install-device-comb/save-device",
                Session.obj("device", Session.obj("deveUi", deveUi, "deviceTypeCode", type), "propSpaceId", StubBackend.ENT_SPACE_ID)).getString("id");
        return Session.create("/api/v1/fec-install/install-device-comb/save-point", Session.obj("id", id,
                "point", Session.obj("name", deveUi + "点位", "applySceneCode", "indoors", "regionName", "西区")));
    }

    private static AddPointGULinkDeviceListActivity open(JSONObject gateway) {
        ARouter.getInstance().build("/BaseCommon/AddPointGULinkDeviceListActivity")
                .withObject("installe", gateway.toJavaObject(InstalleVO.class))
                .navigation(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(AddPointGULinkDeviceListActivity.class, Run.nextStartedActivity()).setup().get();
    }

    @Test
    public void linkedDevicesAreListed() {
        JSONObject gateway = install("BC000000G2", "gateway");
        JSONObject device = install("BC00000021", "t-smoke");
        Session.create("/api/v1/fec-install/install-device-comb/save-device-point", Session.obj("id", device.getString("id"),
                "deviceRelGatewayParam", Session.obj("gatewayId", gateway.getJSONObject("device").getString("id"), "channelNum", "1")));
        AddPointGULinkDeviceListActivity a = open(gateway);
        List rows = a.mItems;
        Run.until(() -> !rows.isEmpty(), 10000);
        assertEquals(device.getString("id"), ((SelectInstalleVO) rows.get(0)).getId());
        // the row shows the channel of the link
        assertTrue(Session.text(Session.row(Session.recycler(a.getWindow().getDecorView()), 0)).contains("1通道"));
    }

    @Test
    public void gatewayWithoutDevicesGoesOnUnlinked() {
        AddPointGULinkDeviceListActivity a = open(install("BC000000G3", "gateway"));
        Run.until(() -> a.findViewById(R.id.not_link_btn) != null && a.findViewById(R.id.not_link_btn).isShown(), 10000);
        a.findViewById(R.id.not_link_btn).performClick();
        assertEquals(110, Shadows.shadowOf(a).getResultCode());
        assertTrue(Shadows.shadowOf(a).getResultIntent().getBooleanExtra("bindSuccess", false));
    }
}
