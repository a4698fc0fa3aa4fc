package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.AddObjectActivity;
import com.velteria.patrol.activity.ObjectSelectContentListActivity;
import com.velteria.testing.StubBackend;
import com.velteria.viewfactory.views.FormTipEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new inspection object. It needs a name and at least one content; contents
 * are picked on the content list and the object is saved with their ids.
 */
@RunWith(RobolectricTestRunner.class)
public class AddObjectActivityTest {

    @Test
    public void objectNeedsANameAndContentsAndIsSavedWithThePickedOne() {
        JSONObject content = new JSONObject();
        content.put("name", "Hose intact");
        content.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        String contentId = StubBackend.call("/api/v1/fec-mi/inspectioncontent/create", content, null).getJSONObject("result").getString("id");
        PatrolTesting.signIn();
        AddObjectActivity activity = Robolectric.buildActivity(AddObjectActivity.class).setup().get();
        View submit = activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);

        PatrolTesting.tap(submit);
        assertEquals("名称不能为空", PatrolTesting.lastToast());
        ((FormTipEditView) activity.findViewById(R.id.person_name_layout)).setEditText("Fire hose");
        PatrolTesting.tap(submit);
        assertEquals("请选择巡检内容", PatrolTesting.lastToast());
        assertFalse(activity.isFinishing());

        // pick the content on the content list
        PatrolTesting.tap(activity.findViewById(R.id.add_content));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        ObjectSelectContentListActivity picker = Robolectric.buildActivity(ObjectSelectContentListActivity.class, pick.intent).setup().get();
        NetTesting.waitFor(() -> {
            for (Object row : picker.mItems) {
                if (contentId.equals(((com.velteria.patrol.vo.PlanContentVo) row).getId())) return true;
            }
            return false;
        });
        int row = 0;
        while (!contentId.equals(((com.velteria.patrol.vo.PlanContentVo) picker.mItems.get(row)).getId())) row++;
        RecyclerView list = PatrolTesting.list(picker);
        list.scrollToPosition(row);
        list.layout(0, 0, 1000, 5000);
        PatrolTesting.tap(list.findViewHolderForAdapterPosition(row).itemView);
        PatrolTesting.tap(picker.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right));
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        PatrolTesting.tap(submit);
        NetTesting.waitFor(activity::isFinishing);
        boolean saved = false;
        for (Object o : StubBackend.call("/api/v1/fec-mi/inspectionobject-comb/inspection-object-list", null, null).getJSONArray("result")) {
            JSONObject ob = (JSONObject) o;
            saved |= "Fire hose".equals(ob.getString("name")) && contentId.equals(ob.getString("contentIdsStr"));
        }
        assertTrue(saved);
    }
}
