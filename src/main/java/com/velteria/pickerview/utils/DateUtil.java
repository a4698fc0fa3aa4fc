/*
 * Converts between Date values and text in the fixed patterns yyyy-MM-dd HH:mm:ss and yyyy-MM-dd,
 * and builds Chinese display strings for dates, times, ages and elapsed time. The String-taking
 * formatters parse their input with string2Date first. They therefore accept only the full
 * date-time pattern, and they return an empty string for empty or unparsable input. Each call
 * builds a fresh SimpleDateFormat or Calendar with the default locale and time zone, and the class
 * keeps no state.
 */
package com.velteria.pickerview.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * Returns an empty string for null; otherwise renders the full pattern with 24-hour hours and
     * zero-padded fields.
     */
    public static String date2String(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Inverse of date2String: empty or null input gives null, and a ParseException is printed and
     * also yields null, so callers must check the result.
     */
    public static Date string2Date(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        try {
            time = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same null-on-empty and null-on-failure rules as string2Date, but for the date-only pattern;
     * getAge relies on it.
     */
    public static Date stringYYYYMMDD2Date(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date time = null;
        try {
            time = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 获取yyyy-MM
     */
    public static String formatDateYM(Date date) {
        // Produces the year and the zero-padded month joined by a hyphen, dropping day and time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Null gives an empty string; otherwise year, month and day are joined with 年, 月 and 日 without
     * zero padding.
     */
    public static String formatDateYMD(Date date) {
        String dateResult = "";
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
            int weekday = cal.get(Calendar.WEEK_OF_YEAR);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DATE);

            // Calendar.MONTH is zero-based, so a MONTH value of 2 is printed as 3月.
            dateResult = "" + year + "年" + (month + 1) + "月" + day + "日";
        }
        return dateResult;
    }


    /**
     * The input must match the full date-time pattern: a date-only string fails to parse in
     * string2Date, and the result is then empty.
     */
    public static String formatDateYMD(String dateStr) {
        String dateResult = "";
        if (!TextUtils.isEmpty(dateStr)) {
            Date date = string2Date(dateStr);
            Calendar cal = Calendar.getInstance();
            if (date != null) {
                cal.setTime(date);
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DATE);
                dateResult = "" + year + "年" + (month + 1) + "月" + day + "日";
            }
        }
        return dateResult;
    }

    /**
     * 获取小时，分钟
     */
    public static String formatDateHS(String dateStr) {
        // Empty input and unparsable input both produce an empty string rather than null.
        String dateResult = "";
        if (TextUtils.isEmpty(dateStr)) {
            return dateResult;
        }
        Date date = string2Date(dateStr);
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);

            String hourStr = hour + "";
            // Only minutes are padded: hour 9 and minute 5 give 9:05, while hour 14 and minute 30
            // give 14:30.
            String minuteStr = (minute < 10 ? "0" + minute : "" + minute);

            dateResult = hourStr + ":" + minuteStr;
        }
        return dateResult;
    }

    /**
     * Builds month, day and a 24-hour time; for example, MONTH 0, hour 8 and minute 7 give a
     * string starting with 1月 and ending with 8:07.
     */
    public static String formatDateMDHS(Date date) {
        String dateResult = "";
        if (date == null) return dateResult;
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DATE);

            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            String hourStr = hour + "";
            String minuteStr = (minute < 10 ? "0" + minute : "" + minute);

            dateResult = "" + (month + 1) + "月" + day + "日 " + hourStr + ":" + minuteStr;
        }
        return dateResult;
    }

    /**
     * 获取 3月12日 10:33格式
     */

    public static String formatDateMDHS(String dateStr) {
        // Parses with string2Date, then formats the same way as the Date overload; empty or
        // unparsable input gives an empty string.
        String dateResult = "";
        if (TextUtils.isEmpty(dateStr)) {
            return dateResult;
        }
        Date date = string2Date(dateStr);
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DATE);

            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            String hourStr = hour + "";
            String minuteStr = (minute < 10 ? "0" + minute : "" + minute);
            dateResult = "" + (month + 1) + "月" + day + "日 " + hourStr + ":" + minuteStr;
        }
        return dateResult;
    }

    /**
     * 获得当前月
     */

    public static int getCurrentM() {
        // Returns the 1-based month of the current system time, from 1 to 12; getCurrentSemester
        // depends on that range.
        int currentMonth;
        int currentDay;
        int currentHour;
        int currentMin;
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        currentMonth = mCalendar.get(Calendar.MONTH) + 1;
        currentDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        currentHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        currentMin = mCalendar.get(Calendar.MINUTE);
        return currentMonth;
    }

    public static int getCurrentYear() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        return mCalendar.get(Calendar.YEAR);
    }

    /**
     * The birthday must use yyyy-MM-dd; empty or unparsable input gives an empty string.
     */
    public static String getAge(String birthdayStr) {
        String resultAge = "";
        if (TextUtils.isEmpty(birthdayStr)) {
            return resultAge;
        }
        Date birthDate = stringYYYYMMDD2Date(birthdayStr);

        int currentYear;
        int currentMonth;

        int birthDateYear;
        int birthDateMonth;

        Calendar calendar1 = Calendar.getInstance();
        if (birthDate != null) {
            calendar1.setTime(birthDate);
            birthDateYear = calendar1.get(Calendar.YEAR);
            birthDateMonth = calendar1.get(Calendar.MONTH) + 1;
            Calendar mCalendar = Calendar.getInstance();

            mCalendar.setTimeInMillis(System.currentTimeMillis());

            currentYear = mCalendar.get(Calendar.YEAR);
            currentMonth = mCalendar.get(Calendar.MONTH) + 1;

            // Only the year fields are compared, so any birth in an earlier calendar year yields
            // whole years; for example, a one-year gap gives 1岁 whatever the months are.
            int yearAge = currentYear - birthDateYear;
            if (yearAge > 0) {
                resultAge = yearAge + "岁";
            } else {
                // Births in the current year fall back to a month difference; for example, birth
                // month 3 and current month 7 give 4个月.
                int monthAge = currentMonth - birthDateMonth;
                resultAge = monthAge + "个月";
            }
        }
        return resultAge;
    }

    /**
     * 获得当前第几周
     */

    public static int getCurrentWeekOfYear() {

        // Week numbering follows the default locale's Calendar rules for the first day of the week
        // and minimal days in the first week.
        Calendar mCalendar = Calendar.getInstance();//获得一个日历的实例
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        return mCalendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 获得当前年月日
     *
     */

    public static String getCurrentYMD() {
        Calendar mCalendar = Calendar.getInstance();//获得一个日历的实例
        mCalendar.setTimeInMillis(System.currentTimeMillis());

        int currentYear = mCalendar.get(Calendar.YEAR);
        int currentMonth = mCalendar.get(Calendar.MONTH) + 1;
        int currentDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        return "" + currentYear + "年" + currentMonth + "月" + currentDay + "日";
    }


    /**
     * 获得当前第几学期
     *
     */

    public static int getCurrentSemester() {
        // Months 2 through 7 map to semester 1; January and August through December map to
        // semester 2.
        int month = getCurrentM();
        int semester;
        if (month >= 2 && month <= 7) {
            semester = 1;
        } else {
            semester = 2;
        }

        return semester;
    }

    /**
     * The input must match the full date-time pattern; empty or unparsable input returns an empty
     * string.
     */
    public static String getUpdateTimeDuration(String updateTimeStr) {
        if (TextUtils.isEmpty(updateTimeStr)) return "";
        StringBuilder result = new StringBuilder();
        Date date = string2Date(updateTimeStr);
        if (date == null) return "";
        long upadteTime = date.getTime();
        long now = System.currentTimeMillis();
        // Elapsed time is in whole seconds; a timestamp in the future gives a negative value,
        // which falls into the first branch.
        long differnt = (now - upadteTime) / 1000;
        // The buckets use integer division: 150 seconds gives 2分钟前, 7200 gives 2小时前, and 90000
        // gives 1天前.
        if (differnt <= 60) {
            result.append("刚刚");
        } else if (differnt < 3600) {
            result.append(differnt / 60 + "分钟前");
        } else if (differnt < 3600 * 24) {
            result.append(differnt / 3600 + "小时前");
        } else {
            result.append(differnt / 3600 / 24 + "天前");
        }
        return result.toString();
    }


}
