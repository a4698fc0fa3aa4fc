package com.velteria.statisticslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velteria.inspection.testing.Run;
import com.velteria.installlibrary.InstallTesting;
import com.velteria.statisticslibrary.activity.CreateStatementActivity;
import com.velteria.statisticslibrary.activity.StatementListActivity;
import com.velteria.statisticslibrary.activity.StatisticAnalysisActivity;
import com.velteria.statisticslibrary.activity.TaskStatisticActivity;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

import jxl.Sheet;
import jxl.Workbook;

/** The dashboard, the task chart and the reports, from tasks stored on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = InstallTesting.signIn();
    }

    /** Today's inspection tasks of the seed user on the server: {all, executed, abnormal}. */
    private static int[] todaysTasks() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int[] n = new int[3];
        for (JSONObject t : InstallTesting.rows("fec-task/task", "planExeUserId", StubBackend.USER_ID)) {
            int status = t.getIntValue("status");
            if (t.getLongValue("planExeTime") < c.getTimeInMillis() || status == 190) continue;
            n[0]++;
            if (status == 1 || status == 350) n[1]++;
            if (status == 350) n[2]++;
        }
        return n;
    }

    private static String text(Activity a) {
        StringBuilder b = new StringBuilder();
        Run.collectText(a.getWindow().getDecorView(), b);
        return b.toString();
    }

    @Test
    public void dashboardCountsTodaysTasks() {
        InstallTesting.task("泵房巡检", 1);
        InstallTesting.task("配电室巡检", 350);
        InstallTesting.task("消防通道巡检", 150);
        int[] n = todaysTasks();
        StatisticAnalysisActivity a = Robolectric.buildActivity(StatisticAnalysisActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.statisitc_gridview);
        Run.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3, 10000);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        String shown = text(a);
        assertTrue(shown, shown.contains(a.getString(R.string.all_task) + "\n") );
        assertTrue(shown, shown.contains(n[0] + "\n" + a.getString(R.string.all_task)));
        assertTrue(shown, shown.contains(n[1] + "\n" + a.getString(R.string.finish_task)));
        assertTrue(shown, shown.contains(n[2] + "\n" + a.getString(R.string.fault_task)));
    }

    @Test
    public void taskChartSumsThePeriods() {
        InstallTesting.task("水箱巡检", 350);
        int[] n = todaysTasks();
        TaskStatisticActivity a = Robolectric.buildActivity(TaskStatisticActivity.class).setup().get();
        android.view.View top = a.findViewById(R.id.status_statisitc_top_layout);
        TextView all = top.findViewById(R.id.count_alarm_layout).findViewById(R.id.number);
        Run.until(() -> all.getText().length() > 0, 10000);
        assertEquals(String.valueOf(n[0]), all.getText().toString());
        assertEquals(String.valueOf(n[1]), ((TextView) top.findViewById(R.id.count_fault_layout).findViewById(R.id.number)).getText().toString());
        assertEquals(String.valueOf(n[2]), ((TextView) top.findViewById(R.id.count_offline_layout).findViewById(R.id.number)).getText().toString());
        assertNotNull(((com.velteria.mikephil.charting.charts.LineChart) a.findViewById(R.id.status_statisitc_chart_line_layout).findViewById(R.id.chart_layout)).getData());
    }

    @Test
    public void pickedWeekIsShownAndCounted() {
        InstallTesting.task("水塔巡检", 1);
        TaskStatisticActivity a = Robolectric.buildActivity(TaskStatisticActivity.class).setup().get();
        TextView all = a.findViewById(R.id.status_statisitc_top_layout).findViewById(R.id.count_alarm_layout).findViewById(R.id.number);
        Run.until(() -> all.getText().length() > 0, 10000);
        all.setText(""); // so that the week's own reply is seen to arrive
        a.findViewById(R.id.week_tv).performClick();
        Run.until(() -> all.getText().length() > 0, 10000);
        assertFalse("0".equals(all.getText().toString()));

        // a week of this month without today: the first one (past) from the 8th on, else the last
        a.findViewById(R.id.date_select_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((com.velteria.datapicker.LoopView) picker.findViewById(com.velteria.datapicker.R.id.loop_day))
                .setCurrentItem(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 7 ? 0 : 9);
        picker.findViewById(com.velteria.datapicker.R.id.tx_finish).performClick();
        String shown = ((TextView) a.findViewById(R.id.mobile_tv)).getText().toString();
        assertTrue(shown, shown.matches("\\d{4}年\\d{2}月\\d{2}日-\\d{2}日"));
        Run.until(() -> "0".equals(all.getText().toString()), 10000);
    }

    @Test
    public void pointChartShowsTodaysPointsAndTheirFinishedShare() {
        InstallTesting.task("一号点巡检", 1);
        com.velteria.statisticslibrary.activity.PointStatisticActivity a =
                Robolectric.buildActivity(com.velteria.statisticslibrary.activity.PointStatisticActivity.class).setup().get();
        android.view.View top = a.findViewById(R.id.status_statisitc_top_layout);
        TextView planned = top.findViewById(R.id.count_alarm_layout).findViewById(R.id.number);
        Run.until(() -> planned.getText().length() > 0, 10000);
        // the same question put to the server directly
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        com.alibaba.fastjson.JSONArray filters = com.alibaba.fastjson.JSON.parseArray("[{\"field\":\"prop_propSpaceId\",\"operator\":\"EQUALS\",\"value\":\"ent1\"},"
                + "{\"field\":\"task_planExeTime\",\"operator\":\"BETWEEN\",\"value\":" + c.getTimeInMillis() + ",\"value_to\":" + (c.getTimeInMillis() + 86399999L) + "},"
                + "{\"field\":\"task_bussProperty\",\"operator\":\"EQUALS\",\"value\":\"inspect\"}]");
        JSONObject counts = StubBackend.call("/api/v1/fec-df/task-comb-es-stats/today-inspect-point", new JSONObject(), filters).getJSONObject("result");
        int all = counts.getIntValue("allPoint"), finish = counts.getIntValue("finish");
        assertTrue(all > 0);
        assertEquals(String.valueOf(all), planned.getText().toString());
        assertEquals(String.valueOf(finish), ((TextView) top.findViewById(R.id.count_fault_layout).findViewById(R.id.number)).getText().toString());
        assertEquals(new java.text.DecimalFormat("0.0").format((float) (finish * 100) / all),
                ((TextView) top.findViewById(R.id.amount_sum)).getText().toString());
    }

    /** The point chart's period and date are tapped as a user does: 年 turns the chart to the year, the date opens its picker. */
    @Test
    public void pointChartPeriodAndDateAreTapped() {
        com.velteria.statisticslibrary.activity.PointStatisticActivity a =
                Robolectric.buildActivity(com.velteria.statisticslibrary.activity.PointStatisticActivity.class).setup().get();
        com.velteria.inspection.testing.Run.tapWhereDrawn(a.findViewById(R.id.year_tv));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年", ((TextView) a.findViewById(R.id.mobile_tv)).getText().toString());
        com.velteria.attendance.AttendanceTesting.later();
        com.velteria.inspection.testing.Run.tapWhereDrawn(a.findViewById(R.id.date_select_layout));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A failed reload after 年 is tapped leaves no chart of the earlier period under the year's label. */
    @Test
    public void failedPointChartReloadDropsTheOldPeriod() {
        InstallTesting.task("二号点巡检", 1);
        com.velteria.statisticslibrary.activity.PointStatisticActivity a =
                Robolectric.buildActivity(com.velteria.statisticslibrary.activity.PointStatisticActivity.class).setup().get();
        com.velteria.mikephil.charting.charts.LineChart chart = a.findViewById(R.id.status_statisitc_chart_line_layout).findViewById(R.id.chart_layout);
        Run.until(() -> chart.getLineData() != null && chart.getLineData().getDataSets().get(0).getEntryCount() > 0, 10000);
        StubBackend.around("fec-df/task-comb-es-stats/inspect-post-app", real -> r -> {
            throw new IllegalStateException("down");
        }, () -> {
            Run.tapWhereDrawn(a.findViewById(R.id.year_tv));
            Run.until(() -> Run.latestToastText() != null, 10000);
        });
        assertEquals("点位统计加载失败", Run.latestToastText());
        assertEquals(0, chart.getLineData().getDataSets().get(0).getEntryCount());
    }

    /** Opens the report screen of the given row of the report menu. */
    private CreateStatementActivity openReport(int row) {
        StatementListActivity list = Robolectric.buildActivity(StatementListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.swipe_recycler_view);
        Run.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, 5000);
        InstallTesting.clickRow(rows, row);
        Intent next = InstallTesting.started();
        assertEquals(CreateStatementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(row, next.getIntExtra("type", -1));
        return Robolectric.buildActivity(CreateStatementActivity.class, next).setup().get();
    }

    @Test
    public void personReportIsWrittenToSharedStorageAndReadsBack() throws Exception {
        InstallTesting.task("电梯巡检", 1);
        InstallTesting.task("锅炉巡检", 350);
        int[] n = todaysTasks();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateStatementActivity a = openReport(2);
        RecyclerView rows = a.findViewById(R.id.swipe_recycler_view);
        Run.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, 5000);
        InstallTesting.clickRow(rows, 0);          // report kind: the picker opens on 日报
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(com.velteria.datapicker.R.id.tx_finish).performClick();
        a.findViewById(R.id.create_btn).performClick();
        File dir = new File(Environment.getExternalStorageDirectory(), "inspection");
        Run.until(() -> dir.listFiles() != null && dir.listFiles().length == 1, 10000);
        File xls = dir.listFiles()[0];
        assertTrue(xls.getName(), xls.getName().startsWith("巡检人员统计报表") && xls.getName().endsWith(".xls"));
        Workbook book = Workbook.getWorkbook(xls);
        Sheet sheet = book.getSheet(0);
        assertEquals("计划任务", sheet.getCell(3, 0).getContents());
        assertEquals("完成任务", sheet.getCell(4, 0).getContents());
        assertEquals("发现问题", sheet.getCell(6, 0).getContents());
        assertEquals(String.valueOf(n[0]), sheet.getCell(3, 1).getContents());
        assertEquals(String.valueOf(n[1]), sheet.getCell(4, 1).getContents());
        assertEquals(String.valueOf(n[2]), sheet.getCell(6, 1).getContents());
        book.close();
    }

    @Test
    public void pointReportWhoseRowsCannotBeWrittenSaysSo() {
        // a task not yet tied to a point: its row of the point report comes back without a name
        InstallTesting.task("水泵房巡检", 1);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateStatementActivity a = openReport(0);
        RecyclerView rows = a.findViewById(R.id.swipe_recycler_view);
        Run.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, 5000);
        InstallTesting.clickRow(rows, 0);
        ShadowDialog.getLatestDialog().findViewById(com.velteria.datapicker.R.id.tx_finish).performClick();
        a.findViewById(R.id.create_btn).performClick();
        Run.until(() -> Run.latestToastText() != null || ShadowDialog.getLatestDialog() instanceof com.velteria.sweetdialog.SweetAlertDialog, 10000);
        assertEquals("统计报表导出失败", Run.latestToastText());
    }

    @Test
    public void postReportWithoutPostsWritesNoFile() {
        // the seed user holds no post: the post report has no rows and says so instead of writing
        InstallTesting.task("机房巡检", 1);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateStatementActivity a = openReport(1);
        a.findViewById(R.id.create_btn).performClick();
        Run.until(() -> Run.latestToastText() != null, 10000);
        assertEquals("暂无统计信息", Run.latestToastText());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "inspection").exists());
    }

    @Test
    public void monthReportWaitsForAMonthToBePicked() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateStatementActivity a = openReport(2);
        RecyclerView rows = a.findViewById(R.id.swipe_recycler_view);
        Run.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, 5000);
        InstallTesting.clickRow(rows, 0);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((com.velteria.datapicker.LoopView) picker.findViewById(com.velteria.datapicker.R.id.loop_data)).setCurrentItem(2); // 月报
        picker.findViewById(com.velteria.datapicker.R.id.tx_finish).performClick();
        a.findViewById(R.id.create_btn).performClick();
        assertEquals("请选择日期", Run.latestToastText());
    }
}
