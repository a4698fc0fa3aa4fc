/*
 * Validates identifiers as fixed-length digit strings. Each xValiable method rejects null or empty
 * input, then requires the whole string to match a digit-count pattern through isRegexpValidate.
 */
package com.velteria.basecommonlibrary.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class SimInfoUtil {

    public static final String NUMBER_15_REGEXP  = "^\\d{15}$";
    public static final String NUMBER_11_REGEXP  = "^\\d{11}$";
    public static final String NUMBER_19_REGEXP  = "^\\d{19}$";
    public static final String NUMBER_15_OR_17_REGEXP  = "^\\d{15}|\\d{17}$";



    public static boolean imeiValiable(String imeiString){
        // IMEI and IMSI both use the 15-digit pattern, so a 14-digit or 16-digit string returns
        // false.
        return TextUtils.isEmpty(imeiString)? false:SimInfoUtil.isRegexpValidate(imeiString,NUMBER_15_REGEXP);
    }

    public static boolean simValiable(String simString){
        // Requires exactly 11 digits; for example, a 12-digit string, or one containing a space or
        // plus sign, fails.
        return TextUtils.isEmpty(simString)? false:SimInfoUtil.isRegexpValidate(simString,NUMBER_11_REGEXP);
    }

    public static boolean iccidValiable(String iccidString){
        return TextUtils.isEmpty(iccidString)? false:SimInfoUtil.isRegexpValidate(iccidString,NUMBER_19_REGEXP);
    }

    public static boolean imsiValiable(String imsiString){
        return TextUtils.isEmpty(imsiString)? false:SimInfoUtil.isRegexpValidate(imsiString,NUMBER_15_REGEXP);
    }


    /**
     * matches() requires the whole input to match; null or empty input or pattern returns false,
     * and the pattern is compiled again on every call.
     */
    public static boolean isRegexpValidate(String input,String regexp) {
        /**
         * 检查输入是否完全匹配给定正则
         */
        return !TextUtils.isEmpty(input) && !TextUtils.isEmpty(regexp) ? Pattern.compile(regexp).matcher(input).matches() : false;
    }
}
