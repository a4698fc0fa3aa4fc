package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.githang.clipimage.ClipImageActivity;
import com.velteria.basecommonlibrary.activity.EditEnterpriseActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The administrator renames the enterprise and sets its street address; an empty name is refused. */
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

    @Test
    public void leavingTheCropScreenKeepsTheLogo() {
        StubBackend.call("/api/v1/fec-uac/fec-enterprise-comb/update-enterprise/" + StubBackend.ENT_SPACE_ID,
                Session.obj("provinceName", "甘肃省", "cityName", "张掖市", "countyName", "甘州区", "streetName", "东街街道", "address", "幸福路1号"), null);
        EditEnterpriseActivity a = Robolectric.buildActivity(EditEnterpriseActivity.class).setup().get();
        FormTipEditView name = a.findViewById(R.id.enterprise_name_layout);
        Run.until(() -> !name.getEditText().isEmpty(), 10000);
        a.selectedPicture(java.util.Collections.singletonList(new java.io.File(a.getCacheDir(), "logo.jpg").getPath()));
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ClipImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Shadows.shadowOf(a).receiveResult(crop.intent, Activity.RESULT_CANCELED, null); // back on the crop screen
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(a::isFinishing, 10000);
        assertEquals(110, Shadows.shadowOf(a).getResultCode());
        assertNull(StubBackend.server().store.get("fec-uac/fec-enterprise", StubBackend.ENT_SPACE_ID).getString("picture"));
    }

    @Test
    public void pickingTheRegionKeepsWhatWasTyped() {
        EditEnterpriseActivity a = Robolectric.buildActivity(EditEnterpriseActivity.class).setup().get();
        FormTipEditView name = a.findViewById(R.id.enterprise_name_layout);
        Run.until(() -> !name.getEditText().isEmpty(), 10000);
        name.setEditText("酒泉消防维保");
        ((FormTipEditView) a.findViewById(R.id.addr_detail_layout)).setEditText("解放路2号");

        a.findViewById(R.id.address_layout).performClick();
        RecyclerView levels = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.solrelio.ecsp.uibase.R.id.rv);
        for (int row : new int[]{1, 0, 1, 1}) { // 浙江省 杭州市 西湖区 西溪街道
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // one tap a second
            Run.until(() -> levels.getAdapter().getItemCount() > row, 10000);
            levels.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            levels.layout(0, 0, 480, 1200);
            levels.getChildAt(row).performClick();
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Run.until(() -> ((FormTipEditView) a.findViewById(R.id.address_layout)).getEditText().contains("西溪街道"), 10000);
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(a::isFinishing, 10000);
        JSONObject ent = StubBackend.server().store.get("fec-uac/fec-enterprise", StubBackend.ENT_SPACE_ID);
        assertEquals("酒泉消防维保|解放路2号|西湖区", ent.getString("name") + "|" + ent.getString("address") + "|" + ent.getString("countyName"));
    }
}
