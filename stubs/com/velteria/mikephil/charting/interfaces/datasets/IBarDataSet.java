// Stand-in for the app's renamed chart library (not served): a bar data set as charts read it;
// stacked entries take colour i for stack part i, plain ones colour i for entry i.
package com.velteria.mikephil.charting.interfaces.datasets;

import com.velteria.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    boolean isStacked();
}
