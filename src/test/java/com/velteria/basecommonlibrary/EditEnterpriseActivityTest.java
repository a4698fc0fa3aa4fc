package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONObject;
import com.velteria.basecommonlibrary.activity.EditEnterpriseActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** J-BASE-06: the administrator renames the enterprise and sets its street address; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditEnterpriseActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void renameIsCheckedThenSaved() {
        // The enterprise already has its region (chosen earlier with the region picker).
        StubBackend.call("/api/v1/fec-uac/fec-enterprise-comb/update-enterprise/" + StubBackend.ENT_SPACE_ID,
                Session.obj("provinceName", "甘肃省", "cityName", "张掖市", "countyName", "甘州区", "streetName", "东街街道"), null);
        EditEnterpriseActivity a = Robolectric.buildActivity(EditEnterpriseActivity.class).setup().get();
        FormTipEditView name = a.findViewById(R.id.enterprise_name_layout);
        Run.until(() -> !name.getEditText().isEmpty(), 10000);

        name.setEditText(" ");
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        assertEquals(a.getString(R.string.enterprise_name_not_empty), Run.latestToastText());
        assertFalse(a.isFinishing());

        name.setEditText("张掖消防维保");
        ((FormTipEditView) a.findViewById(R.id.addr_detail_layout)).setEditText("幸福路1号");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // one tap a second
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(a::isFinishing, 10000);
        assertEquals(110, Shadows.shadowOf(a).getResultCode());
        JSONObject ent = StubBackend.server().store.get("fec-uac/fec-enterprise", StubBackend.ENT_SPACE_ID);
        assertEquals("张掖消防维保", ent.getString("name"));
        assertEquals("幸福路1号", ent.getString("address"));
    }
}
