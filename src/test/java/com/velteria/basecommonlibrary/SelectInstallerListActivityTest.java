package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.velteria.basecommonlibrary.activity.SelectInstallerListActivity;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * The installer picker lists the users sorted by department and answers the tapped one
 * (every user is given a department first: the picker's sort needs one).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectInstallerListActivityTest {

    @Test
    public void installerPickerAnswersTheTappedUser() {
        StubBackend.url();
        Session.seedUser(true);
        JSONObject fitter = new JSONObject();
        fitter.put("id", "fitter1");
        fitter.put("userId", "fitter1");
        fitter.put("username", "安装工");
        fitter.put("name", "安装工");
        fitter.put("entSpaceId", StubBackend.ENT_SPACE_ID);
        List<String[]> made = new ArrayList<>();
        made.add(new String[]{"pgdp-uac-actx/user-account", StubBackend.server().store.insert("pgdp-uac-actx/user-account", fitter).getString("id")});
        for (JSONObject u : Session.records("pgdp-uac-actx/user-account")) {
            String id = u.getString("userId") != null ? u.getString("userId") : u.getString("id");
            boolean placed = false;
            for (JSONObject m : Session.records("pgdp-uac-actx/space-organization-member")) {
                placed |= id.equals(m.getString("userId")) && m.getString("baseOrgId") != null;
            }
            if (!placed) {
                String dept = "fitter1".equals(id) ? "A安装部" : "B综合部";
                made.add(new String[]{"pgdp-uac-actx/space-organization-member", StubBackend.server().store.insert("pgdp-uac-actx/space-organization-member",
                        Session.obj("userId", id, "spaceId", "installer-test", "baseOrgId", dept, "baseOrgName", dept)).getString("id")});
            }
        }

        try {
            pickFitter();
        } finally { // the records made here don't reach the other tests' lists
            for (String[] r : made) StubBackend.server().store.remove(r[0], r[1]);
        }
    }

    private static void pickFitter() {
        SelectInstallerListActivity a = Robolectric.buildActivity(SelectInstallerListActivity.class).setup().get();
        List rows = a.mItems;
        Run.until(() -> !rows.isEmpty(), 10000);
        int row = -1;
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(((PersonVO) rows.get(i - 1)).getBaseOrgId().compareToIgnoreCase(((PersonVO) rows.get(i)).getBaseOrgId()) <= 0);
        }
        for (int i = 0; i < rows.size(); i++) if ("fitter1".equals(((PersonVO) rows.get(i)).getUserId())) row = i;
        Session.row(Session.recycler(a.getWindow().getDecorView()), row).performClick();
        assertEquals(110, Shadows.shadowOf(a).getResultCode());
        assertEquals("fitter1", ((PersonVO) Shadows.shadowOf(a).getResultIntent().getSerializableExtra("person")).getUserId());
    }
}
