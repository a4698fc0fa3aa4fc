package com.velteria.viewfactory.views.calendar.decorators;

import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/** Shows one day (today) in bold in the given colour. */
public class TodayDecorator implements DayViewDecorator {
    private final CalendarDay today;
    private final int color;

    public TodayDecorator(CalendarDay today, int color) {
        this.today = today;
        this.color = color;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return today != null && today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(android.graphics.Typeface.BOLD));
        view.addSpan(new ForegroundColorSpan(color));
    }
}
