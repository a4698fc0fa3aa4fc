// Stand-in for the app's renamed chart library (not served): bars and lines in one chart, drawn in
// the order given by setDrawOrder.
package com.velteria.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.velteria.mikephil.charting.data.CombinedData;
import com.velteria.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.velteria.mikephil.charting.interfaces.datasets.ILineDataSet;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {
        BAR, LINE
    }

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) this.drawOrder = order;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBar = enabled;
    }

    @Override
    protected float xPadding() {
        return mData == null || mData.getBarData() == null ? 0f : mData.getBarData().getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (DrawOrder order : drawOrder) {
            if (order == DrawOrder.BAR && mData.getBarData() != null) {
                for (IBarDataSet set : mData.getBarData().getDataSets()) {
                    drawBarDataSet(canvas, set, mData.getBarData().getBarWidth());
                }
            } else if (order == DrawOrder.LINE && mData.getLineData() != null) {
                for (ILineDataSet set : mData.getLineData().getDataSets()) drawLineDataSet(canvas, set);
            }
        }
    }
}
