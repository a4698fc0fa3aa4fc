package com.velteria.patrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velteria.patrol.activity.SelectPeriodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The repeat cycle of a plan. Weekdays come back as cycle type 1 with 1-based days
 * (1 = Sunday); an empty month choice keeps the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPeriodActivityTest {

    @Test
    public void weekdaysReturnAsCycleOneAndAnEmptyMonthStays() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SelectPeriodActivity.class)
                .putExtra("selectType", 1).putExtra("selectId", "2,4");
        SelectPeriodActivity activity = Robolectric.buildActivity(SelectPeriodActivity.class, in).setup().get();
        TextView submit = activity.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right);

        RecyclerView days = activity.findViewById(R.id.time_list);
        days.measure(0, 0);
        days.layout(0, 0, 1000, 1000);
        assertEquals(7, days.getAdapter().getItemCount());
        PatrolTesting.tap(days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_select_time)); // Sunday

        PatrolTesting.tap(submit);
        assertTrue(activity.isFinishing());
        assertEquals(110, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(1, result.getIntExtra("cycleType", 0));
        assertEquals("1,2,4", result.getStringExtra("cycleTime"));

        SelectPeriodActivity month = Robolectric.buildActivity(SelectPeriodActivity.class, in).setup().get();
        PatrolTesting.tap(month.findViewById(R.id.month_tv));
        PatrolTesting.tap(month.findViewById(com.solrelio.ecsp.uibase.R.id.textview_common_right));
        assertFalse(month.isFinishing());
        assertEquals("请选择", PatrolTesting.lastToast());
    }
}
