/*
 * Static string helpers that detect and replace CJK ideographs in the range U+4E00 to U+9FA5 and
 * format a coordinate pair to four decimals.
 */
package com.velteria.inspection.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * 是否包含中文
     */
    public static boolean containChinese(String str) {
        if (!TextUtils.isEmpty(str)) {
            Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
            Matcher m = p.matcher(str);
            if (m.find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * r 替换汉字
     */
    public static String replaceChinese(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        String newStr = str;
        for (int i = 0; i < str.length(); i++) {
            char samp = str.charAt(i);
            // 19968 to 40869 is 0x4E00 to 0x9FA5, the same range as the containChinese pattern.
            // Each match is replaced everywhere in newStr, so a repeated character is already gone
            // on later passes.
            if (samp >= 19968 && samp <= 40869) {
                newStr = newStr.replace(samp, 'r');
            }
        }
        return newStr;
    }
    public static String formatDouble(Double lang,Double lat) {

        // For (120.123456, 30.5) this gives "120.1235,30.5000", with lang first.
        return String.format("%1$.4f,%2$.4f",lang,lat);

    }


}
