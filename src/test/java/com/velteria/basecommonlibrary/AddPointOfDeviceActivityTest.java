package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.velteria.basecommonlibrary.activity.AddPointOfDeviceActivity;
import com.velteria.basecommonlibrary.activity.SelectProjectListActivity;
import com.velteria.basecommonlibrary.vo.ProjectVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** The install's project is picked among the projects of the owner unit chosen first (those alone). */
@RunWith(RobolectricTestRunner.class)
public class AddPointOfDeviceActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void projectPickerListsTheOwnersProjects() {
        Session.create("/api/v1/fec-uac/project/create", Session.obj("name", "一期消防改造", "propSpaceId", StubBackend.ENT_SPACE_ID));
        Session.create("/api/v1/fec-uac/project/create", Session.obj("name", "他方改造", "propSpaceId", "other-owner"));
        AddPointOfDeviceActivity a = Robolectric.buildActivity(AddPointOfDeviceActivity.class).setup().get();
        // The first owner unit of the enterprise is taken once the list has arrived.
        Run.until(() -> {
            a.findViewById(R.id.project_layout).performClick();
            return Shadows.shadowOf(a).peekNextStartedActivityForResult() != null;
        }, 10000);
        Intent pick = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SelectProjectListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(StubBackend.ENT_SPACE_ID, pick.getStringExtra("propSpaceId"));

        SelectProjectListActivity p = Robolectric.buildActivity(SelectProjectListActivity.class, pick).setup().get();
        List rows = p.mItems;
        Run.until(() -> !rows.isEmpty(), 10000);
        int row = -1;
        for (int i = 0; i < rows.size(); i++) {
            assertFalse("他方改造".equals(((ProjectVO) rows.get(i)).name));
            if ("一期消防改造".equals(((ProjectVO) rows.get(i)).name)) row = i;
        }
        Session.row(Session.recycler(p.getWindow().getDecorView()), row).performClick();
        assertEquals(111, Shadows.shadowOf(p).getResultCode());
        assertEquals("一期消防改造", ((ProjectVO) Shadows.shadowOf(p).getResultIntent().getSerializableExtra("project")).name);
    }
}
