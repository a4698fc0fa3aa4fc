package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.activity.ProprietorDetailActivity;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** An owner unit's detail shows its company (fetched by the owner's company id) and the role menu. */
@RunWith(RobolectricTestRunner.class)
public class ProprietorDetailActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void showsTheOwnersCompanyAndTheMenu() {
        Map<String, Object> ent = new HashMap<>();
        ent.put("spaceId", "prop-c");
        ent.put("name", "三号业主公司");
        ent.put("adminUserId", StubBackend.USER_ID);
        String entId = StubBackend.server().store.insert("fec-uac/fec-enterprise", ent).getString("id");
        ProprietorVO owner = new ProprietorVO();
        owner.entId = entId;
        owner.name = "三号业主";
        owner.propSpaceId = "prop-c";

        ARouter.getInstance().build("/BaseCommon/ProprietorDetailActivity").withObject("proprietor", owner)
                .navigation(RuntimeEnvironment.getApplication());
        Intent open = Run.nextStartedActivity();
        ProprietorDetailActivity a = Robolectric.buildActivity(ProprietorDetailActivity.class, open).setup().get();
        TextView name = a.findViewById(R.id.unit_name_tv);
        Run.until(() -> "三号业主公司".contentEquals(name.getText()), 10000);
        assertEquals(12, ((android.support.v7.widget.RecyclerView) a.findViewById(R.id.installe_manage_gridview)).getAdapter().getItemCount());
    }
}
