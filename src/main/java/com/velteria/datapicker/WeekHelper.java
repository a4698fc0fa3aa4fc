package com.velteria.datapicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Splits a month into Monday-to-Sunday weeks, cut at the month's first and last day.
 */
public class WeekHelper {

    /**
     * @param month 1..12
     */
    public static List<Week> getWeeksByYear(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Week> weeks = new ArrayList<>();
        int start = 1;
        for (int day = 1; day <= lastDay; day++) {
            calendar.set(Calendar.DAY_OF_MONTH, day);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || day == lastDay) {
                weeks.add(new Week(start, day));
                start = day + 1;
            }
        }
        return weeks;
    }
}
