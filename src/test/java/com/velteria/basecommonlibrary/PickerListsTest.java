package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velteria.basecommonlibrary.activity.HumanInputListActivity;
import com.velteria.basecommonlibrary.activity.SelectDepartmentListActivity;
import com.velteria.basecommonlibrary.vo.DepartmentVO;
import com.velteria.basecommonlibrary.activity.SelectUnitOwnerListActivity;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/**
 * The owner-unit and department pickers answer the tapped row; the
 * human input list shows the users.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerListsTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void ownerPickerAnswersTheTappedOwner() {
        SelectUnitOwnerListActivity a = Robolectric.buildActivity(SelectUnitOwnerListActivity.class).setup().get();
        List rows = a.mItems;
        Run.until(() -> !rows.isEmpty(), 10000);
        Session.row(Session.recycler(a.getWindow().getDecorView()), 0).performClick();
        assertEquals(111, Shadows.shadowOf(a).getResultCode());
        ProprietorVO owner = (ProprietorVO) Shadows.shadowOf(a).getResultIntent().getSerializableExtra("proprietor");
        assertEquals(StubBackend.ENT_SPACE_ID, owner.getPropSpaceId());
    }

    @Test
    public void humanInputListShowsTheUsersAndClosesOnTap() {
        HumanInputListActivity a = Robolectric.buildActivity(HumanInputListActivity.class).setup().get();
        List rows = a.mItems;
        Run.until(() -> !rows.isEmpty(), 10000);
        boolean seed = false;
        for (Object o : rows) {
            PersonVO p = (PersonVO) o;
            seed |= p.getUserInfo() != null && StubBackend.MOBILE.equals(p.getUserInfo().getPhone());
        }
        assertTrue(seed);
        Session.row(Session.recycler(a.getWindow().getDecorView()), 0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void departmentPickerAnswersTheTappedDepartment() {
        Session.create("/api/v1/pgdp-uac-actx/base-organization-comb/create-interior",
                Session.obj("name", "维修部", "property", 2, "spaceId", StubBackend.ENT_SPACE_ID));
        SelectDepartmentListActivity a = Robolectric.buildActivity(SelectDepartmentListActivity.class).setup().get();
        List rows = a.mItems;
        Run.until(() -> !rows.isEmpty(), 10000);
        int row = -1;
        for (int i = 0; i < rows.size(); i++) if ("维修部".equals(((DepartmentVO) rows.get(i)).getName())) row = i;
        Session.row(Session.recycler(a.getWindow().getDecorView()), row).performClick();
        assertEquals(111, Shadows.shadowOf(a).getResultCode());
        assertEquals("维修部", ((DepartmentVO) Shadows.shadowOf(a).getResultIntent().getSerializableExtra("department")).getName());
    }
}
