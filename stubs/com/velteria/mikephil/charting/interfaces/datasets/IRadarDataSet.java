// Stand-in for the app's renamed chart library (not served): a radar data set as charts read it.
package com.velteria.mikephil.charting.interfaces.datasets;

import com.velteria.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    float getLineWidth();
}
