package com.velteria.viewfactory.mpchart.manager;

import android.content.Context;
import android.graphics.Color;

import com.velteria.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The line chart set-up: the right axis keeps a single target line (a new one replaces
 * the old, an empty text becomes ""), low lines on the left axis add up, and the axis ranges are
 * the ones given.
 */
@RunWith(RobolectricTestRunner.class)
public class LineChartManagerTest {

    @Test
    public void limitLinesAndAxisRanges() {
        Context context = RuntimeEnvironment.getApplication();
        LineChartManager manager = new LineChartManager(context, new LineChart(context));

        manager.setRightYAxisLimitLine(80f, "目标", Color.RED);
        manager.setRightYAxisLimitLine(90f, null, Color.RED);
        assertEquals(1, manager.rightYAxis.getLimitLines().size());
        assertEquals(90f, manager.rightYAxis.getLimitLines().get(0).getLimit(), 0f);
        assertEquals("", manager.rightYAxis.getLimitLines().get(0).getLabel());

        manager.setLowLimitLine(10f, null, Color.BLUE);
        manager.setLowLimitLine(20f, "低", Color.BLUE);
        assertEquals(2, manager.leftYAxis.getLimitLines().size());
        assertEquals("高限制线", manager.leftYAxis.getLimitLines().get(0).getLabel());

        manager.updateLeftYAxisData(100f, 0f, 6);
        assertEquals(100f, manager.leftYAxis.getAxisMaximum(), 0f);
        assertEquals(6, manager.leftYAxis.getLabelCount());
        manager.setXAxisData(1f, 7f, 7);
        assertEquals(1f, manager.xAxis.getAxisMinimum(), 0f);
        assertEquals(7f, manager.xAxis.getAxisMaximum(), 0f);
    }
}
