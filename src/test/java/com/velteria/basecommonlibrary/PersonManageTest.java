package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.velteria.basecommonlibrary.activity.AddDepartmentActivity;
import com.velteria.basecommonlibrary.activity.PersonManageActivity;
import com.velteria.basecommonlibrary.fragment.DepartmentFragment;
import com.velteria.basecommonlibrary.fragment.PersonListFragment;
import com.velteria.basecommonlibrary.vo.DepartmentVO;
import com.velteria.basecommonlibrary.vo.PersonStickyVO;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** A new department, then the members grouped by department (the seed user under its own) and the department list. */
@RunWith(RobolectricTestRunner.class)
public class PersonManageTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void newDepartmentThenMembersGroupedByDepartment() {
        AddDepartmentActivity add = Robolectric.buildActivity(AddDepartmentActivity.class).setup().get();
        add.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        assertEquals("名称不能为空", Run.latestToastText());
        assertFalse(add.isFinishing());
        ((FormTipEditView) add.findViewById(R.id.person_name_layout)).setEditText("安装二部");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2)); // one tap a second
        add.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(add::isFinishing, 10000);
        assertEquals(110, Shadows.shadowOf(add).getResultCode());
        PersonManageActivity a = Robolectric.buildActivity(PersonManageActivity.class).setup().get();
        PersonListFragment members = null;
        DepartmentFragment departments = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonListFragment) members = (PersonListFragment) f;
            if (f instanceof DepartmentFragment) departments = (DepartmentFragment) f;
        }
        List memberRows = members.mItems;
        Run.until(() -> !memberRows.isEmpty(), 10000);
        // the seed user is listed under the header of its department
        String seedDepartment = null;
        for (JSONObject m : StubBackend.server().store.where("pgdp-uac-actx/space-organization-member", "userId", StubBackend.USER_ID)) {
            if (StubBackend.ENT_SPACE_ID.equals(m.getString("spaceId"))) seedDepartment = m.getString("baseOrgName");
        }
        String header = null;
        for (Object row : memberRows) {
            if (row instanceof PersonStickyVO) header = ((PersonStickyVO) row).getBaseOrgName();
            else if (StubBackend.USER_ID.equals(((PersonVO) row).getUserId())) break;
        }
        assertTrue(header, header.startsWith(seedDepartment + "("));
        // the first row is a department's header, drawn with its name
        assertTrue(memberRows.get(0) instanceof PersonStickyVO);
        assertTrue(Session.text(Session.row(Session.recycler(members.getView()), 0)).startsWith(((PersonStickyVO) memberRows.get(0)).getBaseOrgName()));
        List deptRows = departments.mItems;
        Run.until(() -> !deptRows.isEmpty(), 10000);
        boolean listed = false;
        for (Object o : deptRows) listed |= "安装二部".equals(((DepartmentVO) o).getName());
        assertTrue(listed);
    }

    @Test
    public void afterASwipeToDepartmentsTheAddButtonAddsADepartment() {
        PersonManageActivity a = Robolectric.buildActivity(PersonManageActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1); // where a swipe to the left ends
        a.findViewById(com.solrelio.ecsp.uibase.R.id.imageview_right).performClick();
        assertTrue(Run.started(AddDepartmentActivity.class));
    }
}
