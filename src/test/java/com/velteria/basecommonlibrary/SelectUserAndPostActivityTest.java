package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velteria.basecommonlibrary.activity.SelectUserAndPostActivity;
import com.velteria.basecommonlibrary.fragment.SelectPostFragment;
import com.velteria.basecommonlibrary.vo.PostVo;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** The executor of a task is a post or a staff member; the screen answers 111 with it. */
@RunWith(RobolectricTestRunner.class)
public class SelectUserAndPostActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void postTabAnswersWithTheChosenPost() {
        String postId = Session.create("/api/v1/fec-mi/inspection-common-comb/create-inspect-job-position",
                Session.obj("name", "白班巡检", "property", "2", "spaceId", StubBackend.ENT_SPACE_ID)).getString("id");
        // The home screen's tabs have set the context all list fragments share.
        com.solrelio.ecsp.uibase.fragment.BaseFragment.mContext =
                Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        SelectUserAndPostActivity a = Robolectric.buildActivity(SelectUserAndPostActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tablayout_navigation);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        SelectPostFragment posts = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectPostFragment) posts = (SelectPostFragment) f;
        }
        List rows = posts.mItems;
        Run.until(() -> row(rows, postId) >= 0, 10000);
        Session.row(Session.recycler(posts.getView()), row(rows, postId)).performClick();
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();

        assertEquals(111, Shadows.shadowOf(a).getResultCode());
        Intent answer = Shadows.shadowOf(a).getResultIntent();
        assertEquals("2", answer.getStringExtra("selectType"));
        assertEquals(postId, answer.getStringExtra("selectUsetId"));
        assertEquals("白班巡检", answer.getStringExtra("selectUsetName"));
    }

    /** The tick of a shown row. */
    private static android.widget.CheckBox tick(View v) {
        if (v instanceof android.widget.CheckBox) return (android.widget.CheckBox) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.CheckBox found = tick(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static int row(List rows, String id) {
        for (int i = 0; i < rows.size(); i++) if (id.equals(((PostVo) rows.get(i)).getId())) return i;
        return -1;
    }

    @Test
    public void personTabAnswersThePreselectedStaffMember() {
        com.solrelio.ecsp.uibase.fragment.BaseFragment.mContext =
                Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        com.velteria.storage.xml.UserSpXML.setPrincipal(org.robolectric.RuntimeEnvironment.getApplication(), StubBackend.USER_ID);
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectUserAndPostActivity.class)
                .putExtra("selectId", StubBackend.USER_ID).putExtra("selectType", 1);
        SelectUserAndPostActivity a = Robolectric.buildActivity(SelectUserAndPostActivity.class, start).setup().get();
        com.velteria.basecommonlibrary.fragment.SelectPersonFragment staff = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.velteria.basecommonlibrary.fragment.SelectPersonFragment) staff = (com.velteria.basecommonlibrary.fragment.SelectPersonFragment) f;
        }
        List rows = staff.mItems;
        Run.until(() -> rows.size() > 1, 10000);
        android.widget.CheckBox tick = tick(Session.row(Session.recycler(staff.getView()), 1));
        assertTrue(tick.isShown() && tick.isChecked());
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        assertEquals(111, Shadows.shadowOf(a).getResultCode());
        assertEquals("1", Shadows.shadowOf(a).getResultIntent().getStringExtra("selectType"));
        assertEquals(StubBackend.USER_ID, Shadows.shadowOf(a).getResultIntent().getStringExtra("selectUsetId"));
    }
}
