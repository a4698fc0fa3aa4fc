package com.velteria.patrol;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.NetTesting;
import com.velteria.patrol.activity.PatrollingRecordDetailActivity;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The detail of an inspection record, opened by its id, lists its contents with the
 * result given to each.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrollingRecordDetailActivityTest {

    @Test
    public void recordListsItsAbnormalContent() {
        String taskId = PatrolTesting.patrolled("D-PAT-7", PatrolStatus.PATROLLING_RESULT_ABNORMAL).getString("id");
        String recordId = null;
        for (Object r : StubBackend.call("/api/v1/fec-mi/inspection-record", null, null).getJSONArray("result")) {
            if (taskId.equals(((JSONObject) r).getString("taskId"))) recordId = ((JSONObject) r).getString("id");
        }
        Intent in = new Intent(PatrolTesting.signIn(), PatrollingRecordDetailActivity.class).putExtra("recordId", recordId);
        PatrollingRecordDetailActivity activity = Robolectric.buildActivity(PatrollingRecordDetailActivity.class, in).setup().get();
        NetTesting.waitFor(() -> {
            for (Object row : activity.mItems) {
                if (row instanceof InspectionRecordContent && "Pressure".equals(((InspectionRecordContent) row).name)
                        && ((InspectionRecordContent) row).status == PatrolStatus.PATROLLING_RESULT_ABNORMAL.intValue()) {
                    return true;
                }
            }
            return false;
        });
    }
}
