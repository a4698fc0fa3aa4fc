package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for the title formatter of the calendar build the app was made with (not served): its
 * default format is the full Chinese date "yyyy年MM月dd日", which the patrol home, AddTask and the
 * calendar popup parse back (DateUtil.cnDateStrLong). Served material-calendarview 1.4.3 formats
 * "LLLL yyyy"; the pom keeps that class out of target/classes.
 */
public class DateFormatTitleFormatter implements TitleFormatter {

    private final DateFormat dateFormat;

    public DateFormatTitleFormatter() {
        this(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA));
    }

    public DateFormatTitleFormatter(DateFormat format) {
        this.dateFormat = format;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }
}
