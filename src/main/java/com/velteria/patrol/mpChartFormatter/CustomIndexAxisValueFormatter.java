/*
 * Index axis formatter whose labels come unchanged from the parent and whose getData returns null
 * for every value.
 */
package com.velteria.patrol.mpChartFormatter;

import com.velteria.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.velteria.patrol.vo.PatrolTaskCount4Chart;

public class CustomIndexAxisValueFormatter extends IndexAxisValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value) ;
    }

    public PatrolTaskCount4Chart.AxisEntry getData(float value) {
        return null;
    }
}
