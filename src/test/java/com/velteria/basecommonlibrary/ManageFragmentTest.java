package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velteria.basecommonlibrary.activity.PersonAllocationActivity;
import com.velteria.basecommonlibrary.fragment.ManageFragment;
import com.velteria.basecommonlibrary.vo.ManageItemsVO;
import com.velteria.basecommonlibrary.vo.ManageOwnerCountVO;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manage tab: enterprise header, the administrator's role menu, the served owner units. */
@RunWith(RobolectricTestRunner.class)
public class ManageFragmentTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void headerMenuAndServedOwnersOfTheAdministrator() {
        // An owner unit in the enterprise's own space comes right after the enterprise itself:
        // both are left out of "served" (the removal loop must not skip the second one).
        Session.create("/api/v1/fec-bbp/proprietor/create",
                Session.obj("name", "本部物业", "propSpaceId", StubBackend.ENT_SPACE_ID, "servSpaceId", StubBackend.ENT_SPACE_ID));
        Session.create("/api/v1/fec-bbp/proprietor/create",
                Session.obj("name", "二号业主", "propSpaceId", "prop-b", "servSpaceId", StubBackend.ENT_SPACE_ID));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ManageFragment f = ManageFragment.instance(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();

        // The list holds the menu row, the count row and the served owners (mixed rows).
        int served = 0;
        for (com.alibaba.fastjson.JSONObject p : StubBackend.server().store.where("fec-bbp/proprietor", "servSpaceId", StubBackend.ENT_SPACE_ID)) {
            if (!StubBackend.ENT_SPACE_ID.equals(p.getString("propSpaceId"))) served++;
        }
        int owners = served;
        java.util.List<Object> rows = (java.util.List) f.mItems;
        Run.until(() -> rows.size() == owners + 2 && rows.get(2) instanceof ProprietorVO, 10000);
        assertTrue(rows.get(0) instanceof ManageItemsVO);
        assertEquals("我服务的企业(" + owners + ")", ((ManageOwnerCountVO) rows.get(1)).title);
        boolean listed = false;
        for (Object o : rows.subList(2, rows.size())) {
            ProprietorVO p = (ProprietorVO) o;
            assertTrue(!StubBackend.ENT_SPACE_ID.equals(p.getPropSpaceId()));
            listed |= "二号业主".equals(p.getName());
        }
        assertTrue(listed);
        TextView name = f.getView().findViewById(R.id.unit_name_tv);
        assertTrue(name.getText().length() > 0);
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.enterprise_manage_layout).getVisibility());

        RecyclerView grid = f.getView().findViewById(R.id.manage_gridview);
        Run.until(() -> grid.getAdapter() != null && grid.getChildCount() > 5, 5000);
        assertEquals(12, grid.getAdapter().getItemCount());
        grid.getChildAt(5).performClick();
        Intent next = Run.nextStartedActivity();
        assertEquals(PersonAllocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StubBackend.ENT_SPACE_ID, next.getStringExtra("propSpaceId"));
    }
}
