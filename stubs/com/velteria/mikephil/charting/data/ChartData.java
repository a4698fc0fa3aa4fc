// Stand-in for the app's renamed chart library (not served): the data sets of one chart and their
// value ranges.
package com.velteria.mikephil.charting.data;

import com.velteria.mikephil.charting.components.YAxis;
import com.velteria.mikephil.charting.formatter.ValueFormatter;
import com.velteria.mikephil.charting.highlight.Highlight;
import com.velteria.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets = new ArrayList<>();

    public ChartData() {
    }

    public ChartData(List<T> dataSets) {
        if (dataSets != null) mDataSets.addAll(dataSets);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        if (dataSet != null) mDataSets.add(dataSet);
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : mDataSets) n += set.getEntryCount();
        return n;
    }

    public float getXMin() {
        float m = Float.NaN;
        for (T set : mDataSets) m = min(m, set.getXMin());
        return m;
    }

    public float getXMax() {
        float m = Float.NaN;
        for (T set : mDataSets) m = max(m, set.getXMax());
        return m;
    }

    public float getYMin() {
        float m = Float.NaN;
        for (T set : mDataSets) m = min(m, set.getYMin());
        return m;
    }

    public float getYMax() {
        float m = Float.NaN;
        for (T set : mDataSets) m = max(m, set.getYMax());
        return m;
    }

    /** Lowest y of the sets drawn against the given axis side (NaN when none). */
    public float getYMin(YAxis.AxisDependency side) {
        float m = Float.NaN;
        for (T set : mDataSets) if (set.getAxisDependency() == side) m = min(m, set.getYMin());
        return m;
    }

    public float getYMax(YAxis.AxisDependency side) {
        float m = Float.NaN;
        for (T set : mDataSets) if (set.getAxisDependency() == side) m = max(m, set.getYMax());
        return m;
    }

    /** The entry a highlight points at: in its data set, the one nearest to its x. */
    public Entry getEntryForHighlight(Highlight h) {
        if (h == null) return null;
        T set = getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        int i = set.getEntryIndex(h.getX());
        return i < 0 ? null : set.getEntryForIndex(i);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : mDataSets) set.setValueFormatter(formatter);
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) set.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) set.setValueTextSize(size);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    private static float min(float a, float b) {
        if (Float.isNaN(a)) return b;
        if (Float.isNaN(b)) return a;
        return Math.min(a, b);
    }

    private static float max(float a, float b) {
        if (Float.isNaN(a)) return b;
        if (Float.isNaN(b)) return a;
        return Math.max(a, b);
    }
}
