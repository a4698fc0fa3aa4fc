/*
 * Wraps a caller-supplied BarChart and gives it a fixed look when constructed: no description, no
 * pinch zoom, no bar shadows, the right Y axis and the legend hidden, dashed vertical grid lines,
 * bottom X labels rotated 45 degrees, and a left Y axis starting at 0. Callers then pass entries
 * and colors to initLineDataSet, which builds a single-set BarData and redraws. They adjust ranges
 * with setXAxisData and updateLeftYAxisData.
 */
package com.velteria.viewfactory.mpchart.manager;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.velteria.mikephil.charting.charts.BarChart;
import com.velteria.mikephil.charting.components.Legend;
import com.velteria.mikephil.charting.components.XAxis;
import com.velteria.mikephil.charting.components.YAxis;
import com.velteria.mikephil.charting.data.BarData;
import com.velteria.mikephil.charting.data.BarDataSet;
import com.velteria.mikephil.charting.data.BarEntry;
import com.velteria.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.velteria.viewfactory.R;

import java.util.ArrayList;

public class BarChartManager {

    public Context context;
    public BarChart barChart;
    public YAxis leftYAxis;
    public XAxis xAxis;
    private Legend legend;


    /**
     * leftYAxis and xAxis are taken from the chart before initChart runs, because initXYAxis
     * styles them through these fields; assigning them later would throw a NullPointerException.
     */
    public BarChartManager(Context context, BarChart barChart) {
        this.context = context;
        this.barChart = barChart;
        leftYAxis = barChart.getAxisLeft();
        xAxis = barChart.getXAxis();
        initChart(barChart);
    }


    private void initChart(BarChart barLineChartBase) {

        barLineChartBase.getDescription().setEnabled(false);
        barLineChartBase.setPinchZoom(false);

        barLineChartBase.setDrawGridBackground(false);
        barLineChartBase.setDrawBarShadow(false);
        barLineChartBase.setDrawValueAboveBar(false);
        barLineChartBase.setHighlightFullBarEnabled(false);

        // 右边Y 轴不显示
        YAxis rightAxis = barLineChartBase.getAxisRight();
        rightAxis.setEnabled(false);

        barLineChartBase.setNoDataText("暂无统计");

        initXYAxis();
        initLegend();
    }


    /**
     * 这是是图例
     */
    public void initLegend() {
        // 通过Chart的化的到图例，再设置图例的属性
        legend = barChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 初始化X轴
     */
    public void initXYAxis() {

        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // The grid color is resolved through context, so context must be non-null when the manager
        // is built.
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.color_text_d));
        xAxis.setGridLineWidth(1.0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴的显示位置
        xAxis.setLabelRotationAngle(45f);
        xAxis.setGranularityEnabled(true);

        // Bars grow from zero, and the maximum stays automatic until updateLeftYAxisData sets one.
        leftYAxis.setAxisMinimum(0f);
    }

    /**
     * 设置柱状图数据集的各个属性
     */
    public void initLineDataSet(ArrayList<BarEntry> yVals, int[] colors) {
        // The label is empty, and the legend that would show it is disabled in initLegend.
        BarDataSet set1 = new BarDataSet(yVals, "");

        set1.setDrawIcons(false);
        set1.setColors(colors);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        // Width is in x-axis units, so bars at x = 0, 1, 2 each span 0.3 of the gap between
        // neighbours.
        data.setBarWidth(0.3f);// 设置自定义条形宽度
        barChart.setData(data);
        barChart.invalidate();
    }

    /**
     * Fixes the visible X range and asks for about labelCount labels (not forced), for example
     * start 0, end 6 and labelCount 7 for one label per integer, then redraws.
     */
    public void setXAxisData(float start, float end, int labelCount) {
        xAxis.setAxisMinimum(start);
        xAxis.setAxisMaximum(end);
        xAxis.setLabelCount(labelCount, false);
        barChart.invalidate();
    }

    /**
     * Sets only the ceiling and does not invalidate, so it shows on the next redraw, for example
     * when called before initLineDataSet.
     */
    public void updateLeftYAxisData(float maxY) {
        leftYAxis.setAxisMaximum(maxY);
    }
}
