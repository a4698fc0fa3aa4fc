/*
 * An edit box with a delete control that switches its typeface to the medium font from the app's
 * assets as soon as the parent constructor has finished.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.solrelio.ecsp.uibase.view.EditTextWithDel;

/**
 * 支持pingfangsc字体
 * 其他扩展自行修改
 */
public class EditViewPfScM extends EditTextWithDel {

    private Typeface typeface;

    public EditViewPfScM(Context context) {
        this(context, null);
    }

    public EditViewPfScM(Context context, AttributeSet attrs) {
        // Using the platform edit text style attribute as the default keeps normal edit box
        // styling when the layout gives no style of its own.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditViewPfScM(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }
    /**
     * This creates a new Typeface from assets on each call and stores it in the field before
     * applying it.
     */
    public void setTypeface(Context context) {
        typeface =Typeface.createFromAsset(context.getAssets(),"fonts/pingfangsc_medium.ttf");
        setTypeface(typeface);
    }
}
