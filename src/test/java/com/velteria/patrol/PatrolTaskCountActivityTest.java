package com.velteria.patrol;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrolTaskCountActivity;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The patrol counters of one space show the user's patrols, abnormal and normal ones as
 * the server counts them.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskCountActivityTest {

    @Test
    public void countersShowTheSpacesRecords() {
        PatrolTesting.patrolled("D-PAT-11", 350);
        JSONObject who = new JSONObject();
        who.put("propSpaceId", StubBackend.ENT_SPACE_ID);
        who.put("userId", StubBackend.USER_ID);
        JSONObject count = StubBackend.call("/api/v1/fec-mi/inspection-record-comb/count-insp-record", who, null).getJSONObject("result");
        assertTrue(count.getIntValue("abnormal") >= 1);
        Intent in = new Intent(PatrolTesting.signIn(), PatrolTaskCountActivity.class).putExtra("propSpaceId", StubBackend.ENT_SPACE_ID);
        PatrolTaskCountActivity activity = Robolectric.buildActivity(PatrolTaskCountActivity.class, in).setup().get();
        TextView all = activity.findViewById(R.id.patrol_count_tv);
        NetTesting.waitFor(() -> String.valueOf(count.getIntValue("allCount")).contentEquals(all.getText()));
        TextView abnormal = activity.findViewById(R.id.count_abnormal_layout).findViewById(R.id.count_tv);
        TextView normal = activity.findViewById(R.id.count_missing_layout).findViewById(R.id.count_tv);
        assertEquals(String.valueOf(count.getIntValue("abnormal")), abnormal.getText().toString());
        assertEquals(String.valueOf(count.getIntValue("normal")), normal.getText().toString());
    }
}
