package com.solrelio.ecsp.uibase.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Date helpers of the screens: times are epoch milliseconds in the device's time zone, months are
 * 1..12, weeks run Monday..Sunday. Formatting a null time gives "".
 */
public class DateUtil {
    /** One day in milliseconds. */
    public static final long DAY_LONG_TIEM = 24L * 60 * 60 * 1000;

    /** Axis labels of a week chart: 1 = Monday ... 7 = Sunday. */
    public static final Map<Integer, String> weekShowMap = new HashMap<>();

    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static {
        for (int i = 0; i < WEEK_NAMES.length; i++) {
            weekShowMap.put(i + 1, WEEK_NAMES[i]);
        }
    }

    private static String format(Long time, String pattern) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static Long parse(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDateYMD(Long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String formatDateYMDHMS(Date date) {
        return date == null ? "" : format(date.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatLong2CNYMDHS(Long time) {
        return format(time, "yyyy年MM月dd日 HH:mm");
    }

    public static String formatDateMD(Long time) {
        return format(time, "MM-dd");
    }

    public static String formatDateHMD(Long time) {
        return format(time, "HH:mm");
    }

    public static String formatDateHS(Long time) {
        return format(time, "HH:mm");
    }

    public static String formatDateHSCN(Long time) {
        return format(time, "HH时mm分");
    }

    public static String formatDateSS(Long time) {
        return format(time, "ss");
    }

    public static String formatDateYCN(Long time) {
        return format(time, "yyyy年");
    }

    public static String formatDateYMCN(Long time) {
        return format(time, "yyyy年MM月");
    }

    public static String formatDateDCN(Long time) {
        return format(time, "dd日");
    }

    public static String formatDateYMDCN(Long time) {
        return format(time, "yyyy年MM月dd日");
    }

    public static String formatDateYMDH(Long time) {
        return format(time, "yyyy年MM月dd日 HH时");
    }

    public static String formatDateYMDHMD(Long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatDateCNYMDSS(Long time) {
        return format(time, "yyyy年MM月dd日 HH:mm:ss");
    }

    public static String formatLong2HM(Long time) {
        return format(time, "HH:mm");
    }

    public static String formatLong2HMS(Long time) {
        return format(time, "HH:mm:ss");
    }

    public static String formatLong2YM(long time) {
        return format(time, "yyyy-MM");
    }

    public static String formatLong2YMD(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String formatLong2YMDH(long time) {
        return format(time, "yyyy-MM-dd HH");
    }

    /** "2024年03月05日" -> start of that day. */
    public static Long cnDateStr2Long(String date) {
        return parse(date, "yyyy年MM月dd日");
    }

    /** "2024年03月05日 08:30" -> that minute. */
    public static Long cnDateStrLong(String date) {
        return parse(date, "yyyy年MM月dd日 HH:mm");
    }

    /** "2024-03-05" -> start of that day. */
    public static Long str2Long(String date) {
        return parse(date, "yyyy-MM-dd");
    }

    /** "2024-03-05" (or "2024年03月05日") -> that day, null if it does not parse. */
    public static Date string2Date(String date) {
        Long time = parse(date, "yyyy-MM-dd");
        if (time == null) {
            time = cnDateStr2Long(date);
        }
        return time == null ? null : new Date(time);
    }

    public static Long date2Long(Date date) {
        return date == null ? null : date.getTime();
    }

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c;
    }

    private static Calendar dayStart(long time) {
        Calendar c = calendar(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Current month, 1..12. */
    public static int getCurrentM() {
        return getM(System.currentTimeMillis());
    }

    public static int getCurrentYear() {
        return getYear(System.currentTimeMillis());
    }

    /** Current time as "HH:mm". */
    public static String getCurrentYMDHM() {
        return format(System.currentTimeMillis(), "HH:mm");
    }

    /** Start of today. */
    public static long getCurrentYMDLong() {
        return getDayStartTime(System.currentTimeMillis());
    }

    /** Month of the time, 1..12. */
    public static int getM(long time) {
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getYear(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    /** Weekday name ("周一".."周日") of a "yyyy年MM月dd日" date; "" if it does not parse. */
    public static String getDayOfWeek(String cnDate) {
        Long time = cnDateStr2Long(cnDate);
        return time == null ? "" : getDayOfWeek(time);
    }

    public static String getDayOfWeek(long time) {
        int day = calendar(time).get(Calendar.DAY_OF_WEEK);
        // Calendar: SUNDAY = 1 .. SATURDAY = 7
        return weekShowMap.get(day == Calendar.SUNDAY ? 7 : day - 1);
    }

    public static long getDayStartTime(long time) {
        return dayStart(time).getTimeInMillis();
    }

    public static long getDayEndTime(long time) {
        return getDayStartTime(time) + DAY_LONG_TIEM - 1;
    }

    public static long getSelectDayStartTime(Long time) {
        return getDayStartTime(time);
    }

    public static long getSelectDayEndTime(Long time) {
        return getDayEndTime(time);
    }

    /** Start of the Monday of the time's week. */
    public static long getFirstDayOfWeek(long time) {
        Calendar c = dayStart(time);
        int day = c.get(Calendar.DAY_OF_WEEK);
        int back = day == Calendar.SUNDAY ? 6 : day - Calendar.MONDAY;
        c.add(Calendar.DATE, -back);
        return c.getTimeInMillis();
    }

    /** End of the Sunday of the time's week. */
    public static long getLastDayOfWeek(long time) {
        Calendar c = calendar(getFirstDayOfWeek(time));
        c.add(Calendar.DATE, 7);
        return c.getTimeInMillis() - 1;
    }

    /** Start of the first day of month (1..12) of year. */
    public static long getFirstDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getTimeInMillis();
    }

    /** End of the last day of month (1..12) of year. */
    public static long getLastDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    public static int getDaysOfMonth(long time) {
        return calendar(time).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Same time of the next day. */
    public static long getNextDay(long time) {
        Calendar c = calendar(time);
        c.add(Calendar.DATE, 1);
        return c.getTimeInMillis();
    }

    /** Same time of the previous day. */
    public static long getPreviousDay(long time) {
        Calendar c = calendar(time);
        c.add(Calendar.DATE, -1);
        return c.getTimeInMillis();
    }

    public static long getYearFirst(int year) {
        return getFirstDayOfMonth(year, 1);
    }

    public static long getYearLast(int year) {
        return getLastDayOfMonth(year, 12);
    }
}
