/*
 * Memoizes typefaces loaded from assets by file name in a process-wide static map, so each font is
 * decoded once.
 */
package com.solrelio.ecsp.uibase.view.ttfView;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    private static HashMap<String, Typeface> fontCache = new HashMap<String, Typeface>();

    public static Typeface getTypeface(String fontname, Context context) {
        Typeface typeface = fontCache.get(fontname);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontname);
            } catch (Exception e) {
                // Failures return null without caching anything, so later calls retry the load.
                return null;
            }
            fontCache.put(fontname, typeface);
        }
        return typeface;
    }

}
