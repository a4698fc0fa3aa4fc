/*
 * Holds the four chart period keys as plain strings; they are public static but not final, so they
 * are read at run time and are not inlined.
 */
package com.velteria.basecommonlibrary.constant;

public class ChartHelper {
    public static String CHART_MODEL_DAY = "day";
    public static String CHART_MODEL_WEEK = "week";
    public static String CHART_MODEL_MONTH = "month";
    public static String CHART_MODEL_YEAR = "year";
}
