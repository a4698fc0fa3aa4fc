package com.velteria.datapicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Today's date in the forms the picker dialogs' callers read back.
 */
public class DateUtil {

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static int getYear() {
        return Integer.parseInt(now("yyyy"));
    }

    /** yyyy-MM-dd */
    public static String getToday() {
        return now("yyyy-MM-dd");
    }

    /** yyyy-MM-dd */
    public static String getDate() {
        return now("yyyy-MM-dd");
    }

    /** yyyy-MM */
    public static String getMonth() {
        return now("yyyy-MM");
    }

    /** yyyy */
    public static String getYears() {
        return now("yyyy");
    }

    /** yyyy年MM月dd日 */
    public static String getDateYDM() {
        return now("yyyy年MM月dd日");
    }

    /** "yyyy-MM-dd" -> [year, month, day] */
    public static List<Integer> getDateForString(String date) {
        return split(date);
    }

    /** "yyyy-MM" (or a longer date) -> [year, month, ...] */
    public static List<Integer> getMonthForMString(String month) {
        return split(month);
    }

    private static List<Integer> split(String text) {
        List<Integer> values = new ArrayList<>();
        for (String part : text.split("-")) {
            values.add(Integer.parseInt(part.trim()));
        }
        return values;
    }
}
