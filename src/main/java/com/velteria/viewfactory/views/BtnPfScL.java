/*
 * Button that applies the light-weight font file bundled in the app assets in every constructor.
 * The typeface is loaded through the public setTypeface(Context) overload, which reads the asset
 * again on each call.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class BtnPfScL extends AppCompatButton {

    private Typeface typeface;

    public BtnPfScL(Context context) {
        super(context);
        setTypeface(context);
    }

    public BtnPfScL(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public BtnPfScL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }

    public void setTypeface(Context context){
        // The path is relative to the assets folder; a missing file makes Typeface.createFromAsset
        // throw at construction time.
        this.typeface = Typeface.createFromAsset(context.getAssets(),"fonts/pingfangsc_light.ttf");
        super.setTypeface(this.typeface);
    }
}
