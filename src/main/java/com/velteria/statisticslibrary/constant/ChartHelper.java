/*
 * String keys naming the day, week, month and year chart modes.
 */
package com.velteria.statisticslibrary.constant;

public class ChartHelper {

    public static String CHART_MODEL_DAY = "day";

    public static String CHART_MODEL_WEEK = "week";

    public static String CHART_MODEL_MONTH = "month";

    public static String CHART_MODEL_YEAR = "year";

}
