package com.velteria.patrol;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.AddContentActivity;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new inspection content. An empty name is refused; a name is saved in the user's
 * enterprise space.
 */
@RunWith(RobolectricTestRunner.class)
public class AddContentActivityTest {

    @Test
    public void emptyNameIsRefusedAndANameIsSavedInTheSpace() {
        PatrolTesting.signIn();
        AddContentActivity activity = Robolectric.buildActivity(AddContentActivity.class).setup().get();
        View submit = activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);

        PatrolTesting.tap(submit);
        assertFalse(activity.isFinishing());
        assertEquals("内容不能为空", PatrolTesting.lastToast());

        ((FormTipEditView) activity.findViewById(R.id.person_name_layout)).setEditText("  Fire door closes  ");
        PatrolTesting.tap(submit);
        NetTesting.waitFor(activity::isFinishing);
        assertEquals(110, shadowOf(activity).getResultCode());
        boolean saved = false;
        for (Object o : StubBackend.call("/api/v1/fec-mi/inspectioncontent", null, null).getJSONArray("result")) {
            JSONObject c = (JSONObject) o;
            saved |= "Fire door closes".equals(c.getString("name")) && StubBackend.ENT_SPACE_ID.equals(c.getString("propSpaceId"));
        }
        assertTrue(saved);
    }
}
