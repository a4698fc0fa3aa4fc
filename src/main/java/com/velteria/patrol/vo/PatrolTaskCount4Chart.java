/*
 * Keeps the time window and x-axis points for a patrol task count chart in one of four views (day,
 * week, month, year), chosen by chartModel. It also merges fetched counts into those points. Every
 * change goes through updateValues, which first recomputes startTime and endTime from the shared
 * day, year and month fields and then rebuilds axisVals for the view. onClickNext, onClickPrevious
 * and chartModelChange move those fields and call it. updateXyVal fills the fresh points after a
 * rebuild, and getYAxisMax, getYAxisAverage and the summary methods read the result.
 */
package com.velteria.patrol.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import static com.velteria.basecommonlibrary.constant.ChartHelper.CHART_MODEL_DAY;
import static com.velteria.basecommonlibrary.constant.ChartHelper.CHART_MODEL_MONTH;
import static com.velteria.basecommonlibrary.constant.ChartHelper.CHART_MODEL_WEEK;
import static com.velteria.basecommonlibrary.constant.ChartHelper.CHART_MODEL_YEAR;

public class PatrolTaskCount4Chart extends TabDataListVo {
    //local
    public String chartModel;
    /**
     * Milliseconds per hour; the day view lays out its points from startTime in steps of this
     * size.
     */
    private final long HOUR_LONG_TIME = 3600 * 1000;
    private final long DAY_LONG_TIME = 24 * HOUR_LONG_TIME;
    // step sizes are longer than the real period so that the result lands inside the next/previous period
    private final long WEEK_LONG_TIME = 9 * DAY_LONG_TIME;
    /**
     * 32 days: from the first day of a month this lands in the next month, because a month has at
     * most 31 days and the next one ends at least 59 days on.
     */
    private final long MONTH_LONG_TIME = 32 * DAY_LONG_TIME;
    /**
     * 370 days: from the start of a year this passes 365 or 366 days but stays below 730, so it
     * lands in the following year.
     */
    private final long YEAR_LONG_TIME = 370 * DAY_LONG_TIME;
    /**
     * Read only by the month and year views; chartModelChange resets them to the current ones, and
     * each step recomputes them from day.
     */
    private int year;
    private int month;
    /**
     * Any instant inside the shown period; the day and week bounds are derived from it.
     */
    private long day;

    /**
     * Bounds of the shown period in epoch milliseconds, set by updateValues; axis points are laid
     * out from startTime and onClickPrevious steps back from endTime.
     */
    public long startTime;
    public long endTime;

    /**
     * Instant picked through setDay; 0 means none was picked, so chartModelChange falls back to
     * the current time.
     */
    private long selectDay = 0;
    /**
     * Stores the instant in selectDay only, not in day, so the shown period does not move now; it
     * is read at the next chartModelChange to a different view.
     */
    public void setDay(long day) {
        this.selectDay = day;
    }

    //axis
    public ArrayList<AxisEntry> axisVals = new ArrayList<>();

    //real
    public List<PatrolTaskCount4ChartResult> xyVal = new LinkedList<>();

    /**
     * With an unknown chartModel no branch matches, so startTime and endTime stay 0 and axisVals
     * stays empty.
     */
    public PatrolTaskCount4Chart(String chartModel) {
        this.chartModel = chartModel;
        initValues();
        updateValues();
    }

    /**
     * Sets the bounds from the current time; updateValues, called next in the constructor,
     * recomputes the same bounds and also builds the axis.
     */
    private void initValues() {
        year = DateUtil.getCurrentYear();
        month = DateUtil.getCurrentM();
        day = System.currentTimeMillis();

        if (CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getDayStartTime(day);
            endTime = DateUtil.getDayEndTime(day);
        } else if (CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getFirstDayOfWeek(day);
            endTime = DateUtil.getLastDayOfWeek(day);
        } else if (CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getFirstDayOfMonth(year, month);
            endTime = DateUtil.getLastDayOfMonth(year, month);
        } else if (CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getYearFirst(year);
            endTime = DateUtil.getYearLast(year);
        }
    }

    public void chartModelChange(String chartModel) {
        // A null model, or the same model in any letter case, changes nothing, so the axis keeps
        // its points and counts.
        if (chartModel == null || chartModel.equalsIgnoreCase(this.chartModel)) {
            return;
        }
        this.chartModel = chartModel;
        // Year and month are reset to the current ones whatever selectDay holds, so the month and
        // year views open on the current period while the day and week views follow day.
        year = DateUtil.getCurrentYear();
        month = DateUtil.getCurrentM();
        if (selectDay == 0)
            day = System.currentTimeMillis();
        else
            day = selectDay;
        updateValues();
    }

    /**
     * The bounds chain must run first, because each update...Values method lays its points out
     * from the startTime just computed.
     */
    private void updateValues() {
        if (CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getDayStartTime(day);
            endTime = DateUtil.getDayEndTime(day);
        } else if (CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getFirstDayOfWeek(day);
            endTime = DateUtil.getLastDayOfWeek(day);
        } else if (CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getFirstDayOfMonth(year, month);
            endTime = DateUtil.getLastDayOfMonth(year, month);
        } else if (CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getYearFirst(year);
            endTime = DateUtil.getYearLast(year);
        }

        if (CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            updateDayValues();
        } else if (CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            updateWeekValues();
        } else if (CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            updateMonthValues();
        } else if (CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            updateYearValues();
        }
    }

    /**
     * 24 hourly points from startTime, labelled 0时 to 23时; the key is the hour text that
     * updateXyVal matches against result keys.
     */
    public void updateDayValues() {
        clear();
        for (int i = 0; i < 24; i++) {
            long time = startTime + i * HOUR_LONG_TIME;
            AxisEntry axisEntry = new AxisEntry(chartModel, DateUtil.formatLong2YMDH(time), time, i + "时");
            axisVals.add(axisEntry);
        }
    }

    /**
     * i starts at 1 so it can index weekShowMap for the label, while the offset uses i - 1 so the
     * first point is startTime itself.
     */
    public void updateWeekValues() {
        clear();
        for (int i = 1; i <= 7; i++) {
            long time = startTime + (i - 1) * DAY_LONG_TIME;
            AxisEntry axisEntry = new AxisEntry(chartModel, DateUtil.formatLong2YMD(time), time, DateUtil.weekShowMap.get(i));
            axisVals.add(axisEntry);
        }
    }

    public void updateMonthValues() {
        clear();
        // The number of days comes from startTime, so it always matches the month shown.
        for (int i = 1; i <= DateUtil.getDaysOfMonth(startTime); i++) {
            long time = startTime + (i - 1) * DAY_LONG_TIME;
            AxisEntry axisEntry = new AxisEntry(chartModel, DateUtil.formatLong2YMD(time), time, i + "日");
            axisVals.add(axisEntry);
        }
    }

    /**
     * Twelve points 32 days apart, each inside its own month: the offsets 0, 32, 64 … 352 days
     * fall in months 1 to 12, e.g. 352 is past the last month's start at 334 in a 365-day year.
     * Keys carry only year and month, so the day within the month does not matter.
     */
    public void updateYearValues() {
        clear();
        for (int i = 1; i <= 12; i++) {
            long time = startTime + (i - 1) * MONTH_LONG_TIME;
            AxisEntry axisEntry = new AxisEntry(chartModel, DateUtil.formatLong2YM(time), time, i + "月");
            axisVals.add(axisEntry);
        }
    }

    /**
     * Week view: 9 days from the week's first day is 2 days into the next week. Day view steps
     * through DateUtil.getNextDay.
     */
    public void onClickNext() {
        if (CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            day = DateUtil.getNextDay(day);
        } else if (CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            day = startTime + WEEK_LONG_TIME;
        } else if (CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            day = startTime + MONTH_LONG_TIME;
        } else if (CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            day = startTime + YEAR_LONG_TIME;
        }
        // Year and month come from the new day so that the month and year views, which read them,
        // follow the step.
        year = DateUtil.getYear(day);
        month = DateUtil.getM(day);

        updateValues();
    }

    /**
     * Steps back from endTime by the same sizes. In a week, 9 days before its last day is 2 days
     * before the previous week's last day. In a month, 32 days back crosses only one month end,
     * since two consecutive months span at least 59 days.
     */
    public void onClickPrevious() {
        if (CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            day = DateUtil.getPreviousDay(day);
        } else if (CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            day = endTime - WEEK_LONG_TIME;
        } else if (CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            day = endTime - MONTH_LONG_TIME;
        } else if (CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            day = endTime - YEAR_LONG_TIME;
        }
        year = DateUtil.getYear(day);
        month = DateUtil.getM(day);

        updateValues();
    }

    /**
     * True only once the shown period ended before now, so the period holding the current time
     * cannot be passed with onClickNext.
     */
    public boolean canNext() {
        return endTime < System.currentTimeMillis();
    }

    /**
     * Replaces the stored results (null gives an empty list) and copies doc_count and
     * doc_count_alarm into each axis point whose key matches, ignoring case. With duplicate keys
     * the later result wins. Points with no match keep the counts they already had, which is 0 for
     * a freshly rebuilt axis.
     */
    public void updateXyVal(List<PatrolTaskCount4ChartResult> xyVal) {
        this.xyVal.clear();
        if (xyVal != null)
            this.xyVal.addAll(xyVal);

        for (AxisEntry entry : this.axisVals) {
            String key = entry.xAxisKey;
            for (PatrolTaskCount4ChartResult entryReal : this.xyVal) {
                if (key.equalsIgnoreCase(entryReal.key)) {
                    entry.yAxisVal = entryReal.doc_count;
                    entry.yAxisVal1 = entryReal.doc_count_alarm;
                }
            }
        }
    }

    /**
     * Takes the highest value of both series and rounds it up to a multiple of 6, with 6 as the
     * floor: e.g. 13 gives (13 / 6 + 1) * 6 = 18, 12 stays 12, and 0 to 5 give 6.
     */
    public int getYAxisMax() {
        int max = 0;
        for (AxisEntry entry : this.axisVals) {
            if (max < entry.yAxisVal)
                max = entry.yAxisVal;
            if (max < entry.yAxisVal1)
                max = entry.yAxisVal1;
        }

        if (max == 0 || max < 6) {
            max = 6;
        } else {
            if (max % 6 != 0) {
                max = (max / 6 + 1) * 6;
            }
        }

        return max;
    }

    /**
     * Averages the yAxisVal series only; on an empty axis this is 0f / 0, which yields NaN rather
     * than throwing.
     */
    public float getYAxisAverage() {
        int all = 0;
        for (AxisEntry entry : this.axisVals) {
            all = all + entry.yAxisVal;
        }
        return ((float)all) / axisVals.size();
    }

    /**
     * Empties only the axis points; xyVal keeps the last results.
     */
    public void clear() {
        axisVals.clear();
    }

    /**
     * The week form joins the start date with the end day; an unknown view gives an empty string.
     */
    public String getSummary() {
        if (CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            return DateUtil.formatDateYMDCN(startTime);
        } else if (CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            return DateUtil.formatDateYMDCN(startTime) + "-" + DateUtil.formatDateDCN(endTime);
        } else if (CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            return DateUtil.formatDateYMCN(startTime);
        } else if (CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            return DateUtil.formatDateYCN(startTime);
        }
        return "";
    }

    /**
     * Same as getSummary, except that the day view also appends the weekday of startTime.
     */
    public String getSummaryWeek() {
        if (CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            return DateUtil.formatDateYMDCN(startTime) + "  " + DateUtil.getDayOfWeek(startTime);
        } else if (CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            return DateUtil.formatDateYMDCN(startTime) + "-" + DateUtil.formatDateDCN(endTime);
        } else if (CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            return DateUtil.formatDateYMCN(startTime);
        } else if (CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            return DateUtil.formatDateYCN(startTime);
        }
        return "";
    }

    /**
     * One x-axis point: xAxisKey is matched against result keys, xAxisShow is the label, and
     * yAxisVal and yAxisVal1 hold the plain and alarm counts from updateXyVal. As an inner class,
     * each instance keeps a reference to its chart.
     */
    public class AxisEntry {
        public String chartModel;
        public String xAxisKey;
        public String xAxisShow;
        public long xAxisTime;
        public int yAxisVal;
        public int yAxisVal1;

        public AxisEntry(String chartModel, String xAxisKey, long xAxisTime, String xAxisShow) {
            this.chartModel = chartModel;
            this.xAxisKey = xAxisKey;
            this.xAxisTime = xAxisTime;
            this.xAxisShow = xAxisShow;
        }

        /**
         * The format is chosen by the view stored with the point; the week and month views share
         * one day format.
         */
        public String dateShow() {
            if (CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
                return DateUtil.formatDateYMDH(xAxisTime);
            } else if (CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
                return DateUtil.formatDateYMDCN(xAxisTime);
            } else if (CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
                return DateUtil.formatDateYMDCN(xAxisTime);
            } else if (CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
                return DateUtil.formatDateYMCN(xAxisTime);
            }
            return "";
        }
    }
}
