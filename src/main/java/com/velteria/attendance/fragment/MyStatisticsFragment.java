/*
 * Shows one person's attendance statistics, with day, week and month buttons and arrows to step to
 * the previous or next period. Changing the mode or period updates count4Chart, the period label
 * and the next-arrow state, then posts ATTENDANCE_SHOW_PLUS with the mode and the chart's time
 * range. The response feeds setDate, and an error feeds it as null. For week and month, setDate
 * fills a six-cell summary grid; in every mode it refills the row list in mItems. Tapping a row in
 * week or month mode switches to day mode for that row's ct. mContext is static and must be set by
 * instance before the view is created.
 */
package com.velteria.attendance.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.attendance.R;
import com.velteria.attendance.adapter.AttendanceAdapter;
import com.velteria.attendance.constant.AttendanceItemType;
import com.velteria.attendance.network.AttendanceNetApi;
import com.velteria.attendance.vo.PunchTheClockVo;
import com.velteria.attendance.vo.ShowPlusVo;
import com.velteria.attendance.vo.TeamStatisticsBottomVo;
import com.velteria.attendance.vo.TeamStatisticsTopVo;
import com.velteria.basecommonlibrary.constant.ChartHelper;
import com.velteria.patrol.vo.PatrolTaskCount4Chart;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.utils.GridDividerItemDecoration;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MyStatisticsFragment extends AttendanceBaseListFragment {

    /**
     * recyclerView is the summary grid inside the top layout; it is separate from the base list
     * that shows mItems.
     */
    private SwipeRecyclerView recyclerView;
    private TextViewPfScR dayTv, weekTv, monthTv;
    private TextViewPfScM timeTv;
    private ImageView leftImg, rigthImg;

    /**
     * The current mode starts at day, and every comparison against it ignores case.
     */
    private String chartModel = ChartHelper.CHART_MODEL_DAY;
    private PatrolTaskCount4Chart count4Chart;
    private ShowPlusVo showPlusVo;

    /**
     * The position of each title matches the index setDate uses to choose its value: index 0 takes
     * getAttendance and index 5 takes getDuration.
     */
    private String[] topTitile = {"应出勤（人天）", "实际出勤（人天）", "迟到", "早退", "缺卡", "平均工时"};
    private AttendanceAdapter attendanceAdapter;
    private List<TabDataListVo> topVoList = new LinkedList<>();//顶部的固定数据
    private List<TabDataListVo> bottomVoList = new LinkedList<>();//底部的list数据

    /**
     * Replaced on every getShowPlus call.
     */
    private BaseViewModel isShowPlusModel;//考勤结果

    public static MyStatisticsFragment instance(AppCompatActivity mContext) {
        // Stores the activity in a static field shared by all instances. onSwitchChartModel needs
        // it as soon as the view is created.
        MyStatisticsFragment.mContext = mContext;
        return new MyStatisticsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hideToolBar();
        initLayout();
        initListener();
    }

    private void initLayout() {
        recyclerView = (SwipeRecyclerView) mBinding.topLayout.findViewById(R.id.statisitc_gridview);
        dayTv = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.day_tv);
        weekTv = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.week_tv);
        monthTv = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.month_tv);
        leftImg = (ImageView) mBinding.topLayout.findViewById(R.id.left_arrow_imgview);
        timeTv = (TextViewPfScM) mBinding.topLayout.findViewById(R.id.time_tv);
        rigthImg = (ImageView) mBinding.topLayout.findViewById(R.id.right_arrow_imgview);

        // count4Chart must exist before onSwitchChartModel, which calls chartModelChange on it
        // without a null check.
        count4Chart = new PatrolTaskCount4Chart(chartModel);

        // This first switch also starts the initial load through updateChartData.
        onSwitchChartModel();
    }

    private void initListener() {
        // Each mode button sets chartModel first, because onSwitchChartModel reads that field.
        dayTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                chartModel = ChartHelper.CHART_MODEL_DAY;
                onSwitchChartModel();
            }
        });
        weekTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                chartModel = ChartHelper.CHART_MODEL_WEEK;
                onSwitchChartModel();
            }
        });
        monthTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                chartModel = ChartHelper.CHART_MODEL_MONTH;
                onSwitchChartModel();
            }
        });
        leftImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onClickPrevious();
            }
        });
        rigthImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onClickNext();
            }
        });
    }

    private void onClickPrevious() {
        if (count4Chart != null) {
            // Stepping back is never limited; stepping forward is guarded by canNext below.
            count4Chart.onClickPrevious();
            updateChartData();
        }
    }

    private void onClickNext() {
        if (count4Chart != null) {
            if (count4Chart.canNext()) {
                count4Chart.onClickNext();
                updateChartData();
            }
        }
    }

    //按照模式切换日、周、月
    private void onSwitchChartModel() {
        // All three buttons are first reset to the unselected colours, then only the matching one
        // is highlighted. An unknown mode leaves every button unselected and the grid's visibility
        // unchanged.
        dayTv.setBackgroundColor(mContext.getColor(R.color.white));
        dayTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));
        weekTv.setBackgroundColor(mContext.getColor(R.color.white));
        weekTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));
        monthTv.setBackgroundColor(mContext.getColor(R.color.white));
        monthTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));

        if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            dayTv.setBackgroundColor(mContext.getColor(R.color.color_primary_yellow));
            dayTv.setTextColor(mContext.getColor(R.color.black));
            // Day mode hides the summary grid. setDate also sets its visibility, based on whether
            // topVoList has any cells.
            recyclerView.setVisibility(View.GONE);
        } else if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            weekTv.setBackgroundColor(mContext.getColor(R.color.color_primary_yellow));
            weekTv.setTextColor(mContext.getColor(R.color.black));
            recyclerView.setVisibility(View.VISIBLE);
        } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            monthTv.setBackgroundColor(mContext.getColor(R.color.color_primary_yellow));
            monthTv.setTextColor(mContext.getColor(R.color.black));
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The chart learns the new mode before updateChartData reads its summary text and canNext.
        count4Chart.chartModelChange(chartModel);

        updateChartData();
    }

    private void updateChartData() {
        if (count4Chart != null) {
            timeTv.setText(count4Chart.getSummaryWeek());
            // When there is no next period, the right arrow is disabled and shows the not-next
            // icon, matching the guard in onClickNext.
            if (!count4Chart.canNext()) {
                rigthImg.setEnabled(false);
                rigthImg.setImageResource(R.mipmap.ic_v3_not_next);
            } else {
                rigthImg.setEnabled(true);
                rigthImg.setImageResource(R.mipmap.ic_v3_can_next);
            }
        }

        // The download runs even when count4Chart is null; in that case getShowPlus sends a 0 to 0
        // time range.
        downloadData();
    }

    @Override
    protected void downloadData() {
        getShowPlus();
    }

    //获取显示的结果
    private void getShowPlus() {
        isShowPlusModel = CrudViewModelHelper.getCrudViewModel(mContext);
        // An error clears showPlusVo, so setDate draws "-" placeholders and calls showEmpty.
        isShowPlusModel.error().observe(MyStatisticsFragment.this, o -> {
            showPlusVo = null;
            setDate();
        });
        // Filters records whose ct lies between the chart's start and end times.
        Filter[] filters = new Filter[]{ RequestHelper.requestFilterBetween("ct",
                count4Chart != null ? count4Chart.startTime : 0L, count4Chart != null ? count4Chart.endTime : 0L)};
        // 参数
        Map map = new HashMap();
        // The server receives the mode string as dateType.
        map.put("dateType", chartModel);
        isShowPlusModel.create(AttendanceNetApi.ATTENDANCE_SHOW_PLUS, map, filters, new ShowPlusVo()).observe(this, o -> {
                    showPlusVo = (ShowPlusVo) o;
                    setDate();
                }
        );
        // Nothing is requested until refresh is called, after both observers are registered.
        isShowPlusModel.refresh();
    }

    private void setDate() {
        // Both lists are emptied on every response, so rows from the previous period or mode never
        // carry over.
        topVoList.clear();
        bottomVoList.clear();

        if (chartModel.equalsIgnoreCase(ChartHelper.CHART_MODEL_DAY)) { //日
            if (showPlusVo != null && showPlusVo.getData() != null && showPlusVo.getData().size() > 0) { //底部数据
                for (PunchTheClockVo bottomVo : showPlusVo.getData()) {
                    // Day rows get a layout type of their own, so the adapter renders them
                    // differently from week and month rows.
                    bottomVo.setLayoutType(AttendanceItemType.MY_STATISTICS_DAY_BOTTOM);
                }
                bottomVoList.addAll(showPlusVo.getData());
            } else {
                // With no rows, week and month mode still build the six summary cells below.
                showEmpty();
            }

        } else if (chartModel.equalsIgnoreCase(ChartHelper.CHART_MODEL_WEEK) || chartModel.equalsIgnoreCase(ChartHelper.CHART_MODEL_MONTH)) { //周, 月 都用周的
            for (int i = 0; i < topTitile.length; i++) { //顶部固定数据
                TeamStatisticsTopVo topVo = new TeamStatisticsTopVo();
                topVo.setTitle(topTitile[i]);

                // A null showPlusVo, for example after an error, gives every one of the six cells
                // "-".
                if (showPlusVo == null) {
                    if (i == 0) topVo.setNumber("-");
                    if (i == 1) topVo.setNumber("-");
                    if (i == 2) topVo.setNumber("-");
                    if (i == 3) topVo.setNumber("-");
                    if (i == 4) topVo.setNumber("-");
                    if (i == 5) topVo.setNumber("-");

                } else {
                    // Appending "" turns each value into the text the cell shows.
                    if (i == 0) topVo.setNumber(showPlusVo.getAttendance() + "");
                    if (i == 1) topVo.setNumber(showPlusVo.getActual() + "");
                    if (i == 2) topVo.setNumber(showPlusVo.getLate() + "");
                    if (i == 3) topVo.setNumber(showPlusVo.getLeaveEarly() + "");
                    if (i == 4) topVo.setNumber(showPlusVo.getLackCard() + "");
                    if (i == 5) topVo.setNumber(showPlusVo.getDuration() + "");
                }

                topVoList.add(topVo);
            }

            if (showPlusVo != null && showPlusVo.getData() != null && showPlusVo.getData().size() > 0) { //底部list数据
                for (PunchTheClockVo bottomVo : showPlusVo.getData()) {
                    bottomVo.setLayoutType(AttendanceItemType.MY_STATISTICS_BOTTOM);
                }
                bottomVoList.addAll(showPlusVo.getData());
            } else {
                showEmpty();
            }
        }

        // topVoList is never null, and it has cells only in week or month mode.
        if (this.topVoList != null && this.topVoList.size() > 0) { //顶部数据
            recyclerView.setVisibility(View.VISIBLE);

            // 顶部定义3列
            GridDividerItemDecoration dividerItemDecoration = new GridDividerItemDecoration(
                    1, getContext().getResources()
                    .getColor(R.color.bga_adapter_divider));
            // Three columns show the six cells as two rows of three.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // setDate runs on every response, so the divider is added only while the grid has
            // none, to avoid stacking dividers.
            if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(dividerItemDecoration);
            attendanceAdapter = new AttendanceAdapter(topVoList);
            if (attendanceAdapter != null)
                recyclerView.setAdapter(attendanceAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // The rows go into mItems. updateRecycleView calls loadFinish and updateUI only when there
        // are rows.
        mItems.clear();//底部数据
        mItems.addAll(bottomVoList);
        updateRecycleView();
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Only week and month rows open a day; taps in day mode do nothing.
        if (chartModel.equalsIgnoreCase(ChartHelper.CHART_MODEL_WEEK) || chartModel.equalsIgnoreCase(ChartHelper.CHART_MODEL_MONTH)) { //周，月才切换  如果当前是日表, 点击日期无效
            if (position < 0 || position >= mItems.size()) {
                return;
            }
            // The cast holds because setDate only ever puts showPlusVo.getData() entries into
            // mItems.
            PunchTheClockVo temp = (PunchTheClockVo) mItems.get(position);
            chartModel = ChartHelper.CHART_MODEL_DAY;
            // The tapped row's ct is set on the chart before onSwitchChartModel, which redraws the
            // buttons and reloads using count4Chart's start and end times.
            count4Chart.setDay(temp.ct);
            onSwitchChartModel();
        }
    }

    @Override
    protected int getTopLayout() {
        // Supplies the layout whose views initLayout looks up in mBinding.topLayout.
        return R.layout.fragment_team_statistics_layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the page becomes visible, on top of the load started in initLayout.
        if (isVisibleToUser) {
            downloadData();
        }
    }

    @Override
    protected String requestApi() {
        // Returns an empty API name because this screen gets its data from getShowPlus instead.
        return "";
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected TeamStatisticsBottomVo getCrudResultClass() {
        return new TeamStatisticsBottomVo();
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected Filter[] getFilters() {
        // No filters; the time range is sent by getShowPlus.
        return new Filter[0];
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }
}
