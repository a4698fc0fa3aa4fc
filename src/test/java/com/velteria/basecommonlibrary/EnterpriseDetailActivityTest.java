package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;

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

/** J-BASE-08: the read-only enterprise detail of an enterprise id; its menu grid stays hidden. */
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
    }
}
