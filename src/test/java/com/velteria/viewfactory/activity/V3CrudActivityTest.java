package com.velteria.viewfactory.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.norvonor.base.NetTesting;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.http.CrudType;
import com.solrelio.ecsp.uibase.R;
import com.solrelio.ecsp.uibase.contant.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen shell (toolbar title, back button, result codes of finish(int)).
 * A CRUD form screen gets the server's record in commitSuccess and a failure in
 * commitError.
 */
@RunWith(RobolectricTestRunner.class)
public class V3CrudActivityTest {

    public static class Member extends CrudType {
        public String id;
        public String name;
    }

    public static class MemberActivity extends V3CrudActivity<Member> {
        Member committed;
        Object failed;

        @Override
        protected int getRightIcon() {
            return 0;
        }

        @Override
        protected int getRightTitle() {
            return 0;
        }

        @Override
        protected int getToolBarBg() {
            return 0;
        }

        @Override
        protected int getCenterTitle() {
            return R.string.str_ui_select_area;
        }

        @Override
        protected void onPermissionGranted(String name) {
        }

        @Override
        protected void onPermissionDenied(String name) {
        }

        @Override
        protected void onPermissionGranted(String[] name) {
        }

        @Override
        protected void onPermissionDenied(String[] name) {
        }

        @Override
        protected void commitSuccess(Member member) {
            committed = member;
        }

        @Override
        protected void commitError(Object error) {
            failed = error;
        }

        void load(String url) {
            show(url, new Member());
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = NetTesting.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void shellShowsTitleAndBackAndFinishGivesLoginCodes() {
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.textview_common_center);
        assertEquals("请选择所在地区", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageview_back).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageview_close).getVisibility());
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.empty_framelayout)).getChildCount());

        activity.finish(1);
        assertTrue(activity.isFinishing());
        assertEquals(Constant.LOGIN_SUCCESS_RESULT_CODE, shadowOf(activity).getResultCode());

        MemberActivity other = Robolectric.buildActivity(MemberActivity.class).setup().get();
        other.onBackPressed();
        assertEquals(Constant.LOGIN_CANCLE_RESULT_CODE, shadowOf((Activity) other).getResultCode());
    }

    @Test
    public void showHandsTheRecordToCommitSuccessAndFailuresToCommitError() {
        server.enqueue(new MockResponse().setBody("{\"result\":{\"id\":\"m1\",\"name\":\"Li\"}}"));
        final MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        activity.load(server.url("/api/v1/fec-mi/inspection-member").toString());
        NetTesting.waitFor(() -> activity.committed != null);
        assertEquals("m1", activity.committed.id);
        assertEquals("Li", activity.committed.name);
        assertNull(activity.failed);

        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"name\":\"not_exist\"}"));
        activity.load(server.url("/api/v1/fec-mi/inspection-member").toString());
        NetTesting.waitFor(() -> activity.failed != null);
        assertEquals("not_exist", ((CrudError) activity.failed).getFirstErrorCode());
    }
}
