// Stand-in for the app's renamed chart library (not served): a plain x/y point.
package com.velteria.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
