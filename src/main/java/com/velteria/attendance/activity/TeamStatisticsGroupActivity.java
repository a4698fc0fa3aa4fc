/*
 * Shows one group's attendance statistics for a day, week or month period: a six-cell summary grid
 * in the top layout, and a per-member list held by the list base class. The period lives in a
 * PatrolTaskCount4Chart. Switching the model or stepping to the previous or next period refreshes
 * the time label and arrow state, then downloadData sends one request with a "ct" between-filter
 * plus dateType and groupId. Each response or error rebuilds the grid and the list through
 * setGroupDate, and a request counter drops callbacks from superseded requests. Grid cells and
 * list rows open detail screens that carry the current chartModel and groupId.
 */
package com.velteria.attendance.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.velteria.attendance.vo.TeamDataVo;
import com.velteria.attendance.vo.TeamStatisticsBottomVo;
import com.velteria.attendance.vo.TeamStatisticsTopVo;
import com.velteria.basecommonlibrary.constant.ChartHelper;
import com.velteria.patrol.vo.PatrolTaskCount4Chart;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.utils.GridDividerItemDecoration;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/attendance/TeamStatisticsGroupActivity")
public class TeamStatisticsGroupActivity extends AttendanceBaseListActivity {

    /**
     * Order matters: index i here is the grid position, so it matches the number mapping in
     * setGroupDate and positions 0–5 in the click listener.
     */
    private String[] topTitile = {"应出勤（人天）", "实际出勤（人天）", "迟到人数", "早退人数", "缺卡人数", "平均工时"};
    private List<TabDataListVo> topVoList = new LinkedList<>();
    private List<TabDataListVo> bottomVoList = new LinkedList<>();
    private SwipeRecyclerView recyclerView;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;
    private AttendanceAdapter attendanceAdapter;

    private TextViewPfScR dayTv;
    private TextViewPfScR weekTv;
    private TextViewPfScR monthTv;

    private ImageView leftImg;
    private ImageView rigthImg;

    private TextViewPfScM timeTv;

    /**
     * Holds the current period. Its startTime and endTime feed the request filter and the
     * work-hours screen, and canNext gates the right arrow.
     */
    private PatrolTaskCount4Chart count4Chart;

    /**
     * These three are set by ARouter injection at the start of onCreate. chartModel is later
     * overwritten by the day, week and month taps.
     */
    @Autowired
    public String groupId;
    @Autowired
    public String groupName;
    @Autowired
    public String chartModel;

    /**
     * A new view model is fetched on every request and stored here, replacing the previous one.
     */
    private BaseViewModel showPlusModel;
    /**
     * Last successful result, or null before the first response and after any error. It is read by
     * setGroupDate and NavigateWorkHour.
     */
    private TeamStatisticsBottomVo showPlusVo;
    /**
     * Bumped once per request. Each callback compares it with the value it captured, so only the
     * latest request may update the screen.
     */
    private int showPlusRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, so the chartModel extra is already set when the PatrolTaskCount4Chart
        // below is built from it.
        ARouter.getInstance().inject(this);
        // Made before the list base's onCreate asks for the first data with its period.
        count4Chart=new PatrolTaskCount4Chart(chartModel);
        super.onCreate(savedInstanceState);
        setCenterTitle(groupName);
        // initLayout finds the views and triggers the first load through onSwitchChartModel.
        // initListener must follow it, because it attaches to those views.
        initLayout();
        initListener();
    }

    private void initLayout() {
        // Position follows the topTitile order. Positions 0–4 open the list screen with a label,
        // position 5 opens work hours, and childPosition is ignored.
        listener=new BaseMutiTypeRecyclerAdapter.ItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, int childPosition) {
                if (position == 0) {
                    NavigateBeLate("应出勤人数");
                } else if (position == 1) {
                    NavigateBeLate("实际出勤人数");
                } else if (position == 2) {
                    NavigateBeLate("迟到人数");
                } else if (position == 3) {
                    NavigateBeLate("早退人数");
                } else if (position == 4) {
                    NavigateBeLate("缺卡人数");
                } else if (position == 5) {
                    NavigateWorkHour();
                }
            }
        };

        // All of these views live in the top layout supplied by getTopLayout.
        recyclerView = mBinding.topLayout.findViewById(R.id.statisitc_gridview);

        dayTv = mBinding.topLayout.findViewById(R.id.day_tv);
        weekTv = mBinding.topLayout.findViewById(R.id.week_tv);
        monthTv = mBinding.topLayout.findViewById(R.id.month_tv);

        leftImg = mBinding.topLayout.findViewById(R.id.left_arrow_imgview);
        timeTv = mBinding.topLayout.findViewById(R.id.time_tv);
        rigthImg = mBinding.topLayout.findViewById(R.id.right_arrow_imgview);

        // Highlights the tab for the chartModel passed in, and starts the first load for that
        // period.
        onSwitchChartModel();
    }

    private void initListener(){
        dayTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each tab only sets chartModel and reuses onSwitchChartModel, so the highlight,
                // period and data all follow from that one field.
                chartModel=ChartHelper.CHART_MODEL_DAY;
                onSwitchChartModel();
            }
        });

        weekTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel=ChartHelper.CHART_MODEL_WEEK;
                onSwitchChartModel();
            }
        });

        monthTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel=ChartHelper.CHART_MODEL_MONTH;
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

    /**
     * Stepping back has no lower bound here; only forward steps are checked.
     */
    private void onClickPrevious(){
        if(count4Chart!=null){
            count4Chart.onClickPrevious();
            updateChartData();
        }
    }

    private void onClickNext(){
        // canNext is checked again here even though updateChartData also disables the arrow when
        // there is no next period.
        if(count4Chart!=null && count4Chart.canNext()){
            count4Chart.onClickNext();
            updateChartData();
        }
    }

    private void onSwitchChartModel(){
        // Resets all three tabs to unselected, then highlights the one matching chartModel. A
        // value that matches none leaves every tab unselected.
        dayTv.setBackgroundColor(mContext.getColor(R.color.white));
        dayTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));
        weekTv.setBackgroundColor(mContext.getColor(R.color.white));
        weekTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));
        monthTv.setBackgroundColor(mContext.getColor(R.color.white));
        monthTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));

        if(ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)){//日
            dayTv.setBackgroundColor(mContext.getColor(R.color.color_primary_yellow));
            dayTv.setTextColor(mContext.getColor(R.color.black));
        }else if(ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)){//周
            weekTv.setBackgroundColor(mContext.getColor(R.color.color_primary_yellow));
            weekTv.setTextColor(mContext.getColor(R.color.black));
        }else if(ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)){//月
            monthTv.setBackgroundColor(mContext.getColor(R.color.color_primary_yellow));
            monthTv.setTextColor(mContext.getColor(R.color.black));
        }

        // The period object must learn the new model before updateChartData reads its summary
        // label and canNext.
        count4Chart.chartModelChange(chartModel);
        updateChartData();
    }

    /**
     * Sets the label and arrow from count4Chart. The load runs even when count4Chart is null, in
     * which case it uses a zero time range.
     */
    private void updateChartData() {
        if (count4Chart != null) {
            timeTv.setText(count4Chart.getSummaryWeek());

            if (!count4Chart.canNext()) {
                rigthImg.setEnabled(false);
                rigthImg.setImageResource(R.mipmap.ic_v3_not_next);
            } else {
                rigthImg.setEnabled(true);
                rigthImg.setImageResource(R.mipmap.ic_v3_can_next);
            }
        }

        downloadData();
    }

    @Override
    protected void downloadData() {
        showGroupPlus();
    }

    private void showGroupPlus() {
        // Example: the first call sets request to 1. If a week tap starts a second call before
        // that response arrives, showPlusRequest becomes 2, so the callbacks that captured 1
        // return early.
        final int request = ++showPlusRequest;
        showPlusModel = CrudViewModelHelper.getCrudViewModel(mContext);
        // On a failed request showPlusVo is reset first, so the grid is rebuilt with "-" cells
        // rather than the last successful result.
        showPlusModel.error().observe(this, error -> {
            if (request != showPlusRequest) return;
            showPlusVo = null;
            setGroupDate();
        });

        Filter[] filter = new Filter[1];
        // Both bounds stay 0 when there is no count4Chart.
        long startTime=0,endTime=0;
        if(count4Chart!=null) {
            startTime= count4Chart.startTime;
            endTime=count4Chart.endTime;
        }
        // Limits results to records whose "ct" lies between the current period's start and end.
        filter[0] = RequestHelper.requestFilterBetween("ct", startTime,endTime);
        Map map = new HashMap();
        // dateType carries the same chartModel string that selected the tab.
        map.put("dateType", chartModel);
        map.put("groupId",groupId);
        showPlusModel.create(AttendanceNetApi.ATTENDANCE_TEAM_STATS, map, filter, new TeamStatisticsBottomVo())
                .observe(this, data -> {
                    if (request != showPlusRequest) return;
                    showPlusVo = (TeamStatisticsBottomVo) data;
                    setGroupDate();
                });
        // Both observers are registered before the refresh, so they receive its result.
        showPlusModel.refresh();
    }

    /**
     * Rebuilds the grid and the list from scratch on every response or error. Each of the six
     * cells gets its title; with no result every cell shows "-", otherwise the numeric value as
     * text, e.g. a late count of 3 becomes "3".
     */
    private void setGroupDate() {
        topVoList.clear();
        bottomVoList.clear();

        for (int i = 0; i < topTitile.length; i++) {
            TeamStatisticsTopVo gridVo = new TeamStatisticsTopVo();
            gridVo.setTitle(topTitile[i]);

            if (showPlusVo == null) {
                if (i == 0) {
                    gridVo.setNumber("-");
                }
                if (i == 1) {
                    gridVo.setNumber("-");
                }
                if (i == 2) {
                    gridVo.setNumber("-");
                }
                if (i == 3) {
                    gridVo.setNumber("-");
                }
                if (i == 4) {
                    gridVo.setNumber("-");
                }
                if (i == 5) {
                    gridVo.setNumber("-");
                }
            } else {
                if (i == 0) {
                    gridVo.setNumber(showPlusVo.getAttendance() + "");
                }

                if (i == 1) {
                    gridVo.setNumber(showPlusVo.getActual() + "");
                }

                if (i == 2) {
                    gridVo.setNumber(showPlusVo.getLate() + "");
                }

                if (i == 3) {
                    gridVo.setNumber(showPlusVo.getLeaveEarly() + "");
                }
                if (i == 4) {
                    gridVo.setNumber(showPlusVo.getLackCard() + "");
                }
                if (i == 5) {
                    gridVo.setNumber(showPlusVo.getDuration() + "");
                }
            }

            topVoList.add(gridVo);
        }

        // Rows are tagged with the bottom layout type. They are editable only in the day model.
        // Null or empty data calls showEmpty, and the list is still cleared further down.
        if (showPlusVo != null && showPlusVo.getData() != null && showPlusVo.getData().size() > 0) {
            for (TeamDataVo dataVo : showPlusVo.getData()) {
                dataVo.setLayoutType(AttendanceItemType.TEAM_STATISTICS_BOTTOM);

                if(ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)){
                    dataVo.setEditState(true);
                }else{
                    dataVo.setEditState(false);
                }
            }

            bottomVoList.addAll(showPlusVo.getData());
        } else {
            showEmpty();
        }

        if (topVoList != null && topVoList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every rebuild. The divider is added only
            // when no decoration exists yet, so repeated rebuilds do not stack dividers.
            GridDividerItemDecoration divider = new GridDividerItemDecoration(1, getResources().getColor(R.color.bga_adapter_divider));
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(divider);
            attendanceAdapter = new AttendanceAdapter(topVoList,listener);
            if (attendanceAdapter != null) {
                recyclerView.setAdapter(attendanceAdapter);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // Replaces the base list's items with this result's rows, then asks the base class to
        // redraw.
        this.mItems.clear();
        this.mItems.addAll(bottomVoList);
        updateRecycleView();
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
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
    protected Filter[] getFilters() {
        return new Filter[0];
    }

    /**
     * Same result type that showGroupPlus passes to create.
     */
    @Override
    protected TeamStatisticsBottomVo getCrudResultClass() {
        return new TeamStatisticsBottomVo();
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected String requestApi() {
        // Returns an empty path; this screen's request is built in showGroupPlus instead.
        return "";
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        // Holds the summary grid, the day, week and month tabs, the arrows and the time label.
        return R.layout.fragment_team_statistics_layout;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // mItems is filled only with TeamDataVo rows by setGroupDate, so the cast holds for those
        // items.
        NavigateSingle((TeamDataVo) mItems.get(position));
    }

    /**
     * Passes the member's id, name and picture along with the current chartModel. The period
     * bounds are not passed.
     */
    private void NavigateSingle(TeamDataVo dataVo) {
        ARouter.getInstance().build("/attendance/SingleAttendanceActivity")
                .withString("userId",dataVo.getUserInfo().getUserId())
                .withString("userName",dataVo.getUserInfo().getUsername())
                .withString("userPic",dataVo.getUserInfo().getPicture())
                .withString("chartModel",chartModel)
                .navigation();
    }

    /**
     * Passes the label with chartModel and groupId. The period bounds are not passed.
     */
    private void NavigateBeLate(String title) {
        ARouter.getInstance().build("/attendance/BeLateListActivity")
                .withString("title", title)
                .withString("chartModel",chartModel)
                .withString("groupId",groupId)
                .navigation();
    }

    /**
     * Passes the current period bounds (0 when there is no count4Chart) and the duration from the
     * last result (0 before any result or after an error).
     */
    private void NavigateWorkHour(){
        ARouter.getInstance().build("/attendance/WorkHoursActivity")
                .withString("chartModel",chartModel)
                .withLong("startTime",count4Chart!=null ? count4Chart.startTime :0)
                .withLong("endTime",count4Chart!=null ? count4Chart.endTime :0)
                .withString("groupId",groupId)
                .withDouble("duration",showPlusVo!=null ? showPlusVo.getDuration() :0)
                .navigation();
    }
}
