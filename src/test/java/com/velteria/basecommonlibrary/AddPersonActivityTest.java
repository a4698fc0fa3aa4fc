package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.velteria.basecommonlibrary.activity.AddPersonActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new member of a department, refused first for a mobile that is not 11 digits. */
@RunWith(RobolectricTestRunner.class)
public class AddPersonActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void newMemberIsCheckedThenCreatedInItsDepartment() {
        Session.create("/api/v1/pgdp-uac-actx/base-organization-comb/create-interior",
                Session.obj("name", "维保一部", "property", 2, "spaceId", StubBackend.ENT_SPACE_ID));
        AddPersonActivity a = Robolectric.buildActivity(AddPersonActivity.class).setup().get();
        ((FormTipEditView) a.findViewById(R.id.person_name_layout)).setEditText("李四");
        ((FormTipEditView) a.findViewById(R.id.person_mobile_layout)).setEditText("1391234567");
        a.findViewById(R.id.person_sex_layout).performClick();
        Session.windowWith(com.solrelio.ecsp.uibase.R.id.textview_sure).performClick();
        // The departments arrive in the background; until then the picker says there are none.
        Run.until(() -> {
            a.findViewById(R.id.department_layout).performClick();
            return ShadowDialog.getLatestDialog() != null;
        }, 10000);
        Dialog dept = ShadowDialog.getLatestDialog();
        dept.findViewById(com.velteria.datapicker.R.id.tx_finish).performClick();

        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        assertEquals(a.getString(R.string.phone_not_format), Run.latestToastText());
        assertFalse(a.isFinishing());

        ((FormTipEditView) a.findViewById(R.id.person_mobile_layout)).setEditText("13912345678");
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(a::isFinishing, 10000);
        assertEquals(110, org.robolectric.Shadows.shadowOf(a).getResultCode());
        JSONObject user = StubBackend.server().store.where("pgdp-uac-actx/user-account", "mobile", "13912345678").get(0);
        assertEquals("李四", user.getString("name"));
        JSONObject member = StubBackend.server().store.where("pgdp-uac-actx/space-organization-member", "userId", user.getString("id")).get(0);
        assertEquals("维保一部", member.getString("baseOrgName"));
        assertNotNull(user.get("sex"));
    }
}
