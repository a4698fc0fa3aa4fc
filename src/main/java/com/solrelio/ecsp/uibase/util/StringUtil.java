package com.solrelio.ecsp.uibase.util;

/** Text helpers of the shared layers. */
public class StringUtil {
    /**
     * Two coordinates as "a,b" with four decimals each (the form the app module's StringUtil uses
     * for a picked position), e.g. 30.12345, 120.5 gives "30.1235,120.5000".
     */
    public static String formatDouble(Double first, Double second) {
        return String.format(java.util.Locale.ROOT, "%1$.4f,%2$.4f", first, second);
    }
}
