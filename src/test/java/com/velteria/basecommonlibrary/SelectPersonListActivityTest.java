package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.velteria.basecommonlibrary.activity.SelectPersonListActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** Members of the enterprise, all chosen, join the inspection staff. */
@RunWith(RobolectricTestRunner.class)
public class SelectPersonListActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void chosenMembersJoinTheInspectionStaff() {
        String deptId = Session.create("/api/v1/pgdp-uac-actx/base-organization-comb/create-interior",
                Session.obj("name", "巡检三部", "property", 2, "spaceId", StubBackend.ENT_SPACE_ID)).getString("id");
        JSONObject user = new JSONObject();
        user.put("username", "王五");
        user.put("phone", "13911110001");
        String userId = Session.create("/api/v1/pgdp-uac-actx/space-organization-member-comb/create-inner-orgain-member",
                Session.obj("userInfo", user, "baseOrgId", deptId, "baseOrgName", "巡检三部", "spaceId", StubBackend.ENT_SPACE_ID)).getString("userId");

        SelectPersonListActivity a = Robolectric.buildActivity(SelectPersonListActivity.class).setup().get();
        List rows = a.mItems;
        Run.until(() -> rows.size() > 1, 10000);
        CheckBox all = a.findViewById(R.id.checkbox_switch);
        all.performClick();
        assertFalse(a.getString(R.string.confirm).contentEquals(
                ((android.widget.TextView) a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right)).getText()));
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(a::isFinishing, 10000);
        assertEquals(110, Shadows.shadowOf(a).getResultCode());
        assertFalse(StubBackend.server().store.where("fec-mi/inspection-member", "userId", userId).isEmpty());
    }
}
