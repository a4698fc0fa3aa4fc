/*
 * A text view that loads the medium font file from assets in every constructor.
 * setTypeface(Context) creates the Typeface and applies it through the inherited
 * setTypeface(Typeface), so each construction path gets the same font.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewPfScM extends AppCompatTextView {
    private Typeface typeface;
    public TextViewPfScM(Context context) {
        super(context);
        setTypeface(context);
    }

    public TextViewPfScM(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public TextViewPfScM(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }

    public void setTypeface(Context context)
    {
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/pingfangsc_medium.ttf");
        this.setTypeface(typeface);
    }
}
