package com.velteria.datapicker;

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

    /** "start-end", e.g. "2-8"; callers split at the first '-'. */
    @Override
    public String toString() {
        return startDay + "-" + endDay;
    }
}
