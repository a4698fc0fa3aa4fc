/*
 * Shows inspection task statistics for the current enterprise space: three totals (all, finished,
 * exception tasks), a completion rate, a line chart over time and a combined chart by location.
 * The period mode in chartModel (day, week, month or year) and the range held in count4Chart
 * decide what is asked for; tab clicks and picker dialogs change them and then call getData.
 * getData issues two list requests that share the same filter set, and each result or error
 * redraws its own chart. Setup order matters: chart managers and count views must exist, and
 * count4Chart must be built, before the first getData.
 */
package com.velteria.statisticslibrary.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.datapicker.DatePickerDialog;
import com.velteria.datapicker.DateUtil;
import com.velteria.datapicker.MonthPickerDialog;
import com.velteria.datapicker.WeekPickerDialog;
import com.velteria.datapicker.YearPickerDialog;
import com.velteria.statisticslibrary.R;
import com.velteria.statisticslibrary.StatusStatisticBinding;
import com.velteria.statisticslibrary.constant.ChartHelper;
import com.velteria.statisticslibrary.network.StatisticNetApi;
import com.velteria.statisticslibrary.utils.StatisticChartHelper;
import com.velteria.statisticslibrary.vo.InspectionDistributionVo;
import com.velteria.statisticslibrary.vo.InspectionTaskVo;
import com.velteria.statisticslibrary.vo.StatisticCount4Chart;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.mpchart.manager.CombinedChartManager;
import com.velteria.viewfactory.mpchart.manager.LineChartManager;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/statisticslibrary/TaskStatisticActivity")
public class TaskStatisticActivity extends V3CrudActivity {
    /**
     * View binding returned by setView; every view this screen touches is reached through it.
     */
    private StatusStatisticBinding binding;
    /**
     * Current period mode, starting as day; it is sent as dev_dateType with both requests and
     * decides which picker dialog opens.
     */
    private String chartModel = ChartHelper.CHART_MODEL_DAY;

    /**
     * Reassigned by each download method, so after getData it holds the view model of the location
     * request.
     */
    private CrudListViewModel patrolChartCountListVM;
    private TextViewPfScR alarmCountTv;
    private TextViewPfScR faultCountTv;
    private TextViewPfScR offlineCountTv;

    private Dialog dateDialog;
    /**
     * Holds the startTime and endTime of the selected range, which both requests send as a
     * task_planExeTime between filter.
     */
    private StatisticCount4Chart count4Chart;

    private CombinedChartManager combinedChartManager;//两个柱状图表图
    private LineChartManager lineChartManager1;//曲线图

    /**
     * Latest task count rows; replaced wholesale on success and reset to an empty list on error.
     */
    private List<InspectionTaskVo> inspectionTaskVos = new LinkedList<>();
    private List<InspectionDistributionVo> inspectionTaskDistributionList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
    }

    private void initLayout() {
        // Inflates the layout and casts the returned binding, which everything below depends on.
        binding = (StatusStatisticBinding) setView(R.layout.activity_equipment_status_statisitc_layout);
        // Must run before getData, because both result callbacks draw into these chart managers.
        initChart();
        initTopLayout();
        // Charts and count views are ready at this point, so the first load can show its results.
        getData();
        initChartListener();
    }

    private void initChart() {
        lineChartManager1 = new LineChartManager(this, binding.statusStatisitcChartLineLayout.chartLayout);
        combinedChartManager = new CombinedChartManager(this, binding.statusStatisitcCombinedLayout.chartLayout);
    }

    private void initTopLayout() {
        ((RoundImageView) binding.statusStatisitcTopLayout.countAlarmLayout.findViewById(R.id.icon_imgview)).setImageResource(R.mipmap.ic_v3_untreated);
        ((TextViewPfScR) binding.statusStatisitcTopLayout.countAlarmLayout.findViewById(R.id.title_tv)).setText("全部任务");
        ((RoundImageView) binding.statusStatisitcTopLayout.countFaultLayout.findViewById(R.id.icon_imgview)).setImageResource(R.mipmap.ic_v3_being_processed);
        ((TextViewPfScR) binding.statusStatisitcTopLayout.countFaultLayout.findViewById(R.id.title_tv)).setText("已完成");
        ((RoundImageView) binding.statusStatisitcTopLayout.countOfflineLayout.findViewById(R.id.icon_imgview)).setImageResource(R.mipmap.ic_v3_time_off);
        ((TextViewPfScR) binding.statusStatisitcTopLayout.countOfflineLayout.findViewById(R.id.title_tv)).setText("发现异常");
        // The rate number itself goes into amountSum; this label only carries the percent sign and
        // caption.
        binding.statusStatisitcTopLayout.amountDescription.setText("%  任务完成率");
        binding.statusStatisitcChartLineLayout.alarmTv.setText("全部任务");
        binding.statusStatisitcChartLineLayout.alarmCountEnd.setText("个");
        binding.statusStatisitcChartLineLayout.monitorEventsTv.setText("，完成巡检");
        binding.statusStatisitcChartLineLayout.monitorEventsCountEnd.setText("个");
        binding.statusStatisitcChartLineLayout.monitorDeviceFaultTv.setText("，发现异常点位");
        binding.statusStatisitcChartLineLayout.monitorDeviceFaultCountEnd.setText("个");
        binding.statusStatisitcChartLineLayout.tableName.setText("巡检任务统计分析");
        binding.statusStatisitcCombinedLayout.tableName.setText("巡检任务位置分析");

        // Keeps the number views of the three top cards so updateChart1 can write totals without
        // looking them up again.
        alarmCountTv = (TextViewPfScR) binding.statusStatisitcTopLayout.countAlarmLayout.findViewById(R.id.number);
        faultCountTv = (TextViewPfScR) binding.statusStatisitcTopLayout.countFaultLayout.findViewById(R.id.number);
        offlineCountTv = (TextViewPfScR) binding.statusStatisitcTopLayout.countOfflineLayout.findViewById(R.id.number);

        // The first label shows today's date, matching the default day mode.
        binding.logsStickyLayout.mobileTv.setText(DateUtil.getDateYDM());
        // Built from the default mode, so the first getData already has a range to send.
        count4Chart = new StatisticCount4Chart(chartModel);
    }

    /**
     * Issues both requests; called on start, on every tab switch and after every picker selection.
     */
    private void getData() {
        downloadAlarmEventCount();
        downloadTaskLocationType();
    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    /**
     * An administrator sees every task in the enterprise space; any other user is also limited to
     * tasks whose planned executor is their own user id.
     */
    protected Filter[] getFilters() {
        if (UserSpXML.isAdministrator(mContext)) {
            return new Filter[]{RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext))};
        }
        return new Filter[]{RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)),
                RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(mContext))};
    }

    private void downloadAlarmEventCount() {
        // Error observer comes first: on failure the list is emptied and the chart redrawn with
        // zeros before the toast, so stale numbers are not left showing.
        patrolChartCountListVM = CrudViewModelHelper.getCrudListViewModel(this);
        patrolChartCountListVM.error().observe(this, data -> {
            this.inspectionTaskVos = new LinkedList<>();
            updateChart1(inspectionTaskVos);
            Toast("任务统计加载失败");
        });

        Map map = new HashMap();
        // Falls back to 0 when no range object exists; in normal flow count4Chart is set in
        // initTopLayout before the first call.
        long startTime = count4Chart != null ? count4Chart.startTime : 0;
        long endTime = count4Chart != null ? count4Chart.endTime : 0;
        // Copies the base filters into an array two slots longer and fills those slots with the
        // time range and the inspect business type. For an administrator: one base filter, array
        // length 3, new filters at index 1 and 2.
        Filter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 2);
        filters[getFilters().length] = RequestHelper.requestFilterBetween("task_planExeTime", startTime, endTime);
        filters[getFilters().length + 1] = RequestHelper.requestFilterEquals("task_bussProperty", "inspect");
        map.put("dev_dateType", chartModel);
        // Fetches up to 999 rows in one unpaged call, passing the period mode in the map; the
        // result replaces the list and redraws the line chart.
        patrolChartCountListVM.pullListNoPage(StatisticNetApi.INSPECT_TASK_COUNT, filters, 999, map, new InspectionTaskVo()).observe(this, data -> {
            this.inspectionTaskVos = data;
            updateChart1(inspectionTaskVos);
        });
        // Observers are attached first, then refresh starts the request.
        patrolChartCountListVM.refresh();
    }

    /**
     * Sums the three series over all rows for the totals and tracks the largest single value for
     * the axis scale.
     */
    private void updateChart1(List<InspectionTaskVo> data) {
        int alarmCount = 0;
        int monitorCount = 0;
        int deviceFaultCount = 0;
        int maxCont = 0;

        for (int i = 0; i < data.size(); i++) {
            alarmCount += data.get(i).getAllTask();
            monitorCount += data.get(i).getFinishTask();
            deviceFaultCount += data.get(i).getExceptionTask();

            // The maximum is taken over every value of all three series, so the axis fits the
            // tallest point of any line.
            maxCont = maxCont < data.get(i).getAllTask() ? data.get(i).getAllTask() : maxCont;
            maxCont = maxCont < data.get(i).getFinishTask() ? data.get(i).getFinishTask() : maxCont;
            maxCont = maxCont < data.get(i).getExceptionTask() ? data.get(i).getExceptionTask() : maxCont;
        }
        // Completion rate is finished divided by all, times 100, to one decimal. Example: 40
        // tasks, 30 finished gives 3000 / 40 = 75.0, shown as 75.0. With no tasks or none
        // finished, 0.0 is shown, which also avoids dividing by zero.
        if (alarmCount != 0 && monitorCount != 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            float amount = ((float) (monitorCount * 100)) / alarmCount;
            String counts = decimalFormat.format(amount);
            binding.statusStatisitcTopLayout.amountSum.setText(counts);
        } else {
            binding.statusStatisitcTopLayout.amountSum.setText("0.0");
        }
        // The same three totals fill both the top cards and the summary line above the line chart.
        alarmCountTv.setText(alarmCount + "");
        faultCountTv.setText(monitorCount + "");
        offlineCountTv.setText(deviceFaultCount + "");

        binding.statusStatisitcChartLineLayout.alarmCountTv.setText(alarmCount + "");
        binding.statusStatisitcChartLineLayout.monitorEventsCountTv.setText(monitorCount + "");
        binding.statusStatisitcChartLineLayout.monitorDeviceFaultCountTv.setText(deviceFaultCount + "");

        // Rounds the axis maximum up to a multiple of 6 with 6 as the floor. Example: 0 or 4 gives
        // 6; 12 stays 12; 13 gives (13 / 6 + 1) * 6 = (2 + 1) * 6 = 18.
        maxCont = maxCont != 0 && maxCont >= 6 ? maxCont % 6 != 0 ? (maxCont / 6 + 1) * 6 : maxCont : 6;
        lineChartManager1.updateRightYAxisData(maxCont, 0);

        // The axis range is set before drawing so the plotted data uses the new scale.
        StatisticChartHelper.showLineChart1(this, lineChartManager1, data);//折线图
    }

    private void downloadTaskLocationType() {
        // Same pattern as downloadAlarmEventCount with identical filters and map, only the
        // endpoint, row type and target chart differ.
        patrolChartCountListVM = CrudViewModelHelper.getCrudListViewModel(this);
        patrolChartCountListVM.error().observe(this, data -> {
            inspectionTaskDistributionList = new LinkedList<>();
            updateTwoChart(inspectionTaskDistributionList);
            Toast("任务位置统计加载失败");
        });
        Map map = new HashMap();
        long startTime = count4Chart != null ? count4Chart.startTime : 0;
        long endTime = count4Chart != null ? count4Chart.endTime : 0;
        Filter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 2);
        filters[getFilters().length] = RequestHelper.requestFilterBetween("task_planExeTime", startTime, endTime);
        filters[getFilters().length+1]=RequestHelper.requestFilterEquals("task_bussProperty", "inspect");
        map.put("dev_dateType", chartModel);
        // Success replaces the distribution list and redraws the combined chart.
        patrolChartCountListVM.pullListNoPage(StatisticNetApi.INSPECT_TASK_DISTRIBUTION, filters, 999, map, new InspectionDistributionVo()).observe(this, data -> {
            inspectionTaskDistributionList = data;
            updateTwoChart(inspectionTaskDistributionList);
        });
        patrolChartCountListVM.refresh();
    }

    /**
     * Finds the highest of the question, all and executed counts over every location to scale the
     * left axis.
     */
    private void updateTwoChart(List<InspectionDistributionVo> data) {
        int maxCont = 0;//当前图表中，最高坐标的值

        for (InspectionDistributionVo item : data) {
            // Counts arrive as strings and are parsed with Integer.parseInt, so a null or
            // non-numeric value throws NumberFormatException here.
            maxCont = maxCont < Integer.parseInt(item.getQuesCount()) ? Integer.parseInt(item.getQuesCount()) : maxCont;
            maxCont = maxCont < Integer.parseInt(item.getAllCount()) ? Integer.parseInt(item.getAllCount()) : maxCont;
            maxCont = maxCont < Integer.parseInt(item.getExeCount()) ? Integer.parseInt(item.getExeCount()) : maxCont;
        }
        // Same rounding to a multiple of 6 as in updateChart1; for example 7 becomes 12.
        maxCont = maxCont != 0 && maxCont >= 6 ? maxCont % 6 != 0 ? (maxCont / 6 + 1) * 6 : maxCont : 6;
        combinedChartManager.updateLeftYAxisData(maxCont);

        StatisticChartHelper.showCombinedChartTwo(this, combinedChartManager, data);
    }

    /**
     * Wires the four period tabs and the date label; each tab sets chartModel before
     * onSwitchChartModel so the restyle and reload see the new mode.
     */
    private void initChartListener() {
        binding.chartSelectLayout.dayTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel = ChartHelper.CHART_MODEL_DAY;
                onSwitchChartModel();
            }
        });
        binding.chartSelectLayout.weekTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel = ChartHelper.CHART_MODEL_WEEK;
                onSwitchChartModel();
            }
        });
        binding.chartSelectLayout.monthTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel = ChartHelper.CHART_MODEL_MONTH;
                onSwitchChartModel();
            }
        });
        binding.chartSelectLayout.yearTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel = ChartHelper.CHART_MODEL_YEAR;
                onSwitchChartModel();
            }
        });
        binding.logsStickyLayout.dateSelectLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Chooses the picker matching the current mode, preselected from today's date; a
                // mode matching none of the four opens nothing.
                if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
                    showDateDialog(DateUtil.getDateForString(DateUtil.getDate()));
                } else if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
                    showWeekDialog(DateUtil.getDateForString(DateUtil.getDate()));
                } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
                    showMunthDialog(DateUtil.getMonthForMString(DateUtil.getMonth()));
                } else if (ChartHelper.CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
                    showYearsDialog(DateUtil.getYears());
                }
            }
        });
    }

    /**
     * Resets all four tabs to the unselected style, then highlights only the one matching
     * chartModel.
     */
    private void onSwitchChartModel() {
        binding.chartSelectLayout.dayTv.setBackgroundColor(getColor(R.color.color_white));
        binding.chartSelectLayout.dayTv.setTextColor(getColor(R.color.color_primary_yellow));

        binding.chartSelectLayout.weekTv.setBackgroundColor(getColor(R.color.color_white));
        binding.chartSelectLayout.weekTv.setTextColor(getColor(R.color.color_primary_yellow));

        binding.chartSelectLayout.monthTv.setBackgroundColor(getColor(R.color.color_white));
        binding.chartSelectLayout.monthTv.setTextColor(getColor(R.color.color_primary_yellow));

        binding.chartSelectLayout.yearTv.setBackgroundColor(getColor(R.color.color_white));
        binding.chartSelectLayout.yearTv.setTextColor(getColor(R.color.color_primary_yellow));

        if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            binding.chartSelectLayout.dayTv.setBackgroundColor(getColor(R.color.color_primary_yellow));
            binding.chartSelectLayout.dayTv.setTextColor(getColor(R.color.black));
        } else if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            binding.chartSelectLayout.weekTv.setBackgroundColor(getColor(R.color.color_primary_yellow));
            binding.chartSelectLayout.weekTv.setTextColor(getColor(R.color.black));
        } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            binding.chartSelectLayout.monthTv.setBackgroundColor(getColor(R.color.color_primary_yellow));
            binding.chartSelectLayout.monthTv.setTextColor(getColor(R.color.black));
        } else if (ChartHelper.CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            binding.chartSelectLayout.yearTv.setBackgroundColor(getColor(R.color.color_primary_yellow));
            binding.chartSelectLayout.yearTv.setTextColor(getColor(R.color.black));
        }
        // Recomputes the range for the new mode, shows its summary text in the date label, then
        // reloads both charts with it.
        count4Chart.chartModelChange(chartModel);
        if (null != count4Chart) {
            binding.logsStickyLayout.mobileTv.setText(count4Chart.getSummary());
        }
        getData();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.inspection_status_alarm;
    }

    @Override
    protected int getRightTitle() {
        // Registers the right title click handler as a side effect of supplying the title text.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateRight();
            }
        });
        return R.string.make_report;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    /**
     * Day picker: the chosen date becomes the label and, as the same year-month-day string, the
     * new range in count4Chart before reloading.
     */
    private void showDateDialog(List<Integer> selectDate) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {

            @Override
            public void onDateSelected(int[] dates) {
                binding.logsStickyLayout.mobileTv.setText(dates[0] + "年" + dates[1] + "月" + dates[2] + "日");
                count4Chart.setSelectDayTime(chartModel, dates[0] + "年" + dates[1] + "月" + dates[2] + "日");
                getData();
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(selectDate.get(0) - 1)
                .setSelectMonth(selectDate.get(1) - 1)
                .setSelectDay(selectDate.get(2) - 1);
        // The maximum year, month and day are taken from today, capping how far the picker can be
        // moved forward.
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * Month picker: passes the chosen year and month as numbers to count4Chart, then reloads.
     */
    private void showMunthDialog(List<Integer> selectDate) {
        MonthPickerDialog.Builder monthBuilder = new MonthPickerDialog.Builder(this);
        monthBuilder.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {

            @Override
            public void onDateSelected(int[] dates) {
                binding.logsStickyLayout.mobileTv.setText(dates[0] + "年" + dates[1] + "月");
                count4Chart.setSelectMonthTime(chartModel, dates[0], dates[1]);
                getData();
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(selectDate.get(0) - 1)
                .setSelectMonth(selectDate.get(1) - 1);
        monthBuilder.setMaxYear(DateUtil.getYear());
        // Maximum month comes from today's date, read through the month string helper.
        monthBuilder.setMaxMonth(DateUtil.getMonthForMString(DateUtil.getToday()).get(1));
        dateDialog = monthBuilder.create();
        dateDialog.show();
    }

    /**
     * Year picker: stores the chosen year as the range, then reloads.
     */
    private void showYearsDialog(String selectDate) {
        YearPickerDialog.Builder yearBuilder = new YearPickerDialog.Builder(this);
        yearBuilder.setOnDateSelectedListener(new YearPickerDialog.OnDateSelectedListener() {

            @Override
            public void onDateSelected(int[] dates) {
                binding.logsStickyLayout.mobileTv.setText(dates[0] + "年");
                count4Chart.setSelectYearTime(chartModel, dates[0]);
                getData();
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(DateUtil.getYear() - 1);
        yearBuilder.setMaxYear(DateUtil.getYear());

        dateDialog = yearBuilder.create();
        dateDialog.show();
    }

    /**
     * Week picker: the third element is a start-end day pair such as 3-9, split at its first dash
     * into 3 and 9.
     */
    private void showWeekDialog(List<Integer> selectDate) {
        WeekPickerDialog.Builder weekBuilder = new WeekPickerDialog.Builder(this);
        weekBuilder.setOnDateSelectedListener(new WeekPickerDialog.OnDateSelectedListener() {
            /**
             * 年，月，周的起止日（起-止）
             */
            @Override
            public void onDateSelected(String[] selectedDate) {
                binding.logsStickyLayout.mobileTv.setText(selectedDate[0] + "年" + selectedDate[1] + "月" + selectedDate[2]);
                String startWeek = selectedDate[2].substring(0, selectedDate[2].indexOf("-"));
                String endWeek = selectedDate[2].substring(selectedDate[2].indexOf("-") + 1, selectedDate[2].length());

                // Both ends are rebuilt as full year-month-day strings so count4Chart can turn
                // them into the week range.
                count4Chart.setSelectWeekTime(chartModel, selectedDate[0] + "年" + selectedDate[1] + "月" + startWeek, selectedDate[0] + "年" + selectedDate[1] + "月" + endWeek);
                getData();
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(selectDate.get(0) - 1)
                .setSelectMonth((selectDate.get(1) - 1));
        weekBuilder.setMaxYear(DateUtil.getYear());
        // Caps the picker at the current year and month.
        weekBuilder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));

        dateDialog = weekBuilder.create();
        dateDialog.show();
    }

    /**
     * Opens the report creation screen by route path, passing type 0.
     */
    private void navigateRight() {
        ARouter.getInstance().build("/statisticslibrary/CreateStatementActivity")
                .withInt("type", 0)
                .navigation(this);
    }

}
