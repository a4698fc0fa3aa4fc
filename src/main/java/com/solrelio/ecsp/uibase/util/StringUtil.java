package com.solrelio.ecsp.uibase.util;

import java.util.Locale;

/** Text helpers. */
public class StringUtil {
    /** "lat,lng" with 6 decimals each, as the point pickers show a position. */
    public static String formatDouble(double latitude, double longitude) {
        return String.format(Locale.US, "%.6f,%.6f", latitude, longitude);
    }
}
