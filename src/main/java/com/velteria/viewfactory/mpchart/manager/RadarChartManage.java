/*
 * Wraps a RadarChart. The constructor caches the axes and legend, then sets a white background, no
 * description, light gray outer and inner web lines at alpha 100, and a hidden legend.
 * initLineDataSet is the data entry point: it styles the spoke labels and a fixed 0 to 80 value
 * scale with hidden labels, then sets the RadarData and redraws.
 */
package com.velteria.viewfactory.mpchart.manager;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.velteria.mikephil.charting.charts.RadarChart;
import com.velteria.mikephil.charting.components.Legend;
import com.velteria.mikephil.charting.components.XAxis;
import com.velteria.mikephil.charting.components.YAxis;
import com.velteria.mikephil.charting.data.RadarData;
import com.velteria.mikephil.charting.formatter.ValueFormatter;
import com.velteria.viewfactory.R;

public class RadarChartManage {

    public Context context;
    public RadarChart radarChart;
    public XAxis xAxis;
    public YAxis yAxis;
    private Legend legend;

    public RadarChartManage(Context context, RadarChart radarChart) {
        this.context = context;
        this.radarChart = radarChart;
        xAxis = radarChart.getXAxis();
        yAxis = radarChart.getYAxis();
        // The legend is cached here because initChart calls initLegend, which styles this field
        // directly.
        legend = radarChart.getLegend();
        initChart(radarChart);
    }

    private void initChart(RadarChart radarChart) {

        // 背景颜色
        radarChart.setBackgroundColor(context.getResources().getColor(R.color.white));
        // no description text
        radarChart.getDescription().setEnabled(false);

        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        // 背景阴影
        radarChart.setWebAlpha(100);

        initLegend();
    }

    /**
     * 这是是图表每一个点的名字
     */
    private void initXYAxis(final String[] mActivities) {
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.color_text_d));
        xAxis.setGridLineWidth(1.0f);

        xAxis.setTextSize(9f);// 设置字体大小
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        // xLabels图表的最外边点的名字的格式
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each spoke value is cast to int and wrapped by the label count: spoke 7 with
                // five labels shows mActivities[2]. An empty array divides by zero.
                return mActivities[(int) value % mActivities.length];
            }
        });

        xAxis.setTextColor(Color.BLACK);

        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        // The scale is fixed at 0 to 80 whatever the data holds, with five unforced label steps
        // that are not drawn.
        yAxis.setAxisMaximum(80f);
        yAxis.setDrawLabels(false);

    }

    /**
     * 这是是图例
     */
    private void initLegend() {
        // 显示位置 上方居中
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        // 这里和VerticalAlignment 靠近 相对！
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // 这里和HorizontalAlignment 靠近 相对!
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 是否绘制在图标里面
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(5f);
        // Legend layout and white text are set, but the legend is disabled below, so none of it
        // shows.
        legend.setTextColor(Color.WHITE);

        legend.setEnabled(false);

    }

    public void initLineDataSet(final String[] mActivities,RadarData data) {
        // 初始化矩陈图表x轴y轴
        initXYAxis(mActivities);

        radarChart.setData(data);

        radarChart.invalidate();
    }

}
