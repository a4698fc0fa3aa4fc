package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velteria.basecommonlibrary.activity.AddPostActivity;
import com.velteria.basecommonlibrary.activity.PersonAllocationActivity;
import com.velteria.basecommonlibrary.fragment.PostFragment;
import com.velteria.basecommonlibrary.vo.PostVo;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** A post is added on its screen, listed newest first on the posts tab and opened for editing. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void addedPostIsListedNewestFirstAndOpensForEditing() throws InterruptedException {
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class).setup().get();
        ((FormTipEditView) add.findViewById(R.id.person_name_layout)).setEditText("消防巡查");
        add.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        Run.until(add::isFinishing, 10000);
        assertEquals(110, Shadows.shadowOf(add).getResultCode());
        Thread.sleep(5);
        Session.create("/api/v1/fec-mi/inspection-common-comb/create-inspect-job-position",
                Session.obj("name", "设备巡检", "property", "2", "spaceId", StubBackend.ENT_SPACE_ID));

        PersonAllocationActivity a = Robolectric.buildActivity(PersonAllocationActivity.class).setup().get();
        PostFragment posts = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PostFragment) posts = (PostFragment) f;
        }
        List rows = posts.mItems;
        Run.until(() -> rows.size() >= 2, 10000);
        assertEquals("设备巡检", ((PostVo) rows.get(0)).getName());
        assertEquals("消防巡查", ((PostVo) rows.get(1)).getName());
        Session.row(Session.recycler(posts.getView()), 1).performClick();
        Intent edit = Run.nextStartedActivity();
        assertEquals(AddPostActivity.class.getName(), edit.getComponent().getClassName());
        AddPostActivity editing = Robolectric.buildActivity(AddPostActivity.class, edit).setup().get();
        FormTipEditView name = editing.findViewById(R.id.person_name_layout);
        Run.until(() -> "消防巡查".equals(name.getEditText()), 5000);
    }

    /** A delete the server fails without a reason (a 503) ends in the retry message. */
    @Test
    public void failedDeleteShowsTheRetryMessage() {
        Session.create("/api/v1/fec-mi/inspection-common-comb/create-inspect-job-position",
                Session.obj("name", "设备巡检", "property", "2", "spaceId", StubBackend.ENT_SPACE_ID));
        PersonAllocationActivity a = Robolectric.buildActivity(PersonAllocationActivity.class).setup().get();
        PostFragment posts = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PostFragment) posts = (PostFragment) f;
        }
        List rows = posts.mItems;
        Run.until(() -> rows.size() >= 1, 10000);
        android.support.v7.widget.RecyclerView list = Session.recycler(posts.getView());
        StubBackend.around("fec-mi/inspection-common-comb/remove-inspect-job-position", real -> r -> {
            throw new stubserver.StubServer.ApiError(503, "server", "unavailable");
        }, () -> {
            Session.swipeAndTapLastMenuItem(list, 0);
            Session.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            Run.until(() -> "删除失败，请稍后重试".equals(Run.latestToastText()), 10000);
        });
    }
}
