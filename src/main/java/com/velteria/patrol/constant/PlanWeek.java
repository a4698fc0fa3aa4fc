/*
 * Maps 1 to 7 to weekday labels starting with Sunday at 1, the same numbering as
 * Calendar.DAY_OF_WEEK, and checks whether a string contains only digits.
 */
package com.velteria.patrol.constant;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlanWeek {

    public static Map<Integer, String> PlanConfigWeekMap = new HashMap<>();

    static {
        PlanConfigWeekMap.put(1, "周日");
        PlanConfigWeekMap.put(2, "周一");
        PlanConfigWeekMap.put(3, "周二");
        PlanConfigWeekMap.put(4, "周三");
        PlanConfigWeekMap.put(5, "周四");
        PlanConfigWeekMap.put(6, "周五");
        PlanConfigWeekMap.put(7, "周六");
    }

    /**
     * Because the pattern is "[0-9]*", "" returns true, "42" returns true and "4a" returns false.
     * A null argument throws NullPointerException.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


}
