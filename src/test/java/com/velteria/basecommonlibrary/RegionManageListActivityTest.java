package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velteria.basecommonlibrary.activity.AddRegionActivity;
import com.velteria.basecommonlibrary.activity.RegionManageListActivity;
import com.velteria.basecommonlibrary.vo.RegionVO;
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

/** The regions of the project; "+" opens the add screen for the same project, whose saved name brings a reload. */
@RunWith(RobolectricTestRunner.class)
public class RegionManageListActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void addOpensWithThePlainProjectIdAndTheSavedNameReloads() {
        Session.create("/api/v1/fec-bbp/region/create", Session.obj("name", "东区", "propSpaceId", StubBackend.ENT_SPACE_ID));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RegionManageListActivity.class)
                .putExtra("projectSpaceId", StubBackend.ENT_SPACE_ID);
        RegionManageListActivity a = Robolectric.buildActivity(RegionManageListActivity.class, start).setup().get();
        List rows = a.mItems;
        Run.until(() -> !rows.isEmpty(), 10000);
        assertTrue(rows.get(0) instanceof RegionVO);

        a.findViewById(com.solrelio.ecsp.uibase.R.id.imageview_right).performClick();
        Intent add = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AddRegionActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(StubBackend.ENT_SPACE_ID, add.getStringExtra("projectSpaceId"));

        // The add screen answers with the saved region's name (a String).
        Session.create("/api/v1/fec-bbp/region/create", Session.obj("name", "西区", "propSpaceId", StubBackend.ENT_SPACE_ID));
        Shadows.shadowOf(a).receiveResult(add, 111, new Intent().putExtra("region", "西区").putExtra("regionId", "x"));
        Run.until(() -> names(rows).contains("西区"), 10000);
    }

    private static String names(List rows) {
        StringBuilder b = new StringBuilder();
        for (Object o : rows) b.append(((RegionVO) o).getName()).append(',');
        return b.toString();
    }
}
