/*
 * Static helpers that turn lists of statistics value objects into chart data and hand them to
 * prebuilt chart manager wrappers. Each method returns early when the manager or list is null.
 * Otherwise it builds entries whose x position is the list index, so the label at index i names
 * element i, and takes colors from resources through ContextCompat. The line methods set data on
 * the manager's chart directly and animate it. The bar, radar and combined methods pass the
 * assembled data to the manager's initLineDataSet. No state is kept between calls, but the
 * manager's axis and chart fields are dereferenced, so they must already exist.
 */
package com.velteria.statisticslibrary.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.velteria.mikephil.charting.components.YAxis;
import com.velteria.mikephil.charting.data.BarData;
import com.velteria.mikephil.charting.data.BarDataSet;
import com.velteria.mikephil.charting.data.BarEntry;
import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.data.LineData;
import com.velteria.mikephil.charting.data.LineDataSet;
import com.velteria.mikephil.charting.data.RadarData;
import com.velteria.mikephil.charting.data.RadarDataSet;
import com.velteria.mikephil.charting.data.RadarEntry;
import com.velteria.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.velteria.mikephil.charting.formatter.StackedValueFormatter;
import com.velteria.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.velteria.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.velteria.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.velteria.statisticslibrary.R;
import com.velteria.statisticslibrary.vo.DisposeStatusVo;
import com.velteria.statisticslibrary.vo.EquipmentStatusVo;
import com.velteria.statisticslibrary.vo.InspectionDistributionVo;
import com.velteria.statisticslibrary.vo.InspectionPointStatisticVo;
import com.velteria.statisticslibrary.vo.InspectionTaskDistributionVo;
import com.velteria.statisticslibrary.vo.InspectionTaskVo;
import com.velteria.viewfactory.mpchart.manager.BarChartManager;
import com.velteria.viewfactory.mpchart.manager.CombinedChartManager;
import com.velteria.viewfactory.mpchart.manager.LineChartManager;
import com.velteria.viewfactory.mpchart.manager.RadarChartManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计分析页面Helper
 */
public class StatisticChartHelper {

    /**
     * Plots three lines per inspection point: all tasks, finished tasks and exception tasks. A
     * null manager or list leaves the chart untouched, while an empty list still sets three empty
     * data sets.
     */
    public static void showLineChart(Context context, LineChartManager lineChartManager, List<InspectionPointStatisticVo> lineList) {
        if (lineChartManager == null || lineList == null) {
            return;
        }
        ArrayList<String> xValues = new ArrayList<>();//x轴显示名称的后两位
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<Entry> yValues1 = new ArrayList<>();
        ArrayList<Entry> yValues2 = new ArrayList<>();
        for (int i = 0; i < lineList.size(); i++) {
            // The label is the last two characters of the name, so "Point A12" shows as "12".
            // Every name must be non-null with at least two characters, or substring throws before
            // any data is set.
            xValues.add(lineList.get(i).getName().substring(lineList.get(i).getName().length() - 2, lineList.get(i).getName().length()));
            // Using the loop index as x lets IndexAxisValueFormatter map x = i back to
            // xValues.get(i); the three series share the same x positions.
            yValues.add(new Entry(i, lineList.get(i).getAllTask()));
            yValues1.add(new Entry(i, lineList.get(i).getFinishTask()));
            yValues2.add(new Entry(i, lineList.get(i).getExceptionTask()));
        }
        // The formatter holds the labels list built above, so labels and entries stay aligned only
        // while both come from this single loop.
        lineChartManager.xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
        LineDataSet lineDataSet1 = new LineDataSet(yValues, "任务点位");
        // The manager styles each set with the given color and linear mode; the legend label is
        // the Chinese string passed to the constructor.
        lineChartManager.initLineDataSet(lineDataSet1, ContextCompat.getColor(context, R.color.color_plan_fill), LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet2 = new LineDataSet(yValues1, "完成点位");
        lineChartManager.initLineDataSet(lineDataSet2, ContextCompat.getColor(context, R.color.color_fault_fill), LineDataSet.Mode.LINEAR);

        LineDataSet lineDataSet3 = new LineDataSet(yValues2, "异常点位");
        lineChartManager.initLineDataSet(lineDataSet3, ContextCompat.getColor(context, R.color.color_status_red), LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();
        lineDataSets.add(lineDataSet1);
        lineDataSets.add(lineDataSet2);
        lineDataSets.add(lineDataSet3);
        // The order of sets in this list is the order the three series are kept in the chart data.
        LineData lineData = new LineData(lineDataSets);
        lineChartManager.lineChart.setData(lineData);
        // Animation runs after setData, so the newly assigned data is what gets animated on both
        // axes for the manager's fixed duration.
        lineChartManager.lineChart.animateXY(LineChartManager.XYAXIS_ANIMATION_DURATION, LineChartManager.XYAXIS_ANIMATION_DURATION);
    }

    /**
     * Same logic, labels and colors as showLineChart, but reading totals from InspectionTaskVo
     * items, so the same two-character name requirement applies.
     */
    public static void showLineChart1(Context context, LineChartManager lineChartManager, List<InspectionTaskVo> lineList) {
        if (lineChartManager == null || lineList == null) {
            return;
        }
        ArrayList<String> xValues = new ArrayList<>();//x轴显示名称的后两位
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<Entry> yValues1 = new ArrayList<>();
        ArrayList<Entry> yValues2 = new ArrayList<>();
        for (int i = 0; i < lineList.size(); i++) {
            xValues.add(lineList.get(i).getName().substring(lineList.get(i).getName().length() - 2, lineList.get(i).getName().length()));
            yValues.add(new Entry(i, lineList.get(i).getAllTask()));
            yValues1.add(new Entry(i, lineList.get(i).getFinishTask()));
            yValues2.add(new Entry(i, lineList.get(i).getExceptionTask()));
        }
        lineChartManager.xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
        LineDataSet lineDataSet1 = new LineDataSet(yValues, "任务点位");
        lineChartManager.initLineDataSet(lineDataSet1, ContextCompat.getColor(context, R.color.color_plan_fill), LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet2 = new LineDataSet(yValues1, "完成点位");
        lineChartManager.initLineDataSet(lineDataSet2, ContextCompat.getColor(context, R.color.color_fault_fill), LineDataSet.Mode.LINEAR);

        LineDataSet lineDataSet3 = new LineDataSet(yValues2, "异常点位");
        lineChartManager.initLineDataSet(lineDataSet3, ContextCompat.getColor(context, R.color.color_status_red), LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();
        lineDataSets.add(lineDataSet1);
        lineDataSets.add(lineDataSet2);
        lineDataSets.add(lineDataSet3);
        LineData lineData = new LineData(lineDataSets);
        lineChartManager.lineChart.setData(lineData);
        lineChartManager.lineChart.animateXY(LineChartManager.XYAXIS_ANIMATION_DURATION, LineChartManager.XYAXIS_ANIMATION_DURATION);
    }


    /**
     * 初始化BarChart图表
     */
    public static void showBarChart(Context context, BarChartManager barChartManager, List<EquipmentStatusVo> barList) {
        // A null list leaves any earlier bar data in place rather than clearing the chart.
        if (barChartManager == null || barList == null) {
            return;
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < barList.size(); i++) {
            names.add(barList.get(i).getName());
            // Each bar is one stacked entry whose segments are alarm, fault and offline in that
            // order; alarm 2, fault 1 and offline 3 give a bar of height 6.
            entries.add(new BarEntry(i, new float[]{barList.get(i).getAlarm(), barList.get(i).getFault(), barList.get(i).getOffline()}));
        }
        // Logs only the label count, at error level, under a Chinese tag.
        Log.e("x轴数据集合",names.size()+"");
        barChartManager.xAxis.setValueFormatter(new IndexAxisValueFormatter(names));

        // The three colors are matched to stack segments by position: red for alarm, yellow for
        // fault and the text color for offline. Reordering the float array without reordering
        // these colors would mislabel segments.
        barChartManager.initLineDataSet(entries, new int[]{ContextCompat.getColor(context, R.color.color_red),
                ContextCompat.getColor(context, R.color.color_status_yellow),
                ContextCompat.getColor(context, R.color.color_text_5)});
    }

    /**
     * Builds a two-series radar: per category, the count not dealt with and the count dealt with.
     */
    public static void showRadarChart(Context context, RadarChartManage radarChartManage, List<DisposeStatusVo> radarList) {
        if (radarChartManage == null) {
            return;
        }
        if (radarList == null) {
            return;
        }
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        ArrayList<RadarEntry> entries2 = new ArrayList<>();
        List<String> names = new ArrayList<>();


        // Radar entries carry no x value, so the position in each list decides the axis.
        // entries1[i], entries2[i] and legs[i] all describe radarList element i.
        for (int i = 0; i < radarList.size(); i++) {
            names.add(radarList.get(i).getName());
            entries1.add(new RadarEntry(radarList.get(i).getNo_deal()));
            entries2.add(new RadarEntry(radarList.get(i).getDeal()));
        }
        // Passed to the manager as the axis labels, one per radar vertex, in list order.
        String[] legs = names.toArray(new String[0]);

        RadarDataSet set1 = new RadarDataSet(entries1, "nodeal");
        set1.setColor(ContextCompat.getColor(context, R.color.color_alarm_line));
        set1.setFillColor(ContextCompat.getColor(context, R.color.color_alarm_fill));

        set1.setDrawFilled(true);
        // Fill alpha is on a 0–255 scale, so 180 is roughly 70% opaque, letting the overlapping
        // second series show through.
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        // Highlight circles stay on while the crosshair indicator lines are turned off.
        set1.setDrawHighlightIndicators(false);

        RadarDataSet set2 = new RadarDataSet(entries2, "deal");

        set2.setColor(ContextCompat.getColor(context, R.color.color_fault_line));
        set2.setFillColor(ContextCompat.getColor(context, R.color.color_fault_fill));

        set2.setDrawFilled(true);
        set2.setFillAlpha(180);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(14f);
        // With values hidden, the text size and color below only take effect if drawing of values
        // is re-enabled later.
        data.setDrawValues(false);
        data.setValueTextColor(Color.BLACK);

        radarChartManage.initLineDataSet(legs, data);

    }


    /**
     * 任务列执行率 柱状折线混合图
     */
    public static void showCombinedChart(Context context, CombinedChartManager combinedChartManager, List<InspectionTaskDistributionVo> beanList) {
        // Combined chart: a line of problem counts on the left axis plus one stacked bar per item
        // showing finished versus unfinished tasks.
        if (combinedChartManager == null || beanList == null) {
            return;
        }
        LineData lineData = new LineData();
        ArrayList<Entry> l_entries1 = new ArrayList<>();

        for (int i = 0; i < beanList.size(); i++) {
            // The line gets exactly one point per item and is not padded like the bars below.
            l_entries1.add(new Entry(i, beanList.get(i).getProblem()));
        }

        LineDataSet lineDataSet = new LineDataSet(l_entries1, "Line");
        lineDataSet.setColor(ContextCompat.getColor(context, R.color.color_status_red));
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setDrawValues(false);
        // The line is tied to the left axis, so its scale is shared with whatever the manager puts
        // on that axis.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineData.addDataSet(lineDataSet);
        ArrayList<BarEntry> b_entries = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // 不足6项时用空柱补齐
        if (beanList.size() < 6) {
            for (int i = 0; i < 6; i++) {
                // With 4 items, indices 4 and 5 get blank labels and {0, 0} stacks. The chart then
                // always spans six x slots while the line stops at x = 3.
                if (beanList.size() <= i) {
                    names.add("");
                    b_entries.add(new BarEntry(i, new float[]{0, 0}));
                } else {
                    names.add(beanList.get(i).getName());
                    // The unfinished part is total minus finished, so allTask 10 and finish 7 give
                    // the stack {7, 3} with bar height 10. If finish exceeds allTask, this segment
                    // goes negative.
                    int nodeal = beanList.get(i).getAllTask() - beanList.get(i).getFinish();
                    b_entries.add(new BarEntry(i, new float[]{beanList.get(i).getFinish(), nodeal}));
                }

            }

        } else {
            // With six or more items there is no padding, and each item gets exactly one labelled
            // bar.
            for (int i = 0; i < beanList.size(); i++) {
                names.add(beanList.get(i).getName());
                int nodeal = beanList.get(i).getAllTask() - beanList.get(i).getFinish();
                b_entries.add(new BarEntry(i, new float[]{beanList.get(i).getFinish(), nodeal}));
            }
        }
        String[] title = names.toArray(new String[0]);
        // Color order matches the stack order: the first color for finished, the second for the
        // unfinished remainder.
        int[] colors = new int[]{ContextCompat.getColor(context, R.color.color_fault_fill),
                ContextCompat.getColor(context, R.color.color_plan_fill)};
        BarDataSet barDataSet = new BarDataSet(b_entries, "");
        barDataSet.setDrawIcons(false);
        lineDataSet.setDrawValues(false);
        barDataSet.setColors(colors);
        ArrayList<IBarDataSet> isd = new ArrayList<>();
        isd.add(barDataSet);
        BarData barData = new BarData(isd);
        // The formatter would show the whole stack total with no suffix and one decimal, but
        // values are hidden two lines below.
        barData.setValueFormatter(new StackedValueFormatter(true, "", 1));
        barData.setValueTextColor(Color.WHITE);
        barData.setDrawValues(false);
        // Bar width is in x-axis units, so each bar fills half the gap between neighbouring
        // indices.
        barData.setBarWidth(0.5f);
        // The manager receives labels, line data and bar data together, and combines and applies
        // them in one call.
        combinedChartManager.initLineDataSet(title, lineData, barData);
    }

    /**
     * 任务列执行率 柱状折线混合图
     */
    public static void showCombinedChartTwo(Context context, CombinedChartManager combinedChartManager, List<InspectionDistributionVo> beanList) {
        // Same chart as showCombinedChart, but counts arrive as strings and are parsed here. Any
        // null or non-numeric count throws a NumberFormatException before the chart is updated.
        if (combinedChartManager == null || beanList == null) {
            return;
        }
        LineData lineData = new LineData();
        ArrayList<Entry> l_entries1 = new ArrayList<>();

        for (int i = 0; i < beanList.size(); i++) {
            // Problem counts are parsed as float, so decimal strings are accepted for the line.
            l_entries1.add(new Entry(i, Float.parseFloat(beanList.get(i).getQuesCount())));
        }

        LineDataSet lineDataSet = new LineDataSet(l_entries1, "Line");
        lineDataSet.setColor(ContextCompat.getColor(context, R.color.color_status_red));
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineData.addDataSet(lineDataSet);
        ArrayList<BarEntry> b_entries = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // 不足6项时用空柱补齐
        if (beanList.size() < 6) {
            for (int i = 0; i < 6; i++) {
                if (beanList.size() <= i) {
                    names.add("");
                    b_entries.add(new BarEntry(i, new float[]{0, 0}));
                } else {
                    names.add(beanList.get(i).getName());
                    // allCount and exeCount go through parseInt, so both must be whole-number
                    // strings; "12" and "9" give an unfinished part of 3 and the stack {9, 3}.
                    int nodeal = Integer.parseInt(beanList.get(i).getAllCount()) - Integer.parseInt(beanList.get(i).getExeCount());
                    b_entries.add(new BarEntry(i, new float[]{Float.parseFloat(beanList.get(i).getExeCount()), nodeal}));
                }

            }

        } else {
            // The unpadded branch repeats the same parsing, so the same string format rules hold
            // when there are six or more items.
            for (int i = 0; i < beanList.size(); i++) {
                names.add(beanList.get(i).getName());
                int nodeal = Integer.parseInt(beanList.get(i).getAllCount()) - Integer.parseInt(beanList.get(i).getExeCount());
                b_entries.add(new BarEntry(i, new float[]{Float.parseFloat(beanList.get(i).getExeCount()), nodeal}));
            }
        }
        // Labels include the blank padding names when fewer than six items were supplied.
        String[] title = names.toArray(new String[0]);
        int[] colors = new int[]{ContextCompat.getColor(context, R.color.color_fault_fill),
                ContextCompat.getColor(context, R.color.color_plan_fill)};
        BarDataSet barDataSet = new BarDataSet(b_entries, "");
        barDataSet.setDrawIcons(false);
        lineDataSet.setDrawValues(false);
        barDataSet.setColors(colors);
        ArrayList<IBarDataSet> isd = new ArrayList<>();
        isd.add(barDataSet);
        BarData barData = new BarData(isd);
        barData.setValueFormatter(new StackedValueFormatter(true, "", 1));
        barData.setValueTextColor(Color.WHITE);
        barData.setDrawValues(false);
        barData.setBarWidth(0.5f);
        combinedChartManager.initLineDataSet(title, lineData, barData);
    }

}
