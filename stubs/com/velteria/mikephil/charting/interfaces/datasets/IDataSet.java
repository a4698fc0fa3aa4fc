// Stand-in for the app's renamed chart library (not served): what charts read from a data set.
package com.velteria.mikephil.charting.interfaces.datasets;

import com.velteria.mikephil.charting.components.YAxis;
import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** Index of the entry whose x is nearest to x, or -1 for an empty set. */
    int getEntryIndex(float x);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    int getColor(int index);

    YAxis.AxisDependency getAxisDependency();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    int getValueTextColor();

    void setValueTextColor(int color);

    float getValueTextSize();

    void setValueTextSize(float size);
}
