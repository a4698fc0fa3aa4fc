package com.solrelio.ecsp.uibase.util;

import java.util.regex.Pattern;

/** Input checks of the forms. */
public class RegexpUtil {
    /** True when the whole text matches regexp; null text never matches. */
    public static boolean isRegexpValidate(String text, String regexp) {
        return text != null && Pattern.compile(regexp).matcher(text).matches();
    }
}
