package com.solrelio.ecsp.uibase.view;

import android.content.Context;
import android.util.AttributeSet;

/** RoundImageView that starts as a circle (portraits). */
public class CircleImageView extends RoundImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType(TYPE_CIRCLE);
    }
}
