/*
 * Shows one user's attendance for a day, week or month period: a header with the user, a grid of
 * six summary tiles in week and month mode, and a list of punch records. Route extras are injected
 * first, and count4Chart then tracks the selected period and its start and end times. Tab taps,
 * arrow taps and record taps change chartModel or the period and then run onSwitchChartModel or
 * updateChartData. Those refresh the header and call downloadData, which goes to getShowPlus. Its
 * result or error lands in setDate, which rebuilds the tiles and replaces mItems.
 */
package com.velteria.attendance.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.bumptech.glide.Glide;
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

/**
 * Opened by this route path; the launching intent is expected to carry the Autowired fields below
 * as string extras.
 */
@Route(path = "/attendance/SingleAttendanceActivity")
public class SingleAttendanceActivity extends AttendanceBaseListActivity {

    private CircleImageView userHead;
    private TextViewPfScR userNameTv;
    private TextViewPfScR userGroup;
    private SwipeRecyclerView recyclerView;
    private RelativeLayout topUser;
    /**
     * Tiles for the summary grid, filled only in week and month mode, so in day mode it stays
     * empty and the grid is hidden.
     */
    private List<TabDataListVo> topVoList = new LinkedList<TabDataListVo>();
    /**
     * Punch records from the latest response; cleared on every setDate and then copied into
     * mItems.
     */
    private List<TabDataListVo> bottomVoList = new LinkedList<TabDataListVo>();
    private TextViewPfScR dayTv;
    private TextViewPfScR weekTv;
    private TextViewPfScR monthTv;

    private ImageView leftImg;
    private TextViewPfScM timeTv;
    private ImageView rigthImg;

    /**
     * Sent as the userId parameter of every request.
     */
    @Autowired
    public String userId;
    @Autowired
    public String userName;
    @Autowired
    public String userPic;
    /**
     * Current mode, compared case-insensitively with the ChartHelper constants and reassigned by
     * the tab taps and by tapping a record. It must not be null, since setDate and
     * onRecycleViewItemClick call equalsIgnoreCase on it.
     */
    @Autowired
    public String chartModel;
    @Autowired
    public String groupId;

    /**
     * Holds the selected period's start and end times and moves them on previous and next;
     * onSwitchChartModel keeps its mode in step with chartModel.
     */
    private PatrolTaskCount4Chart count4Chart;
    private AttendanceAdapter attendanceAdapter;
    private BaseViewModel isShowPlusModel;
    /**
     * Latest response; null after a request error, which setDate renders as dashes and an empty
     * list.
     */
    private ShowPlusVo showPlusVo;
    /**
     * Titles of the six tiles; setDate maps index 0 to 5 onto attendance, actual, late,
     * leaveEarly, lackCard and duration in that order.
     */
    private String[] topTitile = {"应出勤（人天）", "实际出勤（人天）", "迟到", "早退", "缺卡", "平均工时"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so userId, chartModel and the other route extras are set before
        // the period helper is built from chartModel.
        ARouter.getInstance().inject(this);
        // Must be created before onSwitchChartModel, which calls chartModelChange on it without a
        // null check, and before the list base's onCreate asks for the first data with its period.
        count4Chart = new PatrolTaskCount4Chart(chartModel);
        super.onCreate(savedInstanceState);
        // initLayout runs onSwitchChartModel, which sets the highlighted tab and issues the first
        // request; the click listeners are attached only after that.
        initLayout();
        initListener();
    }

    @Override
    protected int getTopLayout() {
        // Inflated into mBinding.topLayout, where initLayout looks up every header view by id.
        return R.layout.fragment_team_statistics_layout;
    }

    private void initLayout() {

        topUser = (RelativeLayout) mBinding.topLayout.findViewById(R.id.top_user);
        userHead = (CircleImageView) mBinding.topLayout.findViewById(R.id.user_head);
        userNameTv = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.user_name);
        userGroup = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.user_group);
        recyclerView = (SwipeRecyclerView) mBinding.topLayout.findViewById(R.id.statisitc_gridview);

        dayTv = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.day_tv);
        weekTv = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.week_tv);
        monthTv = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.month_tv);
        leftImg = (ImageView) mBinding.topLayout.findViewById(R.id.left_arrow_imgview);
        timeTv = (TextViewPfScM) mBinding.topLayout.findViewById((R.id.time_tv));
        rigthImg = (ImageView) mBinding.topLayout.findViewById(R.id.right_arrow_imgview);

        topUser.setVisibility(View.VISIBLE);
        // Highlights the tab for the injected chartModel and loads its first period.
        onSwitchChartModel();
        setUserInfo();
    }

    private void setUserInfo() {

        // userPic is appended to the file server base path; if the load fails the default portrait
        // is shown.
        Glide.with(this)
                .load(Constant.GET_FILE_SERVER + userPic)
                .centerCrop()
                .transform(new GlideCircleTransform(this))
                .error(R.mipmap.ic_v3_default_portrail)
                .into(userHead);
        // A null or empty name leaves both the name view and the page title untouched.
        if (!TextUtils.isEmpty(userName)) {
            userNameTv.setText(userName);
            setCenterTitle(userName + "的考勤");
        }
    }

    /**
     * Rebuilds the tile grid and the record list from showPlusVo. It also runs on request error,
     * where showPlusVo is reset to null first, so no earlier result is rendered.
     */
    private void setDate() {
        // The group name comes from the response, so it is only shown after a successful load that
        // includes one.
        if (showPlusVo != null && !TextUtils.isEmpty(showPlusVo.getGroupName())) {
            userGroup.setText(showPlusVo.getGroupName());
        }
        topVoList.clear();
        bottomVoList.clear();
        // Day mode builds no tiles, only the record list with the day row layout.
        if (chartModel.equalsIgnoreCase(ChartHelper.CHART_MODEL_DAY)) {
            if (showPlusVo != null && showPlusVo.getData() != null && showPlusVo.getData().size() > 0) {
                // day view item layout
                for (PunchTheClockVo punchTheClockVo : showPlusVo.getData()) {
                    punchTheClockVo.setLayoutType(AttendanceItemType.MY_STATISTICS_DAY_BOTTOM);
                }
                bottomVoList.addAll(showPlusVo.getData());
            } else {
                showEmpty();
            }
        } else if (chartModel.equalsIgnoreCase(ChartHelper.CHART_MODEL_WEEK) || chartModel.equalsIgnoreCase(ChartHelper.CHART_MODEL_MONTH)) {
            // One tile per title. With no response every tile shows "-"; otherwise tile i takes
            // its matching value, e.g. i = 2 shows getLate() and i = 5 shows getDuration().
            for (int i = 0; i < topTitile.length; i++) {
                TeamStatisticsTopVo topVo = new TeamStatisticsTopVo();
                topVo.setTitle(topTitile[i]);
                if (showPlusVo == null) {
                    if (i == 0) {
                        topVo.setNumber("-");
                    }
                    if (i == 1) {
                        topVo.setNumber("-");
                    }
                    if (i == 2) {
                        topVo.setNumber("-");
                    }
                    if (i == 3) {
                        topVo.setNumber("-");
                    }
                    if (i == 4) {
                        topVo.setNumber("-");
                    }
                    if (i == 5) {
                        topVo.setNumber("-");
                    }
                } else {
                    if (i == 0) {
                        topVo.setNumber("" + showPlusVo.getAttendance());
                    }
                    if (i == 1) {
                        topVo.setNumber("" + showPlusVo.getActual());
                    }
                    if (i == 2) {
                        topVo.setNumber("" + showPlusVo.getLate());
                    }
                    if (i == 3) {
                        topVo.setNumber("" + showPlusVo.getLeaveEarly());
                    }
                    if (i == 4) {
                        topVo.setNumber("" + showPlusVo.getLackCard());
                    }
                    if (i == 5) {
                        topVo.setNumber("" + showPlusVo.getDuration());
                    }
                }
                topVoList.add(topVo);
            }
            // Records get the week/month row layout so the adapter draws them differently from day
            // rows.
            if (showPlusVo != null && showPlusVo.getData() != null && showPlusVo.getData().size() > 0) {
                // week/month view item layout
                for (PunchTheClockVo punchTheClockVo : showPlusVo.getData()) {
                    punchTheClockVo.setLayoutType(AttendanceItemType.MY_STATISTICS_BOTTOM);
                }
                bottomVoList.addAll(showPlusVo.getData());
            } else {
                showEmpty();
            }
        }
        // Three columns lay the six tiles out as two rows of three.
        int spanCount = 3;
        if (topVoList != null && topVoList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(1, getResources().getColor(R.color.bga_adapter_divider));
            recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
            // setDate runs after every response, so the divider is added only when none is
            // present, or dividers would stack up.
            if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(gridDividerItemDecoration);
            // A new adapter is built over the freshly rebuilt topVoList on each pass.
            attendanceAdapter = new AttendanceAdapter(topVoList);
            if (attendanceAdapter != null) {
                recyclerView.setAdapter(attendanceAdapter);
            }
        } else {
            // Reached in day mode, or for a mode that matches none of the constants, because
            // topVoList stays empty.
            recyclerView.setVisibility(View.GONE);
        }
        // mItems is replaced rather than appended, so each period shows only its own records; an
        // empty response has already called showEmpty above.
        mItems.clear();
        mItems.addAll(bottomVoList);
        updateRecycleView();
    }


    private void initListener() {
        // Each tab sets chartModel before onSwitchChartModel, which passes it to count4Chart and
        // reloads.
        dayTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel = ChartHelper.CHART_MODEL_DAY;
                onSwitchChartModel();
            }
        });
        weekTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel = ChartHelper.CHART_MODEL_WEEK;
                onSwitchChartModel();
            }
        });
        monthTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel = ChartHelper.CHART_MODEL_MONTH;
                onSwitchChartModel();
            }
        });
        leftImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onClickPrevious();
            }
        });
        rigthImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onClickNext();
            }
        });
    }

    private void onClickPrevious() {
        if (null != count4Chart) {
            // Going back has no bound here; only moving forward is gated by canNext.
            count4Chart.onClickPrevious();
            updateChartData();
        }
    }

    private void onClickNext() {
        // canNext stops moving past the latest allowed period; updateChartData also disables the
        // right arrow in that case.
        if (null != count4Chart && count4Chart.canNext()) {
            count4Chart.onClickNext();
            updateChartData();
        }
    }

    private void onSwitchChartModel() {
        //change header tip
        dayTv.setBackgroundColor(mContext.getColor(R.color.white));
        dayTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));
        weekTv.setBackgroundColor(mContext.getColor(R.color.white));
        weekTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));
        monthTv.setBackgroundColor(mContext.getColor(R.color.white));
        monthTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));
        if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            dayTv.setBackgroundColor(mContext.getColor(R.color.color_primary_yellow));
            dayTv.setTextColor(mContext.getColor(R.color.black));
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
        // update
        count4Chart.chartModelChange(chartModel);
        updateChartData();
    }

    private void updateChartData() {
        if (null != count4Chart) {
            // Label of the selected period, shown between the two arrows.
            timeTv.setText(count4Chart.getSummaryWeek());
            //check right arrow img
            if (!count4Chart.canNext()) {
                rigthImg.setEnabled(false);
                rigthImg.setImageResource(R.mipmap.ic_v3_not_next);
            } else {
                rigthImg.setEnabled(true);
                rigthImg.setImageResource(R.mipmap.ic_v3_can_next);
            }
        }
        // Called even when count4Chart is null; getShowPlus then sends 0 for both time bounds.
        downloadData();
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected Filter[] getFilters() {
        return new Filter[0];
    }

    @Override
    protected String requestApi() {
        return "";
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
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void downloadData() {
        // Each reload is routed to getShowPlus, which fills mItems itself through setDate.
        getShowPlus();
    }


    private void getShowPlus() {
        // A view model is fetched on every call, and its error and result observers are tied to
        // this activity's lifecycle.
        isShowPlusModel = CrudViewModelHelper.getCrudViewModel(mContext);
        isShowPlusModel.error().observe(this, error -> {
            showPlusVo = null;
            setDate();
        });
        // Limits records to ct between the period's start and end; without count4Chart both bounds
        // are 0.
        Filter[] filters = {RequestHelper.requestFilterBetween("ct",
                count4Chart != null ? count4Chart.startTime : 0L,
                count4Chart != null ? count4Chart.endTime : 0L)};
        Map parms = new HashMap<String, String>();
        // dateType carries the raw chartModel string, so the server gets the same mode constant
        // that drives setDate.
        parms.put("dateType", chartModel);
        parms.put("userId", userId);
        isShowPlusModel.create(AttendanceNetApi.ATTENDANCE_SHOW_PLUS, parms, filters, new ShowPlusVo()).observe(this, result -> {
            // The result is cast to ShowPlusVo, the type passed as the result template to create.
            showPlusVo = (ShowPlusVo) result;
            setDate();
        });
        // Called after both observers are attached, so the outcome of this refresh always reaches
        // setDate.
        isShowPlusModel.refresh();
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Only week and month rows drill down; in day mode a tap does nothing.
        if (chartModel.equalsIgnoreCase(ChartHelper.CHART_MODEL_WEEK) || chartModel.equalsIgnoreCase(ChartHelper.CHART_MODEL_MONTH)) {
            // The position is checked against mItems before the cast, so a tap outside the list is
            // ignored.
            if (position >= 0 && position < mItems.size()) {
                PunchTheClockVo punchTheClockVo = (PunchTheClockVo) mItems.get(position);
                chartModel = ChartHelper.CHART_MODEL_DAY;
                // The day is set from the record's ct before onSwitchChartModel passes the day
                // mode to count4Chart, so the reload covers that record's day.
                count4Chart.setDay(punchTheClockVo.ct);
                onSwitchChartModel();
            }
        }

    }


    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }
}
