// Stand-in for the floating window library's com.velteria.floatwindow.FloatBallView (a round count badge).
package com.velteria.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** A round ball showing a number. */
public class FloatBallView extends TextView {

    public FloatBallView(Context context) {
        super(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setWidth(size);
        setHeight(size);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable ball = new GradientDrawable();
        ball.setShape(GradientDrawable.OVAL);
        ball.setColor(0xFFFF5722);
        setBackground(ball);
        updateCount(0);
    }

    public void updateCount(Integer count) {
        setText(String.valueOf(count == null ? 0 : count));
    }
}
