/*
 * Tracks a chart's time mode with the matching start and end timestamps, and builds a summary
 * label for that range. The constructor and chartModelChange compute the range around the current
 * moment through DateUtil. The setSelect methods set the mode and compute the range from a chosen
 * day, week, month or year. getSummary reflects whichever of these ran last.
 */
package com.velteria.statisticslibrary.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.statisticslibrary.constant.ChartHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StatisticCount4Chart  extends TabDataListVo {
    public String chartModel;
    public long startTime;
    /**
     * They keep their previous values (0 for a new instance) whenever chartModel matches none of
     * the four modes, since no branch assigns them.
     */
    public long endTime;
    private int year;
    private int month;
    /**
     * A full timestamp from System.currentTimeMillis, not a day number; only the day and week
     * modes read it.
     */
    private long day;
    /**
     * Zero, so every subtraction of it leaves the DateUtil results unchanged.
     */
    private final long HOUR_LONG_TIME = 0;

    private void initValues() {
        year = DateUtil.getCurrentYear();
        month = DateUtil.getCurrentM();
        day = System.currentTimeMillis();

        if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getDayStartTime(day)-HOUR_LONG_TIME;
            endTime = DateUtil.getDayEndTime(day)-HOUR_LONG_TIME;
        } else if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getFirstDayOfWeek(day)-HOUR_LONG_TIME;
            endTime = DateUtil.getLastDayOfWeek(day)-HOUR_LONG_TIME;
        } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getFirstDayOfMonth(year, month)-HOUR_LONG_TIME;
            endTime = DateUtil.getLastDayOfMonth(year, month)-HOUR_LONG_TIME;
        } else if (ChartHelper.CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getYearFirst(year)-HOUR_LONG_TIME;
            endTime = DateUtil.getYearLast(year)-HOUR_LONG_TIME;
        }
    }
    public StatisticCount4Chart(String model) {
        chartModel = model;
        // initValues also sets year, month and day to now, which updateValues needs before it
        // runs.
        initValues();
        updateValues();

    }

    public void chartModelChange(String model) {
        // A null model, or one equal to the current mode ignoring case, leaves everything
        // unchanged, including a range set earlier.
        if (model == null || model.equalsIgnoreCase(chartModel)) {
            return;
        }
        chartModel = model;

        year = DateUtil.getCurrentYear();
        month = DateUtil.getCurrentM();
        day = System.currentTimeMillis();
        updateValues();
    }

    //设置选中的时间范围
    public void setSelectDayTime(String chartModel, String _day) {
        this.chartModel = chartModel;
        // The text must match this pattern, literal characters included; SimpleDateFormat here
        // uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            Date date = format.parse(_day);
            Long time = date.getTime();
            startTime = DateUtil.getSelectDayStartTime(time);
            endTime = DateUtil.getSelectDayEndTime(time);
        } catch (ParseException e) {
            // On a bad string, chartModel has already changed, but startTime and endTime keep
            // their old values.
            e.printStackTrace();
        }
    }

    public void setSelectWeekTime(String chartModel, String weekStart, String weekEnd) {
        this.chartModel = chartModel;
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            Date date = format.parse(weekStart);
            // These locals shadow the fields of the same name, so the assignments below go through
            // this.
            Long startTime = date.getTime();
            date = format.parse(weekEnd);
            Long endTime = date.getTime();
            // The range runs from the start of weekStart's day to the end of weekEnd's day; the
            // order of the two dates is not checked.
            this.startTime = DateUtil.getSelectDayStartTime(startTime) - HOUR_LONG_TIME;
            this.endTime = DateUtil.getSelectDayEndTime(endTime) - HOUR_LONG_TIME;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    public void setSelectMonthTime(String chartModel ,int _year,int _month) {
        this.chartModel = chartModel;
        // The month uses the numbering getFirstDayOfMonth expects, the same one
        // DateUtil.getCurrentM supplies in initValues; the year, month and day fields are not
        // touched.
        startTime = DateUtil.getFirstDayOfMonth(_year, _month)-HOUR_LONG_TIME;
        endTime = DateUtil.getLastDayOfMonth(_year, _month)-HOUR_LONG_TIME;
    }


    public void setSelectYearTime(String chartModel ,int _year ) {
        this.chartModel = chartModel;
        startTime = DateUtil.getYearFirst(_year)-HOUR_LONG_TIME;
        endTime = DateUtil.getYearLast(_year)-HOUR_LONG_TIME;
    }
    private void updateValues() {
        if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getDayStartTime(day)-HOUR_LONG_TIME;
            endTime = DateUtil.getDayEndTime(day)-HOUR_LONG_TIME;
        } else if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getFirstDayOfWeek(day)-HOUR_LONG_TIME;
            endTime = DateUtil.getLastDayOfWeek(day)-HOUR_LONG_TIME;
        } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getFirstDayOfMonth(year, month)-HOUR_LONG_TIME;
            endTime = DateUtil.getLastDayOfMonth(year, month)-HOUR_LONG_TIME;
        } else if (ChartHelper.CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            startTime = DateUtil.getYearFirst(year)-HOUR_LONG_TIME;
            endTime = DateUtil.getYearLast(year)-HOUR_LONG_TIME;
        }
    }

    public String getSummary() {
        String s = "";
        if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            s = DateUtil.formatDateYMDCN(startTime);
        } else if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            // Only the week summary uses endTime, joining the two formatted ends with a hyphen; an
            // unknown mode returns the empty string.
            s = DateUtil.formatDateYMDCN(startTime) + "-" + DateUtil.formatDateDCN(endTime);
        } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            s = DateUtil.formatDateYMCN(startTime);
        } else if (ChartHelper.CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            s = DateUtil.formatDateYCN(startTime);
        }
        return s;
    }
}
