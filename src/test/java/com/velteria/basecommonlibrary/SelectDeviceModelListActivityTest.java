package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velteria.basecommonlibrary.activity.SelectDeviceModelListActivity;
import com.velteria.basecommonlibrary.vo.DeviceModel;
import com.velteria.basecommonlibrary.vo.HumanDividerVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** Device models grouped under their device type; the tapped model is answered. */
@RunWith(RobolectricTestRunner.class)
public class SelectDeviceModelListActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void modelsAreGroupedByTypeAndTheTappedOneIsAnswered() {
        Session.create("/api/v1/fec-device/device-model/create", Session.obj("name", "烟感A", "code", "YG-A",
                "deviceTypeCode", "t-smoke", "deviceTypeName", "烟感", "netTypeCode", "lora"));
        Session.create("/api/v1/fec-device/device-model/create", Session.obj("name", "网关G", "code", "GW-G",
                "deviceTypeCode", "t-gateway", "deviceTypeName", "网关", "netTypeCode", "4G"));
        SelectDeviceModelListActivity a = Robolectric.buildActivity(SelectDeviceModelListActivity.class).setup().get();
        List rows = a.mItems;
        Run.until(() -> index(rows, "烟感A") > 0, 10000);
        int smoke = index(rows, "烟感A");
        int gateway = index(rows, "网关G");
        assertTrue(gateway < smoke);
        assertEquals("t-smoke", ((HumanDividerVO) rows.get(divider(rows, "t-smoke"))).getName());
        assertTrue(divider(rows, "t-gateway") < gateway && gateway < divider(rows, "t-smoke") && divider(rows, "t-smoke") < smoke);

        Session.row(Session.recycler(a.getWindow().getDecorView()), smoke).performClick();
        assertTrue(a.isFinishing());
        DeviceModel chosen = (DeviceModel) Shadows.shadowOf(a).getResultIntent().getSerializableExtra("deviceModel");
        assertEquals("YG-A", chosen.getCode());
    }

    private static int index(List rows, String model) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof DeviceModel && model.equals(((DeviceModel) rows.get(i)).getName())) return i;
        }
        return -1;
    }

    private static int divider(List rows, String type) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof HumanDividerVO && type.equals(((HumanDividerVO) rows.get(i)).getName())) return i;
        }
        return -1;
    }
}
