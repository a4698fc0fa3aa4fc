package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.activity.HumanInputListActivity;
import com.velteria.basecommonlibrary.activity.ProjectDetailActivity;
import com.velteria.basecommonlibrary.vo.ProjectVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A project's detail and its install menu, whose last tile opens the human input list. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void showsTheProjectAndOpensHumanInput() {
        ProjectVO project = new ProjectVO();
        project.name = "二期监控改造";
        ARouter.getInstance().build("/BaseCommon/ProjectDetailActivity").withObject("project", project)
                .navigation(RuntimeEnvironment.getApplication());
        ProjectDetailActivity a = Robolectric.buildActivity(ProjectDetailActivity.class, Run.nextStartedActivity()).setup().get();
        Run.until(() -> "二期监控改造".contentEquals(((TextView) a.findViewById(R.id.project_name_tv)).getText()), 5000);

        RecyclerView menu = a.findViewById(R.id.installe_manage_gridview);
        assertEquals(5, menu.getAdapter().getItemCount());
        Session.row(menu, 4).performClick();
        Intent next = Run.nextStartedActivity();
        assertEquals(HumanInputListActivity.class.getName(), next.getComponent().getClassName());
    }
}
