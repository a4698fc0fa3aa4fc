/*
 * Shows inspection-point statistics for a chosen day, week, month or year: the planned, finished
 * and exception counts plus a completion rate, a line chart of point counts and a combined chart
 * by location type. onCreate builds the views and charts, then getData fires three requests
 * (today's counts, point statistic series, location-type distribution) whose observers each redraw
 * their own part of the screen. Every request uses the same filters: the base filters from
 * getFilters, a task_planExeTime range taken from count4Chart, and task_bussProperty equal to
 * inspect. The day/week/month/year tabs and the date pickers both change chartModel or count4Chart
 * and then call getData again, so the shared count4Chart holds the only time window all three
 * requests read.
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
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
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
import com.velteria.statisticslibrary.vo.InspectionPointStatisticVo;
import com.velteria.statisticslibrary.vo.InspectionTaskDistributionVo;
import com.velteria.statisticslibrary.vo.StatisticCount4Chart;
import com.velteria.statisticslibrary.vo.TodayInspectPointCountVo;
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

/**
 * ARouter path other screens use to open this activity.
 */
@Route(path = "/statisticslibrary/PointStatisticActivity")
public class PointStatisticActivity extends V3CrudActivity {

    /**
     * Binding returned by setView; every view lookup below goes through it, so it must be set
     * before initChart or initTopLayout run.
     */
    private StatusStatisticBinding binding;

    /**
     * Line chart for the point statistic series; updateChart sets its right Y axis before drawing.
     */
    private LineChartManager lineChartManager;
    /**
     * Combined chart for the location-type distribution; updateTwoChart sets its left Y axis
     * before drawing.
     */
    private CombinedChartManager combinedChartManager;
    /**
     * Number views inside the three top boxes, which initTopLayout relabels as planned, finished
     * and exception points; updateTodayPointCount writes to them.
     */
    private TextViewPfScR alarmCountTv, faultCountTv, offlineCountTv;

    /**
     * Current period mode; sent to the server as dev_dateType and used to pick which date picker
     * the date selector opens.
     */
    private String chartModel = ChartHelper.CHART_MODEL_DAY;//日、周、月、年
    /**
     * Holds the startTime/endTime window that every request filters on; created in initTopLayout
     * and moved by the tabs and pickers.
     */
    private StatisticCount4Chart count4Chart;
    /**
     * Last point statistic list drawn, replaced by an empty list when the request fails.
     */
    private List<InspectionPointStatisticVo> inspectionPointStatisticVoList = new LinkedList<>();
    private List<InspectionTaskDistributionVo> inspectionTaskDistributionList = new LinkedList<>();

    /**
     * View model for the single today-count request made in initTopLayout's follow-up,
     * initTodayPoint.
     */
    private BaseViewModel equipmentCountVM;
    /**
     * Shared by both list requests; downloadLocationType reassigns it after downloadPointCount, so
     * it ends up referring to the location-type view model.
     */
    private CrudListViewModel patrolChartCountListVM;
    /**
     * Most recently created picker dialog.
     */
    private Dialog dateDialog;
    private TodayInspectPointCountVo todayInspectPointCountVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup lives in initLayout so onCreate only calls the superclass first.
        initLayout();
    }

    private void initLayout() {
        // The returned binding is cast to StatusStatisticBinding, so the layout passed here must
        // produce that binding type.
        binding = (StatusStatisticBinding) setView(R.layout.activity_equipment_status_statisitc_layout);
        // Charts are created before getData so the update methods have managers to draw into when
        // responses arrive.
        initChart();
        // initTopLayout also creates count4Chart; running it before getData means the requests use
        // its time window instead of the 0 fallback.
        initTopLayout();
        getData();
        // Click listeners are attached last, after the first load has been started.
        initChartListener();
    }

    private void initChart() {
        // Each manager wraps the chart layout of its own included card.
        lineChartManager = new LineChartManager(this, binding.statusStatisitcChartLineLayout.chartLayout);
        combinedChartManager = new CombinedChartManager(this, binding.statusStatisitcCombinedLayout.chartLayout);
    }

    /**
     * The three top boxes share one included layout, so each box's icon and title are set by
     * looking up the same ids inside it.
     */
    private void initTopLayout() {
        ((RoundImageView) binding.statusStatisitcTopLayout.countAlarmLayout.findViewById(R.id.icon_imgview)).setImageResource(R.mipmap.ic_v3_plan_point_black);
        ((TextViewPfScR) binding.statusStatisitcTopLayout.countAlarmLayout.findViewById(R.id.title_tv)).setText("计划点位");
        ((RoundImageView) binding.statusStatisitcTopLayout.countFaultLayout.findViewById(R.id.icon_imgview)).setImageResource(R.mipmap.ic_v3_perform_point);
        ((TextViewPfScR) binding.statusStatisitcTopLayout.countFaultLayout.findViewById(R.id.title_tv)).setText("完成点位");
        ((RoundImageView) binding.statusStatisitcTopLayout.countOfflineLayout.findViewById(R.id.icon_imgview)).setImageResource(R.mipmap.ic_v3_error_point);
        ((TextViewPfScR) binding.statusStatisitcTopLayout.countOfflineLayout.findViewById(R.id.title_tv)).setText("异常点位");

        // Caption shown after the completion rate number that updateTodayPointCount fills in.
        binding.statusStatisitcTopLayout.amountDescription.setText("%  点位完成率");

        binding.statusStatisitcChartLineLayout.alarmTv.setText("任务点位");
        binding.statusStatisitcChartLineLayout.monitorEventsTv.setText("，完成巡检点位");
        binding.statusStatisitcChartLineLayout.monitorDeviceFaultTv.setText("，发现异常点位");
        binding.statusStatisitcChartLineLayout.alarmCountEnd.setText("个");
        binding.statusStatisitcChartLineLayout.monitorEventsCountEnd.setText("个");
        binding.statusStatisitcChartLineLayout.monitorDeviceFaultCountEnd.setText("个");
        binding.statusStatisitcChartLineLayout.tableName.setText("巡检点位统计分析");
        binding.statusStatisitcCombinedLayout.tableName.setText("巡检点位位置类型分析");

        // These are the same boxes relabelled above; the alarm/fault/offline names hold
        // planned/finished/exception counts.
        alarmCountTv = binding.statusStatisitcTopLayout.countAlarmLayout.findViewById(R.id.number);
        faultCountTv = binding.statusStatisitcTopLayout.countFaultLayout.findViewById(R.id.number);
        offlineCountTv = binding.statusStatisitcTopLayout.countOfflineLayout.findViewById(R.id.number);
        // Initial label is today's date, matching the default day mode.
        binding.logsStickyLayout.mobileTv.setText(DateUtil.getDateYDM());
        // Built from the default day mode, so the first load covers the window
        // StatisticCount4Chart derives for that mode.
        count4Chart = new StatisticCount4Chart(chartModel);
    }

    /**
     * Reloads all three parts of the screen; called at start, on every tab change and after every
     * picker selection.
     */
    private void getData() {
        initTodayPoint();
        downloadPointCount();
        downloadLocationType();
    }

    /**
     * 任务点位
     */
    private void initTodayPoint() {
        // Failures only show a toast; the top boxes keep whatever they last displayed.
        equipmentCountVM = CrudViewModelHelper.getCrudViewModel(this);
        equipmentCountVM.error().observe(this, o -> {
            Toast("点位数量加载失败");
        });
        // If count4Chart were null both bounds would be 0, giving an empty-width range.
        long startTime = count4Chart != null ? count4Chart.startTime : 0;
        long endTime = count4Chart != null ? count4Chart.endTime : 0;
        // The base filters are copied into an array two slots longer, so the time range and
        // business property filters go after them; with one base filter (administrator) the array
        // has three entries, otherwise four.
        Filter[] myFilters = Arrays.copyOf(getFilters(), getFilters().length + 2);
                myFilters[getFilters().length] = RequestHelper.requestFilterBetween("task_planExeTime", startTime, endTime);
                myFilters[getFilters().length+1] =RequestHelper.requestFilterEquals("task_bussProperty","inspect");

        // show returns observable data; the observer casts it back to TodayInspectPointCountVo and
        // repaints both the top boxes and the line-chart header.
        equipmentCountVM.show(StatisticNetApi.TODAY_INSPECT_POINT, myFilters, new TodayInspectPointCountVo())
                .observe(this, data -> {
                    todayInspectPointCountVo = (TodayInspectPointCountVo) data;
                    updateTodayPointCount(todayInspectPointCountVo);
                });
    }

    /**
     * Writes the same three counts to the top boxes and to the line-chart header, and derives the
     * completion rate from planned and finished counts.
     */
    private void updateTodayPointCount(TodayInspectPointCountVo todayInspectPointCountVo) {
        int todayAlarmCount = todayInspectPointCountVo.getAllPoint();
        int todayFaultCount = todayInspectPointCountVo.getFinish();
        int todayOfflineCount = todayInspectPointCountVo.getException();
        // Dividing only when both counts are non-zero avoids a division by zero when no points are
        // planned, and gives "0.0" directly when none are finished.
        if (todayAlarmCount != 0 && todayFaultCount != 0) {
            DecimalFormat df = new DecimalFormat("0.0");
            // The product is computed as an int before the float cast, then divided; for 3
            // finished of 8 planned, 300f / 8 = 37.5 is shown as "37.5".
            String amount = df.format((float) (todayFaultCount * 100) / todayAlarmCount);
            binding.statusStatisitcTopLayout.amountSum.setText(amount);
        } else {
            binding.statusStatisitcTopLayout.amountSum.setText("0.0");
        }

        alarmCountTv.setText(todayAlarmCount + "");
        faultCountTv.setText(todayFaultCount + "");
        offlineCountTv.setText(todayOfflineCount + "");

        binding.statusStatisitcChartLineLayout.alarmCountTv.setText(todayAlarmCount + "");
        binding.statusStatisitcChartLineLayout.monitorEventsCountTv.setText(todayFaultCount + "");
        binding.statusStatisitcChartLineLayout.monitorDeviceFaultCountTv.setText(todayOfflineCount + "");
    }

    /**
     * 按企业空间过滤；非管理员只统计本人执行的任务
     */
    protected Filter[] getFilters() {
        // Administrators see the whole enterprise space; everyone else is also limited to tasks
        // whose planned executor is their own uac id.
        if (UserSpXML.isAdministrator(mContext)) {
            return new Filter[]{
                    RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)),
            };
        } else {
            return new Filter[]{
                    RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)),
                    RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(mContext))
            };
        }
    }

    /**
     * 下载巡检点位数量统计
     */
    private void downloadPointCount() {
        // On failure the chart is redrawn from an empty list so stale data from a previous period
        // is not left on screen.
        patrolChartCountListVM = CrudViewModelHelper.getCrudListViewModel(this);
        patrolChartCountListVM.error().observe(this, data -> {
            inspectionPointStatisticVoList = new LinkedList<>();
            updateChart(inspectionPointStatisticVoList);
            Toast("点位统计加载失败");
        });


        Map<String, Object> params = new HashMap<>();

        // Same time window and filter layout as initTodayPoint, with dev_dateType added as an
        // extra parameter.
        long startTime = count4Chart != null ? count4Chart.startTime : 0;
        long endTime = count4Chart != null ? count4Chart.endTime : 0;
        Filter[] myFilters = Arrays.copyOf(getFilters(), getFilters().length + 2);
        myFilters[getFilters().length] = RequestHelper.requestFilterBetween("task_planExeTime", startTime, endTime);
        myFilters[getFilters().length+1] =RequestHelper.requestFilterEquals("task_bussProperty","inspect");

        params.put("dev_dateType", chartModel);//日周月年
        // Requests up to 999 entries without paging; the observer stores the list and redraws the
        // line chart.
        patrolChartCountListVM.pullListNoPage(StatisticNetApi.INSPECT_POINT_STATISTIC, myFilters, 999, params, new InspectionPointStatisticVo())
                .observe(this, data -> {
                    inspectionPointStatisticVoList = data;
                    updateChart(inspectionPointStatisticVoList);
                });

        // refresh starts the load after the observers are registered, so the result reaches them.
        patrolChartCountListVM.refresh();
    }

    /**
     * Scales the right Y axis to the largest of the three counts in any entry, then hands the list
     * to StatisticChartHelper to plot.
     */
    private void updateChart(List<InspectionPointStatisticVo> vos) {
        int maxValue = 0;
        for (InspectionPointStatisticVo vo : vos) {
            if (maxValue < vo.getAllTask()) {
                maxValue = vo.getAllTask();
            }
            if (maxValue < vo.getFinishTask()) {
                maxValue = vo.getFinishTask();
            }
            if (maxValue < vo.getExceptionTask()) {
                maxValue = vo.getExceptionTask();
            }
        }
        // Axis top is at least 6 and otherwise rounded up to a multiple of 6, presumably so ticks
        // land on whole numbers; an empty list gives 6, a maximum of 4 gives 6, 12 stays 12, and
        // 13 becomes (13 / 6 + 1) * 6 = 18.
        if (maxValue == 0 || maxValue < 6) {//最小值为6，否则向上取整到6的倍数
            maxValue = 6;
        } else {
            if (maxValue % 6 != 0) {
                maxValue = (maxValue / 6 + 1) * 6;
            }
        }
        lineChartManager.updateRightYAxisData(maxValue, 0);
        StatisticChartHelper.showLineChart(this, lineChartManager, vos);
    }

    /**
     * 下载巡检点位位置类型统计
     */
    private void downloadLocationType() {
        // Reuses the patrolChartCountListVM field; the error observer clears the distribution list
        // and redraws an empty combined chart.
        patrolChartCountListVM = CrudViewModelHelper.getCrudListViewModel(this);
        patrolChartCountListVM.error().observe(this, data -> {
            inspectionTaskDistributionList = new LinkedList<>();
            updateTwoChart(inspectionTaskDistributionList);
            Toast("位置类型统计加载失败");
        });

        Map<String, Object> params = new HashMap<>();
        long startTime = count4Chart != null ? count4Chart.startTime : 0;
        long endTime = count4Chart != null ? count4Chart.endTime : 0;
        Filter[] myFilters = Arrays.copyOf(getFilters(), getFilters().length + 2);
        myFilters[getFilters().length] = RequestHelper.requestFilterBetween("task_planExeTime", startTime, endTime);
        myFilters[getFilters().length+1] =RequestHelper.requestFilterEquals("task_bussProperty","inspect");

        params.put("dev_dateType", chartModel);//日周月年
        // Same filters and dev_dateType as the point statistic request, but against the
        // distribution endpoint and mapped to InspectionTaskDistributionVo.
        patrolChartCountListVM.pullListNoPage(StatisticNetApi.INSPECT_POINT_DISTRIBUTION, myFilters, 999, params, new InspectionTaskDistributionVo())
                .observe(this, data -> {
                    inspectionTaskDistributionList = data;
                    updateTwoChart(inspectionTaskDistributionList);
                });

        patrolChartCountListVM.refresh();
    }

    /**
     * Same axis rule as updateChart, over total, problem and finished counts, applied to the
     * combined chart's left axis.
     */
    private void updateTwoChart(List<InspectionTaskDistributionVo> vos) {
        int maxValue = 0;
        for (InspectionTaskDistributionVo vo : vos) {
            if (maxValue < vo.getAllTask()) {
                maxValue = vo.getAllTask();
            }
            if (maxValue < vo.getProblem()) {
                maxValue = vo.getProblem();
            }
            if (maxValue < vo.getFinish()) {
                maxValue = vo.getFinish();
            }
        }

        // For example a largest count of 20 gives (20 / 6 + 1) * 6 = 24, and 0 or any value below
        // 6 gives 6.
        if (maxValue == 0 || maxValue < 6) {//最小值为6，否则向上取整到6的倍数
            maxValue = 6;
        } else {
            if (maxValue % 6 != 0) {
                maxValue = (maxValue / 6 + 1) * 6;
            }
        }
        combinedChartManager.updateLeftYAxisData(maxValue);
        StatisticChartHelper.showCombinedChart(this, combinedChartManager, vos);
    }

    private void initChartListener() {
        // Each tab only sets chartModel; onSwitchChartModel then restyles the tabs, moves the time
        // window and reloads.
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

        // The date selector opens the picker matching the current mode, preselected from today's
        // values supplied by DateUtil.
        binding.logsStickyLayout.dateSelectLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(PointStatisticActivity.this.chartModel)) {
                    showDateDialog(DateUtil.getDateForString(DateUtil.getDate()));
                } else if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(PointStatisticActivity.this.chartModel)) {
                    showWeekDialog(DateUtil.getDateForString(DateUtil.getDate()));
                } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(PointStatisticActivity.this.chartModel)) {
                    showMunthDialog(DateUtil.getMonthForMString(DateUtil.getMonth()));
                } else if (ChartHelper.CHART_MODEL_YEAR.equalsIgnoreCase(PointStatisticActivity.this.chartModel)) {
                    showYearsDialog(DateUtil.getYears());
                }

            }
        });
    }

    /**
     * All four tabs are first reset to the unselected colours so only the tab matching chartModel
     * ends up highlighted.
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

        // count4Chart recomputes its window for the new mode before the label and the reload read
        // it.
        count4Chart.chartModelChange(chartModel);
        if (count4Chart != null) {
            binding.logsStickyLayout.mobileTv.setText(count4Chart.getSummary());
        }

        // Reloads all three requests with the new mode and window.
        getData();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.inspection_status_statistic;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // Attaches the report click handler to the toolbar's right text as a side effect, since
        // the base class asks for the title here.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                PointStatisticActivity.this.navigateRight();
            }
        });
        return R.string.make_report;
    }

    /**
     * integers holds year, month and day; each is passed minus 1, so the picker is given
     * zero-based positions, e.g. a month of 5 becomes index 4.
     */
    private void showDateDialog(List<Integer> integers) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] data) {
                // The label and count4Chart both receive the selection formatted as
                // year年month月day日; count4Chart parses that string to set the window before getData
                // reloads.
                binding.logsStickyLayout.mobileTv.setText(data[0] + "年" + data[1] + "月" + data[2] + "日");
                count4Chart.setSelectDayTime(chartModel, data[0] + "年" + data[1] + "月" + data[2] + "日");
                getData();
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(integers.get(0) - 1).
                setSelectMonth(integers.get(1) - 1).
                setSelectDay(integers.get(2) - 1);
        // Maximums are today's year, month and day, limiting selection to today or earlier.
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * Same pattern as showDateDialog for year and month; the selection is passed to count4Chart as
     * two ints instead of a formatted string.
     */
    private void showMunthDialog(List<Integer> integers) {
        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] data) {
                binding.logsStickyLayout.mobileTv.setText(data[0] + "年" + data[1] + "月");

                count4Chart.setSelectMonthTime(chartModel, data[0], data[1]);
                getData();
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(integers.get(0) - 1).setSelectMonth(integers.get(1) - 1);
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getMonthForMString(DateUtil.getToday()).get(1));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * The preselected position is computed from DateUtil.getYear() minus 1; the date argument is
     * not read.
     */
    private void showYearsDialog(String date) {
        YearPickerDialog.Builder builder = new YearPickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new YearPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] data) {
                binding.logsStickyLayout.mobileTv.setText(data[0] + "年");
                count4Chart.setSelectYearTime(chartModel, data[0]);
                getData();
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(DateUtil.getYear() - 1);
        builder.setMaxYear(DateUtil.getYear());

        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * data[2] holds a day range such as "3-9"; it is split at the first hyphen into start "3" and
     * end "9", and each half is prefixed with the year and month to form the window bounds passed
     * to count4Chart.
     */
    private void showWeekDialog(List<Integer> integers) {
        WeekPickerDialog.Builder builder = new WeekPickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new WeekPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String[] data) {
                binding.logsStickyLayout.mobileTv.setText(data[0] + "年" + data[1] + "月" + data[2]);
                String start = data[2].substring(0, data[2].indexOf("-"));
                String end = data[2].substring(data[2].indexOf("-") + 1, data[2].length());
                count4Chart.setSelectWeekTime(chartModel, data[0] + "年" + data[1] + "月" + start, data[0] + "年" + data[1] + "月" + end);
                getData();
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(integers.get(0) - 1).setSelectMonth(integers.get(1) - 1);
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * Opens the report screen with type 1; reached from the toolbar's right title.
     */
    private void navigateRight() {

        ARouter.getInstance()
                .build("/statisticslibrary/CreateStatementActivity")
                .withInt("type", 1)
                .navigation(this);
    }

    /**
     * No commit results need handling on this screen, so both callbacks do nothing.
     */
    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void commitSuccess(Object result) {

    }
}
