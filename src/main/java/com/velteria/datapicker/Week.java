package com.velteria.datapicker;

import java.util.Locale;

/**
 * One week inside a month, as first and last day of the month it covers.
 */
public class Week {
    private final int startDay;
    private final int endDay;

    public Week(int startDay, int endDay) {
        this.startDay = startDay;
        this.endDay = endDay;
    }

    /**
     * "02日-08日": callers put it after "yyyy年MM月" and split it at the first '-' into two days
     * they parse as "yyyy年MM月dd日".
     */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%02d日-%02d日", startDay, endDay);
    }
}
