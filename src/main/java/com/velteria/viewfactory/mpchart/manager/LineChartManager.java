/*
 * Wraps a LineChart whose series are plotted against the right Y axis. The left axis is disabled
 * but kept at minimum 0, while the right axis draws labels, a zero line and thin grid lines. The
 * constructor turns off dragging, double-tap zoom, the description and the legend. The two
 * initLineDataSet overloads only style a LineDataSet the caller owns: one fills it with a drawable
 * or color and allows highlighting, the other leaves it unfilled, unhighlightable and cubic by
 * default. The caller must still wrap the set in LineData and give it to the chart. The remaining
 * methods change axis ranges, limit lines, the description and the fill, each ending with
 * invalidate.
 */
package com.velteria.viewfactory.mpchart.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.velteria.mikephil.charting.charts.LineChart;
import com.velteria.mikephil.charting.components.Description;
import com.velteria.mikephil.charting.components.Legend;
import com.velteria.mikephil.charting.components.LimitLine;
import com.velteria.mikephil.charting.components.XAxis;
import com.velteria.mikephil.charting.components.YAxis;
import com.velteria.mikephil.charting.data.LineData;
import com.velteria.mikephil.charting.data.LineDataSet;
import com.velteria.mikephil.charting.utils.Utils;
import com.velteria.viewfactory.R;

public class LineChartManager {

    public static int XYAXIS_ANIMATION_DURATION = 1000;

    public Context context;
    public LineChart lineChart;
    public YAxis leftYAxis;
    public YAxis rightYAxis;
    public XAxis xAxis;
    private Legend legend;
    private LimitLine limitLine;

    public LineChartManager(Context context, LineChart lineChart) {
        this.context = context;
        this.lineChart = lineChart;
        leftYAxis = lineChart.getAxisLeft();
        rightYAxis = lineChart.getAxisRight();
        xAxis = lineChart.getXAxis();
        initChart(lineChart);
    }

    private void initChart(LineChart lineChartBase) {
        /***图表设置***/
        lineChartBase.setDrawGridBackground(false);
        lineChartBase.setBackgroundColor(Color.WHITE);
        lineChartBase.setDrawBorders(false);
        lineChartBase.setAutoScaleMinMaxEnabled(false);
        lineChartBase.setDragEnabled(false);
        // 设置是否可以通过双击屏幕放大图表
        lineChartBase.setDoubleTapToZoomEnabled(false);
        // 设置拖动时是否高亮
        lineChartBase.setHighlightPerDragEnabled(false);

        // A fresh disabled Description replaces the chart's own; setDescription later swaps in a
        // new one with text.
        Description description = new Description();
        description.setEnabled(false);
        lineChartBase.setDescription(description);

        // 如果没有数据的时候，会显示这个，类似ListView的EmptyView
        lineChartBase.setNoDataText("暂无统计");

        //x和y轴初始化
        initXYAxis();
        //加载图例
        initLegend();
    }

    /**
     * 这是是图例
     */
    public void initLegend() {
        // 通过Chart的化的到图例，再设置图例的属性
        legend = lineChart.getLegend();
        // 设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        // 显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 这里和VerticalAlignment 靠近 相对！
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // 这里和HorizontalAlignment 靠近 相对!
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 是否绘制在图标里面
        legend.setDrawInside(false);
        legend.setEnabled(false);

    }

    /**
     * 初始化X轴
     */
    public void initXYAxis() {
        // Re-reads the axes from the chart; they are the same objects the constructor stored.
        xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.color_text_d));
        xAxis.setGridLineWidth(1.0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴的显示位置
        xAxis.setAxisMinimum(0);

        xAxis.setGranularity(1);

        leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setDrawGridLines(false);
        // The left axis is disabled, yet its minimum is still set, and setLowLimitLine and
        // updateLeftYAxisData still write to it.
        leftYAxis.setEnabled(false);
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.setAxisMinimum(0);

        // 右边Y 轴显示
        rightYAxis = lineChart.getAxisRight();
        rightYAxis.setDrawLabels(true);
        rightYAxis.setDrawZeroLine(true);
        rightYAxis.setDrawGridLines(true);
        rightYAxis.setGridColor(ContextCompat.getColor(context,R.color.color_text_d));
        rightYAxis.setGridLineWidth(0.5f);
        rightYAxis.setEnabled(true);
        rightYAxis.setAxisMinimum(0f);
    }

    /**
     * 设置曲线的各个属性
     */
    public void initLineDataSet(LineDataSet lineDataSet, Drawable drawable, int lineColor,
                                int circleColor, LineDataSet.Mode mode) {
        // Binds the set to the right axis, so its values scale against the range set by
        // updateRightYAxisData.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setDrawIcons(false);
        lineDataSet.setCircleColor(Color.BLACK);
        lineDataSet.setLineWidth(4f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(9f);
        // 是否画每个数据的点
        lineDataSet.setDrawCircles(false);
        // 设置是否显示坐标点的数字
        lineDataSet.setDrawValues(false);
        // 显示高亮线
        lineDataSet.setHighlightEnabled(true);
        // The highlight line uses a resource color and is drawn dashed through
        // enableDashedHighlightLine below.
        lineDataSet.setHighLightColor(ContextCompat.getColor(context,R.color.color_status_yellow));

        lineDataSet.setColor(lineColor);
        lineDataSet.setCircleColor(Color.BLACK);
        // This width of 2 is the one that stays, because it replaces the 4 set above.
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(3f);
        // 设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircleHole(false);

        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        // 设置图例形状大小
        lineDataSet.setFormSize(15.f);
        lineDataSet.setValueTextSize(9f);
        // 设置虚线各个点的距离和虚线的长度
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        // 设置是否填充
        lineDataSet.setDrawFilled(true);

        // 设置曲线填充区域的色值或者图片
        if (Utils.getSDKInt() >= 18 && drawable != null) {
            lineDataSet.setFillDrawable(drawable);
        } else {
            lineDataSet.setFillColor(circleColor);
        }
        // A null mode leaves the set's current mode unchanged, unlike the other overload, which
        // falls back to cubic bezier.
        if (mode != null) {
            lineDataSet.setMode(mode);
        }
    }

    public void initLineDataSet(LineDataSet lineDataSet, int lineColor, LineDataSet.Mode mode) {
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setDrawIcons(false);

        lineDataSet.setCircleColor(Color.BLACK);
        lineDataSet.setLineWidth(4f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(9f);

        // 是否画每个数据的点
        lineDataSet.setDrawCircles(false);
        // 设置是否显示坐标点的数字
        lineDataSet.setDrawValues(false);
        // 不显示高亮线
        lineDataSet.setHighlightEnabled(false);

        lineDataSet.setColor(lineColor);
        lineDataSet.setCircleColor(Color.BLACK);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(3f);
        // 设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircleHole(false);

        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        // 设置图例形状大小
        lineDataSet.setFormSize(15.f);
        lineDataSet.setValueTextSize(9f);
        // 设置虚线各个点的距离和虚线的长度
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        // 设置是否填充
        lineDataSet.setDrawFilled(false);

        // A null mode selects a smooth cubic bezier curve instead of keeping the current mode.
        if (mode == null) {
            //设置曲线展示为圆滑曲线
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * Fixes the visible X range and asks for about labelCount labels (not forced), then redraws.
     */
    public void setXAxisData(float start, float end, int labelCount) {
        xAxis.setAxisMinimum(start);
        xAxis.setAxisMaximum(end);
        xAxis.setLabelCount(labelCount, false);
        lineChart.invalidate();
    }

    /**
     * Overrides the right-axis range, and with it the scale of every set bound to this axis, for
     * example maxY 100 and minY 0.
     */
    public void updateRightYAxisData(float maxY, float minY) {
        rightYAxis.setAxisMaximum(maxY);
        rightYAxis.setAxisMinimum(minY);
        lineChart.invalidate();
    }

    public void updateRightYAxisData(float maxY, float minY,int labelCount) {
        rightYAxis.setAxisMaximum(maxY);
        rightYAxis.setAxisMinimum(minY);
        rightYAxis.setLabelCount(labelCount,false);
        lineChart.invalidate();
    }

    /**
     * Changes the hidden left axis, which holds the limit lines added by setLowLimitLine.
     */
    public void updateLeftYAxisData(float maxY, float minY,int labelCount) {
        leftYAxis.setAxisMaximum(maxY);
        leftYAxis.setAxisMinimum(minY);
        leftYAxis.setLabelCount(labelCount,false);
        lineChart.invalidate();
    }


    /**
     * 设置右侧Y轴限制线
     */
    public void setRightYAxisLimitLine(float maxValue, String message, int color) {
        // A null or empty message becomes "", so the LimitLine always gets a non-null label.
        if (TextUtils.isEmpty(message)) {
            message = "";
        }

        LimitLine limitLine = new LimitLine(maxValue, message);
        limitLine.setLineWidth(1f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(color);
        limitLine.setTextColor(color);
        // Old lines are cleared first, so the right axis carries at most the one line from the
        // latest call.
        rightYAxis.removeAllLimitLines();
        rightYAxis.addLimitLine(limitLine);
        lineChart.invalidate();
    }

    /**
     * Adds to the left axis without clearing it, so repeated calls accumulate lines, and only a
     * null label gets the default text (an empty one is kept).
     */
    public void setLowLimitLine(float valueG, String label, int lineColor) {
        if (label == null) {
            label = "高限制线";
        }
        LimitLine limitLine = new LimitLine(valueG, label);
        limitLine.setLineWidth(2f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(lineColor);
        limitLine.setTextColor(lineColor);
        leftYAxis.addLimitLine(limitLine);
        lineChart.invalidate();
    }

    public void setDescription(String description) {

        Description desc = new Description();
        desc.setText(description);
        lineChart.setDescription(desc);
        lineChart.invalidate();
    }

    public void setChartFillDrawable(Drawable drawable) {
        // Does nothing when the chart has no data or no sets, and changes only the set at index 0,
        // which must be a LineDataSet for the cast to work.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            // 设置是否填充
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }
}
