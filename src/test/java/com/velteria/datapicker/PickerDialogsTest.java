package com.velteria.datapicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bottom-sheet pickers as the statistics and attendance screens build them: select values
 * in the callers' "value - 1" convention, the finish button reporting what the wheels show.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerDialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void finish(Dialog dialog) {
        dialog.show();
        dialog.findViewById(R.id.tx_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** March 2021 opens on its last week (index = list size is pinned), "29日-31日". */
    @Test
    public void weekPickerReportsYearMonthAndLastWeekOfTheMonth() {
        final String[][] got = new String[1][];
        WeekPickerDialog.Builder builder = new WeekPickerDialog.Builder(activity);
        builder.setOnDateSelectedListener(new WeekPickerDialog.OnDateSelectedListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDateSelected(String[] date) {
                got[0] = date;
            }
        }).setSelectYear(2021 - 1).setSelectMonth(3 - 1);
        builder.setMaxYear(2024);
        finish(builder.create());
        assertArrayEquals(new String[]{"2021", "03", "29日-31日"}, got[0]);
    }

    /** The year picker opens on the year before the given select value + 1. */
    @Test
    public void yearPickerReportsTheSelectedYear() {
        final int[][] got = new int[1][];
        YearPickerDialog.Builder builder = new YearPickerDialog.Builder(activity);
        builder.setOnDateSelectedListener(new YearPickerDialog.OnDateSelectedListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDateSelected(int[] date) {
                got[0] = date;
            }
        }).setSelectYear(2022 - 1);
        builder.setMaxYear(2024);
        finish(builder.create());
        assertArrayEquals(new int[]{2022}, got[0]);
    }

    /** The date picker reports the selected day; the cancel button reports cancel. */
    @Test
    public void datePickerReportsSelectedDayAndCancel() {
        final int[][] got = new int[1][];
        final boolean[] cancelled = new boolean[1];
        DatePickerDialog.OnDateSelectedListener listener = new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                got[0] = dates;
            }

            @Override
            public void onCancel() {
                cancelled[0] = true;
            }
        };
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(activity);
        builder.setOnDateSelectedListener(listener).setSelectYear(2020 - 1).setSelectMonth(2 - 1).setSelectDay(29 - 1);
        builder.setMaxYear(DateUtil.getYear());
        finish(builder.create());
        assertArrayEquals(new int[]{2020, 2, 29}, got[0]);

        Dialog dialog = new DatePickerDialog.Builder(activity).setOnDateSelectedListener(listener).create();
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(true, cancelled[0]);
    }

    /** Month picker, single-choice list and hour/minute wheels. */
    @Test
    public void monthRadioAndTimePickersReportTheirValues() {
        final int[][] month = new int[1][];
        MonthPickerDialog.Builder mb = new MonthPickerDialog.Builder(activity);
        mb.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                month[0] = dates;
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(2019 - 1).setSelectMonth(12 - 1);
        mb.setMaxYear(DateUtil.getYear());
        finish(mb.create());
        assertArrayEquals(new int[]{2019, 12}, month[0]);

        final Object[] radio = new Object[2];
        finish(new RadioPickerDialog.Builder(activity)
                .setData(java.util.Arrays.asList("50", "100", "200"))
                .setSelection(2)
                .setTitle("取消")
                .setOnDataSelectedListener(new RadioPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String item, int position) {
                        radio[0] = item;
                        radio[1] = position;
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create());
        assertEquals("200", radio[0]);
        assertEquals(2, radio[1]);

        final String[][] time = new String[1][];
        TimesPickerDialog.Builder tb = new TimesPickerDialog.Builder(activity);
        tb.setOnTimeSelectedListener(times -> time[0] = times);
        Calendar now = Calendar.getInstance();
        finish(tb.create());
        assertEquals(String.format("%02d", now.get(Calendar.HOUR_OF_DAY)), time[0][0]);
        assertEquals(2, time[0][1].length());
    }
}
