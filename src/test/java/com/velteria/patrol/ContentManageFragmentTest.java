package com.velteria.patrol;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.InspectPlantManageActivity;
import com.velteria.patrol.fragment.ContentManageFragment;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * The contents tab of the inspection plant finds a content by its name (a name nobody
 * has finds none); its swipe action "delete" removes it after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentManageFragmentTest {

    private static int row(ContentManageFragment contents, String id) {
        for (int i = 0; i < contents.mItems.size(); i++) {
            if (id.equals(contents.mItems.get(i).getId())) return i;
        }
        return -1;
    }

    private static boolean onServer(String id) {
        for (Object o : StubBackend.call("/api/v1/fec-mi/inspectioncontent", null, null).getJSONArray("result")) {
            if (id.equals(((JSONObject) o).getString("id"))) return true;
        }
        return false;
    }

    @Test
    public void contentIsFoundByNameAndSwipeDeleteRemovesIt() {
        JSONObject content = new JSONObject();
        content.put("name", "Valve seal 25");
        content.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        String id = StubBackend.call("/api/v1/fec-mi/inspectioncontent/create", content, null).getJSONObject("result").getString("id");
        PatrolTesting.signIn();
        InspectPlantManageActivity activity = Robolectric.buildActivity(InspectPlantManageActivity.class).setup().get();
        ContentManageFragment contents = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContentManageFragment) contents = (ContentManageFragment) f;
        }
        final ContentManageFragment tab = contents;
        EditText search = tab.getView().findViewById(com.velteria.basecommonlibrary.R.id.search_content_ev);

        search.setText("Nobody's content");
        NetTesting.waitFor(() -> tab.mItems.isEmpty());
        search.setText("Valve seal");
        NetTesting.waitFor(() -> row(tab, id) >= 0);
        assertEquals(1, tab.mItems.size());

        RecyclerView list = PatrolTesting.list(tab.getView());
        PatrolTesting.swipeAndTapLastMenuItem(list, row(tab, id));
        PatrolTesting.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        NetTesting.waitFor(() -> !onServer(id));
    }
}
