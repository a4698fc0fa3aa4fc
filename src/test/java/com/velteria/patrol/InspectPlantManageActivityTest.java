package com.velteria.patrol;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.InspectPlantManageActivity;
import com.velteria.patrol.fragment.ObjectManageFragment;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The objects tab of the inspection plant lists the objects; an object's swipe
 * action "delete" removes it after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectPlantManageActivityTest {

    private static int row(ObjectManageFragment objects, String id) {
        for (int i = 0; i < objects.mItems.size(); i++) {
            if (id.equals(objects.mItems.get(i).getId())) return i;
        }
        return -1;
    }

    private static boolean onServer(String id) {
        for (Object o : StubBackend.call("/api/v1/fec-mi/inspectionobject-comb/inspection-object-list", null, null).getJSONArray("result")) {
            if (id.equals(((JSONObject) o).getString("id"))) return true;
        }
        return false;
    }

    @Test
    public void objectIsListedAndSwipeDeleteRemovesIt() {
        String objectId = PatrolTesting.inspectionObject().getString("id");
        PatrolTesting.signIn();
        InspectPlantManageActivity activity = Robolectric.buildActivity(InspectPlantManageActivity.class).setup().get();
        ObjectManageFragment objects = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ObjectManageFragment) objects = (ObjectManageFragment) f;
        }
        final ObjectManageFragment tab = objects;
        NetTesting.waitFor(() -> row(tab, objectId) >= 0);

        RecyclerView list = PatrolTesting.list(tab.getView());
        int row = row(tab, objectId);
        list.scrollToPosition(row);
        list.layout(0, 0, list.getWidth(), list.getHeight());
        PatrolTesting.swipeAndTapLastMenuItem(list, row);
        PatrolTesting.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        NetTesting.waitFor(() -> !onServer(objectId));
    }
}
