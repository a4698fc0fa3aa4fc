// Stand-in for the app's renamed chart library (not served): a line data set as charts read it.
package com.velteria.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    Drawable getFillDrawable();

    int getHighLightColor();
}
