/*
 * Chart marker that fills three text views with both counts and the date for a highlighted point
 * on a line chart, then floats above that point. All three texts come from the AxisEntry that the
 * stored formatter returns for the entry's x value, and the chart's data sets are only walked to
 * read their entry at that same index.
 */
package com.velteria.patrol.views;

import android.content.Context;
import android.widget.TextView;

import com.velteria.mikephil.charting.charts.Chart;
import com.velteria.mikephil.charting.charts.LineChart;
import com.velteria.mikephil.charting.components.MarkerView;
import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.data.LineDataSet;
import com.velteria.mikephil.charting.highlight.Highlight;
import com.velteria.mikephil.charting.utils.MPPointF;
import com.velteria.patrol.mpChartFormatter.CustomIndexAxisValueFormatter;
import com.velteria.patrol.vo.PatrolTaskCount4Chart;
import com.velteria.viewfactory.R;

import java.text.DecimalFormat;
import java.util.List;

public class LineChartMarkView extends MarkerView {
    private TextView patrolCountTv;
    private TextView patrolMissCountTv;
    private TextView dateTv;
    /**
     * Supplies the AxisEntry for each highlighted x, and the marker reads all of its text from
     * that entry.
     */
    private CustomIndexAxisValueFormatter xAxisValueFormatter;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public LineChartMarkView(Context context, CustomIndexAxisValueFormatter finalXAxisValueFormater) {
        super(context, R.layout.patroll_count_chart_markview);
        xAxisValueFormatter = finalXAxisValueFormater;
        patrolCountTv = (TextView) findViewById(R.id.patrol_count_tv);
        patrolMissCountTv = (TextView) findViewById(R.id.patrol_miss_count_tv);
        dateTv = (TextView) findViewById(R.id.date_tv);
    }

    DecimalFormat df= new DecimalFormat("0.00");
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();

        PatrolTaskCount4Chart.AxisEntry data = xAxisValueFormatter.getData(e.getX());
            // The texts are only updated on a LineChart; on any other chart the views keep
            // whatever they showed before.
            if (chartView instanceof LineChart) {
                LineChart mpLineChart=(LineChart)chartView;

                List iLine = mpLineChart.getLineData().getDataSets();

                for (int i = 0; i < iLine.size(); i++) {
                    LineDataSet aSet=(LineDataSet)iLine.get(i);
                    List<Entry> lineData=aSet.getValues();
                    // Casting x to int makes it a list index, so x = 3.0 reads the fourth entry;
                    // every data set must hold at least (int) x + 1 entries, or get throws.
                    Entry dataSsValueEntry=lineData.get((int)e.getX());
                    dataSsValueEntry.getY();
                    if(i==0)patrolCountTv.setText(""+data.yAxisVal);
                    if(i==1)patrolMissCountTv.setText(""+data.yAxisVal1);

                }
                // Set after the loop however many data sets there are, so both counts and the date
                // still appear when the chart has a single line.
                patrolMissCountTv.setText(""+data.yAxisVal1);
                patrolCountTv.setText(""+data.yAxisVal);
                dateTv.setText(data.dateShow());
            }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the point: a 200 by 80 view gives (-100, -80), and integer division drops the half
        // pixel of an odd width.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
