// Stand-in for the app's renamed chart library (not served): holds the gesture kinds passed to
// OnChartGestureListener.
package com.velteria.mikephil.charting.listener;

public class ChartTouchListener {
    public enum ChartGesture {
        NONE, SINGLE_TAP
    }
}
