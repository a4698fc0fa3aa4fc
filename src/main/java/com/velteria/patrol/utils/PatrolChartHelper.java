/*
 * Draws a line chart with two series per x position, a patrol count and an abnormal count. The
 * data comes either from a chart value object or from a list of result records. Both overloads run
 * the same steps. They build x labels and two entry lists by index, put the labels on the x axis
 * through an IndexAxisValueFormatter, and style each LineDataSet through the LineChartManager.
 * They then set the combined LineData on the manager's chart and animate it. A null manager or
 * null input returns at once and leaves the chart unchanged.
 */
package com.velteria.patrol.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.data.LineData;
import com.velteria.mikephil.charting.data.LineDataSet;
import com.velteria.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.velteria.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.velteria.patrol.R;
import com.velteria.patrol.vo.PatrolTaskCount4Chart;
import com.velteria.patrol.vo.PatrolTaskCount4ChartResult;
import com.velteria.viewfactory.mpchart.manager.LineChartManager;

import java.util.ArrayList;
import java.util.List;

public class PatrolChartHelper {


    /**
     * Reads each axis entry's xAxisShow as the label, yAxisVal for the first line and yAxisVal1
     * for the second.
     */
    public static void showLineChart(Context context, final LineChartManager mLineChartManager, PatrolTaskCount4Chart patrolTaskCount4Chart, Drawable drawable) {
        if(mLineChartManager == null || patrolTaskCount4Chart == null){
            return;
        }
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValuesOne = new ArrayList<>();
        ArrayList<Entry> yValuesTwo = new ArrayList<>();
        ArrayList<PatrolTaskCount4Chart.AxisEntry> axisEntries = patrolTaskCount4Chart.axisVals;
        // The loop index is the x value of both entries. The formatter looks up the label at that
        // same index, so entry i shows xValues.get(i).
        for (int i = 0; i < axisEntries.size(); i++) {
            xValues.add(axisEntries.get(i).xAxisShow);
            yValuesOne.add(new Entry(i, axisEntries.get(i).yAxisVal));
            yValuesTwo.add(new Entry(i, axisEntries.get(i).yAxisVal1));
        }

        //设置横坐标值
        mLineChartManager.xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
        //创建第一条线
        LineDataSet lineDataSetOne = new LineDataSet(yValuesOne, "巡检统计");
        // Both lines of this overload get the same drawable, plus a 0 and LINEAR mode, and differ
        // only by colour.
        mLineChartManager.initLineDataSet(lineDataSetOne, drawable, ContextCompat.getColor(context, R.color.color_status_blue_e0), 0, LineDataSet.Mode.LINEAR);
        //创建第二条线
        LineDataSet lineDataSetTwo = new LineDataSet(yValuesTwo, "发现异常");
        mLineChartManager.initLineDataSet(lineDataSetTwo, drawable, ContextCompat.getColor(context, R.color.color_status_red), 0, LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> datasets = new ArrayList<>();
        datasets.add(lineDataSetOne);
        datasets.add(lineDataSetTwo);
        // Datasets are added blue line first, red line second, which fixes their order inside
        // LineData.
        LineData lineData = new LineData(datasets);

        //设置数据
        mLineChartManager.lineChart.setData(lineData);
        // Animating after setData replays the drawing with the new data on both axes.
        mLineChartManager.lineChart.animateXY(LineChartManager.XYAXIS_ANIMATION_DURATION, LineChartManager.XYAXIS_ANIMATION_DURATION);
    }


    /**
     * Each record gives a key for the label, getDoc_count for the first line and
     * getDoc_count_alarm for the second.
     */
    public static void showLineChart(Context context, final LineChartManager mLineChartManager, List<PatrolTaskCount4ChartResult> mPatrolTaskCount4ChartResults, Drawable drawable) {
        if(mLineChartManager == null || mPatrolTaskCount4ChartResults == null){
            return;
        }
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValuesOne = new ArrayList<>();
        ArrayList<Entry> yValuesTwo = new ArrayList<>();
        for (int i = 0; i < mPatrolTaskCount4ChartResults.size(); i++) {

            // Keeps only the last two characters of the key as the label. For example, a key
            // "ab12" gives "12".
            xValues.add(mPatrolTaskCount4ChartResults.get(i).getKey().substring(mPatrolTaskCount4ChartResults.get(i).getKey().length()-2, mPatrolTaskCount4ChartResults.get(i).getKey().length()));
            yValuesOne.add(new Entry(i, mPatrolTaskCount4ChartResults.get(i).getDoc_count()));
            yValuesTwo.add(new Entry(i, mPatrolTaskCount4ChartResults.get(i).getDoc_count_alarm()));
        }

        //设置横坐标值
        mLineChartManager.xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
        //创建第一条线
        LineDataSet lineDataSetOne = new LineDataSet(yValuesOne, "巡检统计");
        mLineChartManager.initLineDataSet(lineDataSetOne, drawable, ContextCompat.getColor(context, R.color.color_status_blue_e0), 0, LineDataSet.Mode.LINEAR);
        //创建第二条线
        LineDataSet lineDataSetTwo = new LineDataSet(yValuesTwo, "发现异常");
        // The second line uses the shorter initLineDataSet overload with only a colour and mode,
        // so no drawable is passed. The colour comes from the statisticslibrary resources.
        mLineChartManager.initLineDataSet(lineDataSetTwo, ContextCompat.getColor(context, com.velteria.statisticslibrary.R.color.color_status_red), LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> datasets = new ArrayList<>();
        datasets.add(lineDataSetOne);
        datasets.add(lineDataSetTwo);
        LineData lineData = new LineData(datasets);

        //设置数据
        mLineChartManager.lineChart.setData(lineData);
        mLineChartManager.lineChart.animateXY(LineChartManager.XYAXIS_ANIMATION_DURATION, LineChartManager.XYAXIS_ANIMATION_DURATION);
    }


}
