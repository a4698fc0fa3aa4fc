// Stand-in for the app's renamed chart library (not served): the lines of a chart.
package com.velteria.mikephil.charting.data;

import com.velteria.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
    }

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
