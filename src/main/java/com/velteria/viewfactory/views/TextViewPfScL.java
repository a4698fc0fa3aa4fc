/*
 * A text view whose constructors all apply the light font file from assets. They do this through
 * setTypeface(Context), which creates the Typeface and passes it to the inherited overload, so XML
 * and code instances render alike.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewPfScL extends AppCompatTextView {
    private Typeface typeface;
    public TextViewPfScL(Context context) {
        super(context);
        setTypeface(context);
    }

    public TextViewPfScL(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public TextViewPfScL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }

    public void setTypeface(Context context)
    {
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/pingfangsc_light.ttf");
        this.setTypeface(typeface);
    }
}
