// Stand-in for the app's renamed chart library (not served): bars (plain or stacked) with colours.
package com.velteria.mikephil.charting.data;

import com.velteria.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    public boolean isStacked() {
        for (BarEntry e : mValues) {
            if (e.getYVals() != null && e.getYVals().length > 1) return true;
        }
        return false;
    }

    /** Lowest point reached: 0 or below for bars that grow from the base line. */
    @Override
    public float getYMin() {
        float m = Float.NaN;
        for (BarEntry e : mValues) {
            float low = Math.min(0f, negativeSum(e));
            m = Float.isNaN(m) ? low : Math.min(m, low);
        }
        return m;
    }

    /** Highest point reached: the top of the positive part of each stack. */
    @Override
    public float getYMax() {
        float m = Float.NaN;
        for (BarEntry e : mValues) {
            float high = Math.max(0f, e.getYVals() == null ? e.getY() : e.getY() - negativeSum(e));
            m = Float.isNaN(m) ? high : Math.max(m, high);
        }
        return m;
    }

    private static float negativeSum(BarEntry e) {
        float s = 0f;
        if (e.getYVals() == null) return Math.min(0f, e.getY());
        for (float v : e.getYVals()) if (v < 0) s += v;
        return s;
    }
}
