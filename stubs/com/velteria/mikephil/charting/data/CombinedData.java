// Stand-in for the app's renamed chart library (not served): lines and bars in one chart; its data
// sets are the line sets followed by the bar sets.
package com.velteria.mikephil.charting.data;

import com.velteria.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;

    public CombinedData() {
    }

    public void setData(LineData data) {
        this.lineData = data;
        rebuild();
    }

    public void setData(BarData data) {
        this.barData = data;
        rebuild();
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    private void rebuild() {
        mDataSets.clear();
        if (lineData != null) mDataSets.addAll(lineData.getDataSets());
        if (barData != null) mDataSets.addAll(barData.getDataSets());
    }
}
