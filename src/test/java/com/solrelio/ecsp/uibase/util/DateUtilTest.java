package com.solrelio.ecsp.uibase.util;

import android.widget.TextView;

import com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/**
 * The date rules the lists and charts rest on: weeks run Monday to Sunday, months
 * are 1..12 and end on their last millisecond, Chinese day strings parse back, and the binding
 * adapters show times in the screens' formats ("" for no time).
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void weekMonthAndDayBoundaries() {
        long sunday = at(2024, 3, 10, 15, 30);
        assertEquals(at(2024, 3, 4, 0, 0), DateUtil.getFirstDayOfWeek(sunday));
        assertEquals(at(2024, 3, 11, 0, 0) - 1, DateUtil.getLastDayOfWeek(sunday));
        assertEquals("周日", DateUtil.getDayOfWeek(sunday));
        assertEquals(at(2024, 2, 1, 0, 0), DateUtil.getFirstDayOfMonth(2024, 2));
        assertEquals(at(2024, 3, 1, 0, 0) - 1, DateUtil.getLastDayOfMonth(2024, 2));
        assertEquals(29, DateUtil.getDaysOfMonth(sunday - 20 * DateUtil.DAY_LONG_TIEM));
        assertEquals(at(2024, 3, 10, 0, 0), DateUtil.getDayStartTime(sunday));
        assertEquals(at(2024, 3, 11, 0, 0) - 1, DateUtil.getDayEndTime(sunday));
        assertEquals(3, DateUtil.getM(sunday));
        assertEquals(at(2024, 12, 31, 0, 0) + DateUtil.DAY_LONG_TIEM - 1, DateUtil.getYearLast(2024));
    }

    @Test
    public void chineseDayStringsAndBindingFormats() {
        long day = at(2024, 3, 5, 0, 0);
        assertEquals(Long.valueOf(day), DateUtil.cnDateStr2Long("2024年03月05日"));
        assertEquals("周二", DateUtil.getDayOfWeek("2024年03月05日"));
        assertEquals(Long.valueOf(at(2024, 3, 5, 8, 30)), DateUtil.cnDateStrLong("2024年03月05日 08:30"));

        TextView text = new TextView(RuntimeEnvironment.getApplication());
        DataBindingV3Adapter.textDate(text, at(2024, 3, 5, 8, 30));
        assertEquals("2024年03月05日 08:30", text.getText().toString());
        DataBindingV3Adapter.textDate(text, (Long) null);
        assertEquals("", text.getText().toString());
    }
}
