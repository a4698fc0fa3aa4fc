package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.velteria.basecommonlibrary.activity.ChangeRecordListActivity;
import com.velteria.basecommonlibrary.activity.DeviceDetailActivity;
import com.velteria.basecommonlibrary.vo.InstallLog;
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

/** An installed device's detail with its install record, the record list, and removal. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void detailShowsTheRecordListsItAndRemovesTheDevice() {
        String id = Session.create("/api/v1/fec-install/install-device-comb/save-device",
                Session.obj("device", Session.obj("deveUi", "BC00000001", "deviceTypeCode", "t-smoke"),
                        "propSpaceId", StubBackend.ENT_SPACE_ID)).getString("id");
        Session.create("/api/v1/fec-install/install-device-comb/save-point", Session.obj("id", id,
                "point", Session.obj("name", "一楼大厅", "applySceneCode", "indoors", "regionName", "东区")));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class).putExtra("installeId", id);
        DeviceDetailActivity a = Robolectric.buildActivity(DeviceDetailActivity.class, start).setup().get();
        TextView records = a.findViewById(R.id.install_record_tip_tv);
        Run.until(() -> (a.getString(R.string.common_installe_record) + "(1)").contentEquals(records.getText()), 10000);

        a.findViewById(R.id.more_installe_records_btn).performClick();
        Intent list = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ChangeRecordListActivity.class.getName(), list.getComponent().getClassName());
        ChangeRecordListActivity r = Robolectric.buildActivity(ChangeRecordListActivity.class, list).setup().get();
        List rows = r.mItems;
        Run.until(() -> !rows.isEmpty(), 10000);
        boolean logged = false;
        for (Object o : rows) logged |= o instanceof InstallLog && id.equals(((InstallLog) o).installId);
        assertTrue(logged);

        a.findViewById(R.id.submit_btn).performClick();
        Run.until(a::isFinishing, 10000);
        assertEquals(9, StubBackend.server().store.get("fec-install/install-device", id).getIntValue("st"));
    }
}
