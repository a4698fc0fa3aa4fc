package com.velteria.patrol;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import com.norvonor.base.NetTesting;
import com.velteria.mikephil.charting.charts.Chart;
import com.velteria.mikephil.charting.charts.LineChart;
import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.data.LineDataSet;
import com.velteria.patrol.activity.PatrolTaskCountActivity1;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The patrol statistics of a space (维保日志, opened from its manage items with propSpaceId):
 * the counters count the listed records; the chart's marker shows the patrol count and the abnormal
 * count of the picked period.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolStatisticsActivityTest {

    private static Entry firstAbove0(LineChart chart, int set) {
        if (chart.getLineData() == null || chart.getLineData().getDataSets().size() < 2) return null;
        for (Entry e : ((LineDataSet) chart.getLineData().getDataSets().get(set)).getValues()) {
            if (e.getY() > 0) return e;
        }
        return null;
    }

    /** The administrator's view (all users, userId ""): the top counter counts the records listed below it. */
    @Test
    public void administratorsCounterCountsTheListedRecords() {
        PatrolTesting.patrolled("D-PAT-12C", 1);
        android.app.Application app = PatrolTesting.signIn();
        com.velteria.storage.xml.UserSpXML.setAdministrator(app, true);
        Intent in = new Intent(app, PatrolTaskCountActivity1.class).putExtra("propSpaceId", StubBackend.ENT_SPACE_ID);
        PatrolTaskCountActivity1 activity = Robolectric.buildActivity(PatrolTaskCountActivity1.class, in).setup().get();
        android.support.v7.widget.RecyclerView records = activity.findViewById(R.id.swipe_recycler_view);
        TextView all = activity.findViewById(R.id.patrol_count_tv);
        NetTesting.waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() > 0);
        NetTesting.waitFor(() -> String.valueOf(records.getAdapter().getItemCount()).contentEquals(all.getText()));
    }

    @Test
    public void markerShowsPatrolAndAbnormalCountsOfThePeriod() throws Exception {
        PatrolTesting.patrolled("D-PAT-12A", 1);
        PatrolTesting.abnormalItem("D-PAT-12B");
        Intent in = new Intent(PatrolTesting.signIn(), PatrolTaskCountActivity1.class).putExtra("propSpaceId", StubBackend.ENT_SPACE_ID);
        PatrolTaskCountActivity1 activity = Robolectric.buildActivity(PatrolTaskCountActivity1.class, in).setup().get();
        LineChart chart = activity.findViewById(R.id.chart_layout);
        NetTesting.waitFor(() -> firstAbove0(chart, 1) != null);

        Entry abnormal = firstAbove0(chart, 1);
        List<Entry> patrols = ((LineDataSet) chart.getLineData().getDataSets().get(0)).getValues();
        Entry patrol = patrols.get((int) abnormal.getX());
        assertTrue(patrol.getY() > abnormal.getY());
        chart.layout(0, 0, 1000, 600);
        chart.highlightValue(abnormal.getX(), 1);
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)));
        // the chart keeps its marker to itself (the app never reads it back)
        java.lang.reflect.Field f = Chart.class.getDeclaredField("marker");
        f.setAccessible(true);
        android.view.View marker = (android.view.View) f.get(chart);
        assertEquals("" + (int) patrol.getY(), ((TextView) marker.findViewById(R.id.patrol_count_tv)).getText().toString());
        assertEquals("" + (int) abnormal.getY(), ((TextView) marker.findViewById(R.id.patrol_miss_count_tv)).getText().toString());
    }
}
