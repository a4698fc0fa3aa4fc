package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.velteria.basecommonlibrary.activity.PersonAllocationActivity;
import com.velteria.basecommonlibrary.activity.PersonAllocationDetailActivity;
import com.velteria.basecommonlibrary.fragment.PersonAllocationListFragment;
import com.velteria.basecommonlibrary.vo.PersonStickyVO;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.basecommonlibrary.vo.SelectPostVo;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** Inspection staffing: a staff member gets a post through the member's detail. */
@RunWith(RobolectricTestRunner.class)
public class PersonAllocationTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void staffMemberGetsAPost() {
        String postId = Session.create("/api/v1/fec-mi/inspection-common-comb/create-inspect-job-position",
                Session.obj("name", "夜班巡检", "property", "2", "spaceId", StubBackend.ENT_SPACE_ID)).getString("id");

        // The manage tab stores the enterprise's principal; the staff list puts that member first.
        com.velteria.storage.xml.UserSpXML.setPrincipal(org.robolectric.RuntimeEnvironment.getApplication(), StubBackend.USER_ID);
        PersonAllocationActivity a = Robolectric.buildActivity(PersonAllocationActivity.class).setup().get();
        PersonAllocationListFragment staff = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonAllocationListFragment) staff = (PersonAllocationListFragment) f;
        }
        PersonAllocationListFragment list = staff;
        List rows = list.mItems;
        Run.until(() -> rows.size() > 1 && rows.get(0) instanceof PersonStickyVO, 10000);
        assertEquals("负责人", ((PersonStickyVO) rows.get(0)).getBaseOrgName());
        PersonVO principal = (PersonVO) rows.get(1);
        assertEquals(StubBackend.USER_ID, principal.getUserInfo().getUserId());
        Session.row(Session.recycler(list.getView()), 1).performClick();
        Intent open = Run.nextStartedActivity();
        assertEquals(PersonAllocationDetailActivity.class.getName(), open.getComponent().getClassName());

        PersonAllocationDetailActivity d = Robolectric.buildActivity(PersonAllocationDetailActivity.class, open).setup().get();
        List items = d.mItems;
        Run.until(() -> postRow(items, postId) >= 0, 10000);
        RecyclerView rv = Session.recycler(d.getWindow().getDecorView());
        Session.row(rv, postRow(items, postId)).findViewById(R.id.checkbox_switch).performClick();
        d.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(d::isFinishing, 10000);
        assertEquals(110, Shadows.shadowOf(d).getResultCode());
        JSONObject member = StubBackend.server().store.get("fec-mi/inspection-member", principal.getId());
        assertTrue(member.getString("jobPosIds").contains(postId));
    }

    /** A removal the server fails without a reason (a 503) ends in the retry message. */
    @Test
    public void failedRemovalShowsTheRetryMessage() {
        com.velteria.storage.xml.UserSpXML.setPrincipal(org.robolectric.RuntimeEnvironment.getApplication(), StubBackend.USER_ID);
        PersonAllocationActivity a = Robolectric.buildActivity(PersonAllocationActivity.class).setup().get();
        PersonAllocationListFragment staff = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonAllocationListFragment) staff = (PersonAllocationListFragment) f;
        }
        List rows = staff.mItems;
        Run.until(() -> rows.size() > 1 && rows.get(1) instanceof PersonVO, 10000);
        RecyclerView list = Session.recycler(staff.getView());
        StubBackend.around("fec-mi/inspection-member-comb/remove", real -> r -> {
            throw new stubserver.StubServer.ApiError(503, "server", "unavailable");
        }, () -> {
            Session.swipeAndTapLastMenuItem(list, 1);
            Session.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            Run.until(() -> "移除失败，请稍后重试".equals(Run.latestToastText()), 10000);
        });
    }

    private static int postRow(List items, String postId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SelectPostVo && postId.equals(((SelectPostVo) items.get(i)).getId())) return i;
        }
        return -1;
    }
}
