/*
 * Text view that sets a bundled condensed Cyrillic font from assets in every constructor, after
 * the superclass has applied any XML attributes.
 */
package com.solrelio.ecsp.uibase.view.ttfView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView for Cyrillic
 */
public class CyrillicTextView extends AppCompatTextView {

    public CyrillicTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public CyrillicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public CyrillicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    /**
     * The typeface comes through the shared font cache, so all instances reuse one loaded font,
     * and a failed load yields null.
     */
    private void applyCustomFont(Context context) {
        setTypeface(FontCache.getTypeface("PT_DIN_Condensed_Cyrillic.ttf", context));
    }
}
