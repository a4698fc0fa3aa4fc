// Stand-in for the app's renamed chart library (not served): the layers of a radar chart.
package com.velteria.mikephil.charting.data;

import com.velteria.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {
    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }
}
