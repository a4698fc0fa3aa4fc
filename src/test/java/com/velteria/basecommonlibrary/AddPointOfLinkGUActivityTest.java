package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.velteria.basecommonlibrary.activity.AddPointOfLinkGUActivity;
import com.velteria.basecommonlibrary.activity.SelectGUListActivity;
import com.velteria.basecommonlibrary.fragment.GUListFragment;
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
import java.util.List;

/** A device is linked to a gateway picked from the gateway list; no gateway is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddPointOfLinkGUActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    private static String install(String deveUi, String type) {
        String id = Session.create("/api/v1/fec-install/install-device-comb/save-device",
                Session.obj("device", Session.obj("deveUi", deveUi, "deviceTypeCode", type), "propSpaceId", StubBackend.ENT_SPACE_ID)).getString("id");
        Session.create("/api/v1/fec-install/install-device-comb/save-point", Session.obj("id", id,
                "point", Session.obj("name", deveUi + "点位", "applySceneCode", "indoors", "regionName", "北区")));
        return id;
    }

    @Test
    public void deviceIsLinkedToThePickedGateway() {
        String deviceId = install("BC00000011", "t-smoke");
        String gatewayId = install("BC000000GW", "gateway");
        JSONObject shown = StubBackend.call("/api/v1/fec-install/install-device-comb/show-install-device", Session.obj("id", deviceId), null).getJSONObject("result");
        InstalleVO device = shown.toJavaObject(InstalleVO.class);
        ARouter.getInstance().build("/BaseCommon/AddPointOfLinkGUActivity").withObject("installe", device)
                .navigation(RuntimeEnvironment.getApplication());
        AddPointOfLinkGUActivity a = Robolectric.buildActivity(AddPointOfLinkGUActivity.class, Run.nextStartedActivity()).setup().get();

        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(() -> a.getString(R.string.gu_not_empty).equals(Run.latestToastText()), 10000);

        a.findViewById(R.id.gateway_uit_layout).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectGUListActivity.class.getName(), pick.intent.getComponent().getClassName());
        SelectGUListActivity gu = Robolectric.buildActivity(SelectGUListActivity.class, pick.intent).setup().get();
        GUListFragment gateways = null;
        for (Fragment f : gu.getSupportFragmentManager().getFragments()) {
            if (f instanceof GUListFragment && "gateway".equals(((GUListFragment) f).deviceTypeCode)) gateways = (GUListFragment) f;
        }
        List rows = gateways.mItems;
        Run.until(() -> row(rows, gatewayId) >= 0, 10000);
        Session.row(Session.recycler(gateways.getView()), row(rows, gatewayId)).performClick();
        assertTrue(gu.isFinishing());
        Shadows.shadowOf(a).receiveResult(pick.intent, Shadows.shadowOf(gu).getResultCode(), Shadows.shadowOf(gu).getResultIntent());

        ((FormTipEditView) a.findViewById(R.id.gateway_channel_layout)).setEditText("3");
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(a::isFinishing, 10000);
        assertTrue(Shadows.shadowOf(a).getResultIntent().getBooleanExtra("bindSuccess", false));
        List<JSONObject> links = StubBackend.server().store.where("fec-device/device-rel-gateway", "gatewayId", shown(gatewayId).getJSONObject("device").getString("id"));
        assertFalse(links.isEmpty());
        assertEquals("3", links.get(0).getString("channelNum"));
    }

    @Test
    public void notLinkingFinishesTheStep() {
        InstalleVO device = shown(install("BC00000012", "t-smoke")).toJavaObject(InstalleVO.class);
        ARouter.getInstance().build("/BaseCommon/AddPointOfLinkGUActivity").withObject("installe", device)
                .navigation(RuntimeEnvironment.getApplication());
        AddPointOfLinkGUActivity a = Robolectric.buildActivity(AddPointOfLinkGUActivity.class, Run.nextStartedActivity()).setup().get();
        assertTrue(Session.clickText(a.getWindow().getDecorView(), "不关联"));
        assertTrue(a.isFinishing());
        assertTrue(Shadows.shadowOf(a).getResultIntent().getBooleanExtra("bindSuccess", false));
    }

    private static JSONObject shown(String id) {
        return StubBackend.call("/api/v1/fec-install/install-device-comb/show-install-device", Session.obj("id", id), null).getJSONObject("result");
    }

    private static int row(List rows, String installId) {
        for (int i = 0; i < rows.size(); i++) if (installId.equals(((InstalleVO) rows.get(i)).getId())) return i;
        return -1;
    }
}
