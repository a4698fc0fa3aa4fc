package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velteria.basecommonlibrary.activity.AddBuildingActivity;
import com.velteria.basecommonlibrary.activity.BuildingManageListActivity;
import com.velteria.basecommonlibrary.vo.BuildingVO;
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

/** The buildings of the project; "+" opens the add screen for the same project, whose saved name brings a reload. */
@RunWith(RobolectricTestRunner.class)
public class BuildingManageListActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void addOpensWithThePlainProjectIdAndTheSavedNameReloads() {
        Session.create("/api/v1/fec-bbp/building-comb/save-build", Session.obj("name", "一号楼", "propSpaceId", StubBackend.ENT_SPACE_ID));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BuildingManageListActivity.class)
                .putExtra("projectSpaceId", StubBackend.ENT_SPACE_ID);
        BuildingManageListActivity a = Robolectric.buildActivity(BuildingManageListActivity.class, start).setup().get();
        List rows = a.mItems;
        Run.until(() -> !rows.isEmpty(), 10000);
        assertTrue(rows.get(0) instanceof BuildingVO);

        a.findViewById(com.solrelio.ecsp.uibase.R.id.imageview_right).performClick();
        Intent add = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AddBuildingActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(StubBackend.ENT_SPACE_ID, add.getStringExtra("projectSpaceId"));

        // The add screen answers with the saved building's name (a String).
        Session.create("/api/v1/fec-bbp/building-comb/save-build", Session.obj("name", "二号楼", "propSpaceId", StubBackend.ENT_SPACE_ID));
        Shadows.shadowOf(a).receiveResult(add, 111, new Intent().putExtra("building", "二号楼").putExtra("buildingId", "x"));
        Run.until(() -> names(rows).contains("二号楼"), 10000);
    }

    private static String names(List rows) {
        StringBuilder b = new StringBuilder();
        for (Object o : rows) b.append(((BuildingVO) o).getName()).append(',');
        return b.toString();
    }
}
