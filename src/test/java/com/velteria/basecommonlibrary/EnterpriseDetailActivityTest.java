package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velteria.basecommonlibrary.activity.EnterpriseDetailActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The read-only enterprise detail of an enterprise id; its menu grid stays hidden, its back icon closes it.
 * The enterprise manage screen shows the enterprise it is given; its commit sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseDetailActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void showsTheEnterpriseWithoutMenu() {
        String name = StubBackend.server().store.get("fec-uac/fec-enterprise", StubBackend.ENT_SPACE_ID).getString("name");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EnterpriseDetailActivity.class)
                .putExtra("enterpriseId", StubBackend.ENT_SPACE_ID);
        EnterpriseDetailActivity a = Robolectric.buildActivity(EnterpriseDetailActivity.class, start).setup().get();
        TextView shown = a.findViewById(R.id.unit_name_tv);
        Run.until(() -> name.contentEquals(shown.getText()), 10000);
        assertEquals(View.GONE, a.findViewById(R.id.installe_manage_gridview).getVisibility());
        // The toolbar is hidden: the screen's own back icon is the way back.
        android.widget.ImageView back = a.findViewById(R.id.imageview_back);
        assertTrue(back.isShown() && back.getDrawable() != null);
        back.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void manageScreenShowsTheGivenEnterprise() {
        com.velteria.basecommonlibrary.vo.EnterpriseVO ent = new com.velteria.basecommonlibrary.vo.EnterpriseVO();
        ent.name = "示例维保公司";
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/BaseCommon/EnterpariseManageActivity")
                .withObject("enterprise", ent).navigation(RuntimeEnvironment.getApplication());
        com.velteria.basecommonlibrary.activity.EnterpariseManageActivity a = Robolectric.buildActivity(
                com.velteria.basecommonlibrary.activity.EnterpariseManageActivity.class, Run.nextStartedActivity()).setup().get();
        com.velteria.viewfactory.views.FormTipEditView name = a.findViewById(R.id.unit_name_layout);
        Run.until(() -> "示例维保公司".equals(name.getEditText()), 5000);
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        assertEquals(false, a.isFinishing());
    }
}
