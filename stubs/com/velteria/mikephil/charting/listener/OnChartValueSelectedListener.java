// Stand-in for the app's renamed chart library (not served): value selection callbacks.
package com.velteria.mikephil.charting.listener;

import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
