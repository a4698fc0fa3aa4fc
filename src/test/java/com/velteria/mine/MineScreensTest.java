package com.velteria.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velteria.inspection.testing.Run;
import com.velteria.mine.activity.MemberPersonalActivity;
import com.velteria.mine.activity.PersonalDetailActivity;
import com.velteria.mine.activity.PersonalInfoActivity;
import com.velteria.mine.fragment.MineFragmentV3;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.testing.Records;
import com.velteria.testing.SignedIn;
import com.velteria.testing.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The mine tab, personal info edit, personal detail and co-inspectors. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private static final String PROFILE = "/api/v1/pgdp-uac-actx/user-information/";
    private static final String USERS = "pgdp-uac-actx/user-account";
    private Application app;
    private Records records;
    private JSONObject seedUser;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        SignedIn.seedUser(app, true);
        records = Records.mark("fec-task/task", USERS);
        JSONObject user = StubBackend.server().store.first(USERS, "userId", StubBackend.USER_ID);
        if (user == null) user = StubBackend.server().store.get(USERS, StubBackend.USER_ID);
        seedUser = user.clone();
    }

    /** The seed user's profile and today's tasks go back to how they were. */
    @After
    public void restore() {
        records.removeNew();
        JSONObject now = StubBackend.server().store.get(USERS, seedUser.getString("id"));
        JSONObject back = new JSONObject();
        for (String k : now.keySet()) back.put(k, seedUser.get(k));
        StubBackend.server().store.update(USERS, seedUser.getString("id"), back);
    }

    /** The seed user's profile as the server keeps it (set through the profile update call). */
    private static JSONObject profile(String name, int sex, String email) {
        JSONObject o = new JSONObject();
        o.put("username", name);
        o.put("sex", sex);
        o.put("email", email);
        StubBackend.call(PROFILE + "update/" + StubBackend.USER_ID, o, null);
        return StubBackend.call(PROFILE + "show/" + StubBackend.USER_ID, null, null).getJSONObject("result");
    }

    private static String text(android.view.View root) {
        StringBuilder b = new StringBuilder();
        Run.collectText(root, b);
        return b.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void mineTabShowsTheProfileFromTheServer() {
        profile("周明", 2, "zm@example.com");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragmentV3.forMine(host)).commitNow();
        Run.until(() -> "周明".equals(UserSpXML.getName(app)), 10000);
        String shown = text(host.getWindow().getDecorView());
        assertTrue(shown, shown.contains("周明"));
        assertTrue(shown, shown.contains("男 " + StubBackend.MOBILE));
        assertTrue(shown, shown.contains("设置"));
        assertTrue(shown, shown.contains("关于"));
    }

    private PersonalInfoActivity openInfo(JSONObject user) {
        Intent i = new Intent(app, PersonalInfoActivity.class).putExtra("userInformation", user.toJSONString());
        return Robolectric.buildActivity(PersonalInfoActivity.class, i).setup().get();
    }

    @Test
    public void savingPersonalInfoWithoutANameIsRefused() {
        JSONObject user = profile("钱七", 1, null);
        user.put("username", "");
        PersonalInfoActivity a = openInfo(user);
        a.findViewById(R.id.textview_common_right).performClick();
        assertEquals(a.getString(R.string.person_name_not_empty), Run.latestToastText());
        assertFalse(a.isFinishing());
        assertEquals("钱七", StubBackend.call(PROFILE + "show/" + StubBackend.USER_ID, null, null)
                .getJSONObject("result").getString("username"));
    }

    @Test
    public void savedPersonalInfoReachesTheProfile() {
        PersonalInfoActivity a = openInfo(profile("孙八", 1, null));
        PersonalInfoBinding binding = field(a, "mBinding");
        binding.personNameLayout.setEditText("孙八一");
        binding.emailLayout.setEditText("sb@example.com");
        a.findViewById(R.id.textview_common_right).performClick();
        Run.until(a::isFinishing, 10000);
        assertEquals(110, shadowOf(a).getResultCode());
        JSONObject shown = StubBackend.call(PROFILE + "show/" + StubBackend.USER_ID, null, null).getJSONObject("result");
        assertEquals("孙八一", shown.getString("username"));
        assertEquals("sb@example.com", shown.getString("email"));
    }

    @Test
    public void personalDetailShowsThePersonAndTodaysCounts() {
        JSONObject person = new JSONObject();
        person.put("userId", "u-wom-detail");
        person.put("name", "吴九");
        person.put("mobile", "13900000009");
        person.put("sex", 2);
        StubBackend.server().store.insert(USERS, person);
        long now = System.currentTimeMillis();
        for (int status : new int[]{150, 1, 350, 1}) {
            JSONObject task = new JSONObject();
            task.put("name", "巡检" + status);
            task.put("planExeUserId", "u-wom-detail");
            task.put("planExeTime", now);
            task.put("status", status);
            task.put("businessType", "inspect");
            task.put("propSpaceId", StubBackend.ENT_SPACE_ID);
            StubBackend.server().store.insert("fec-task/task", task);
        }
        Intent i = new Intent(app, PersonalDetailActivity.class).putExtra("userId", "u-wom-detail");
        PersonalDetailActivity a = Robolectric.buildActivity(PersonalDetailActivity.class, i).setup().get();
        PersonalDetailsBinding binding = field(a, "mBinding");
        Run.until(() -> "吴九".contentEquals(binding.includeMineTopLayout.nameTv.getText()), 10000);
        assertEquals("男 13900000009", binding.includeMineTopLayout.sexPhoneTv.getText().toString());
        Run.until(() -> "4".contentEquals(((TextView) binding.allLayout.findViewById(R.id.number)).getText()), 10000);
        assertEquals("暂无", binding.emailTv.getText().toString());
        assertEquals("3", ((TextView) binding.finishLayout.findViewById(R.id.number)).getText().toString());
        assertEquals("1", ((TextView) binding.noLayout.findViewById(R.id.number)).getText().toString());
        assertEquals("1", ((TextView) binding.errorLayout.findViewById(R.id.number)).getText().toString());
    }

    @Test
    public void coInspectorsAreListedAndFilteredByName() {
        JSONArray members = new JSONArray();
        for (String[] m : new String[][]{{"u7", "王强"}, {"u8", "李梅"}, {"u9", "王芳"}}) {
            JSONObject o = new JSONObject();
            o.put("userId", m[0]);
            o.put("username", m[1]);
            members.add(o);
        }
        Intent i = new Intent(app, MemberPersonalActivity.class).putExtra("memberList", members.toJSONString());
        MemberPersonalActivity a = Robolectric.buildActivity(MemberPersonalActivity.class, i).setup().get();
        MemberPersonlBinding binding = field(a, "binding");
        assertTrue(text(a.getWindow().getDecorView()).contains("协同巡检人(3)"));
        RecyclerView list = binding.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        binding.searchContentEv.setText("王");
        binding.searchContentEv.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
