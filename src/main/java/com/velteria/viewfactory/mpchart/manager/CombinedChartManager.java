/*
 * Wraps a CombinedChart that shows bars and a line together, drawing bars first so the line lies
 * on top. The constructor applies the chart-wide look. Axis styling waits until initLineDataSet,
 * which receives category labels plus line and bar data. It maps each integer x value to a label,
 * merges both data objects into one CombinedData, and pads the X range around them.
 * updateLeftYAxisData sets the Y ceiling without redrawing.
 */
package com.velteria.viewfactory.mpchart.manager;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.velteria.mikephil.charting.charts.CombinedChart;
import com.velteria.mikephil.charting.components.Legend;
import com.velteria.mikephil.charting.components.XAxis;
import com.velteria.mikephil.charting.components.YAxis;
import com.velteria.mikephil.charting.data.BarData;
import com.velteria.mikephil.charting.data.CombinedData;
import com.velteria.mikephil.charting.data.LineData;
import com.velteria.mikephil.charting.formatter.ValueFormatter;
import com.velteria.viewfactory.R;

public class CombinedChartManager {

    public Context context;
    public CombinedChart combinedChart;
    public YAxis leftYAxis;
    public XAxis xAxis;
    private Legend legend;

    public CombinedChartManager(Context context, CombinedChart combinedChart) {
        this.context = context;
        this.combinedChart = combinedChart;
        leftYAxis = combinedChart.getAxisLeft();
        xAxis = combinedChart.getXAxis();

        initChart(combinedChart);
    }

    private void initChart(CombinedChart combinedChartBase) {

        combinedChartBase.setPinchZoom(false);

        // 如果设置为true，值就会绘制在每个柱形的上面
        combinedChartBase.setDrawValueAboveBar(false);

        // 是否显示右边Y 轴
        YAxis rightAxis = combinedChartBase.getAxisRight();
        rightAxis.setEnabled(false);
        // 是否显示Description
        combinedChartBase.getDescription().setEnabled(false);

        // 设置表格的背景色
        combinedChartBase.setBackgroundColor(Color.WHITE);

        combinedChartBase.setDrawGridBackground(false);

        // 柱形阴影
        combinedChartBase.setDrawBarShadow(false);

        combinedChartBase.setHighlightFullBarEnabled(false);
        combinedChartBase.setNoDataText("暂无统计");
        // The order of this array is the paint order: BAR before LINE keeps the line visible over
        // the bars.
        combinedChartBase.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE});

        initLegend();
    }

    /**
     * 这是是图例
     */
    public void initLegend() {
        // 通过Chart的化的到图例，再设置图例的属性
        legend = combinedChart.getLegend();

        legend.setEnabled(false);

    }

    /**
     * 初始化X轴
     */
    public void initXYAxis(final String[] mActivities) {

        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.color_text_d));
        xAxis.setGridLineWidth(1.0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴的显示位置
        xAxis.setLabelRotationAngle(45);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is cast to int before the modulo, so with three labels x = 5 shows
                // mActivities[2]; an empty array makes the modulo divide by zero, so at least one
                // label is required.
                return mActivities[(int) value % mActivities.length];
            }
        });

        xAxis.setGranularityEnabled(true);
        // Together with the + 0.25f maximum below, this margin keeps the first and last bars from
        // being cut off at the chart edges.
        xAxis.setAxisMinimum(-0.4f);

        leftYAxis.setAxisMinimum(0f);
    }

    public void updateLeftYAxisData(float maxY) {
        leftYAxis.setAxisMaximum(maxY);
    }

    /**
     * 设置曲线的各个属性
     */
    public void initLineDataSet(String[] mActivities, LineData lineData, BarData barData) {

        // The axis is restyled on every call, so the formatter always captures the label array
        // passed with this data.
        initXYAxis(mActivities);

        CombinedData data = new CombinedData();
        data.setData(lineData);

        data.setData(barData);
        // getXMax is read after both setData calls, so it covers line and bar x values alike; with
        // xMax 6 the axis ends at 6.25.
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);
        combinedChart.setData(data);

        combinedChart.invalidate();
    }

}
