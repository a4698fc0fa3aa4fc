/*
 * A map marker drawn as a single text view on the medium font text view. Each setMarkerStyle
 * overload sets the label, top-centred gravity, a 15px top padding, a 10sp text size, a color
 * resource and a drawable background.
 */
package com.velteria.viewfactory.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

/**
 * 地图标记点
 */
public class MarkerView extends TextViewPfScM {

    public MarkerView(Context context) {
        super(context);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The count is capped at 99, so 120 shows "99". colorAlarmFilter and markerIcon are resource
     * ids that are resolved through getResources.
     */
    public void setMarkerStyle(int markerIcon, int colorAlarmFilter, int size) {
        this.setText(size > 99 ? "99" : String.valueOf(size));
        this.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // setPadding takes raw pixels, so this offset does not scale with screen density.
        this.setPadding(0, 15, 0, 0);
        this.setTextColor(getResources().getColor(colorAlarmFilter));
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        this.setBackgroundDrawable(getResources().getDrawable(markerIcon));
    }

    /**
     * This works like the count overload, except that the label is the given name with no length
     * cap.
     */
    public void setMarkerStyle(int markerIcon, int colorAlarmFilter, String name) {
        this.setText(name);
        this.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        this.setPadding(0, 15, 0, 0);
        this.setTextColor(getResources().getColor(colorAlarmFilter));
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        this.setBackgroundDrawable(getResources().getDrawable(markerIcon));
    }
}
