/*
 * A text view that applies one bundled font file from assets in every constructor, so instances
 * built from XML and from code look the same. Each constructor calls setTypeface(Context), which
 * loads the file and hands it to the inherited setTypeface(Typeface).
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewPfScA extends AppCompatTextView {
    private Typeface typeface;
    public TextViewPfScA(Context context) {
        super(context);
        setTypeface(context);
    }

    public TextViewPfScA(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public TextViewPfScA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }

    public void setTypeface(Context context)
    {
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Ancona_Cd_Bold.ttf");
        this.setTypeface(typeface);
    }
}
