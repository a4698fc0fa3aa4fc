package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.velteria.basecommonlibrary.activity.AttendanceSelectPersonListActivity;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** The attendance people picker: nothing chosen is refused; the preselected user is answered. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceSelectPersonListActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    private AttendanceSelectPersonListActivity open(String userIds) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AttendanceSelectPersonListActivity.class)
                .putExtra("code", "attendance");
        if (userIds != null) start.putExtra("userId", userIds);
        AttendanceSelectPersonListActivity a = Robolectric.buildActivity(AttendanceSelectPersonListActivity.class, start).setup().get();
        List rows = a.mItems;
        Run.until(() -> rows.size() > 1, 10000);
        return a;
    }

    @Test
    public void nothingChosenIsRefused() {
        AttendanceSelectPersonListActivity a = open(null);
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        assertEquals("请选择人员", Run.latestToastText());
        assertFalse(a.isFinishing());
    }

    @Test
    public void preselectedUserIsAnswered() {
        // A member in no attendance group yet.
        com.alibaba.fastjson.JSONObject user = new com.alibaba.fastjson.JSONObject();
        user.put("username", "赵六");
        user.put("phone", "13911110002");
        String userId = Session.create("/api/v1/pgdp-uac-actx/space-organization-member-comb/create-inner-orgain-member",
                Session.obj("userInfo", user, "spaceId", StubBackend.ENT_SPACE_ID)).getString("userId");
        AttendanceSelectPersonListActivity a = open(userId);
        a.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        List<PersonVO> chosen = (List<PersonVO>) Shadows.shadowOf(a).getResultIntent().getSerializableExtra("selectUser");
        assertEquals(1, chosen.size());
        assertTrue(userId.equals(chosen.get(0).getUserId()));
    }
}
