/*
 * Shows team attendance statistics for one day, week or month period: a grid of six summary tiles
 * above a list of rows. onViewCreated runs initLayout, which finds the views, creates count4Chart
 * and calls onSwitchChartModel; that call chain goes through updateChartData to downloadData,
 * which makes the first request. downloadData picks a branch from the administrator flag.
 * Administrators get the admin endpoint, with attendance groups as rows. Other users get the team
 * endpoint, with member rows. chartModel and the start and end times of count4Chart are shared by
 * the requests and by every navigation extra. The last loaded result objects also feed the
 * work-hours page.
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
import com.velteria.attendance.vo.AttendanceGroupListVo;
import com.velteria.attendance.vo.TeamDataVo;
import com.velteria.attendance.vo.TeamStatisticsAdminVo;
import com.velteria.attendance.vo.TeamStatisticsBottomVo;
import com.velteria.attendance.vo.TeamStatisticsTopVo;
import com.velteria.basecommonlibrary.constant.ChartHelper;
import com.velteria.patrol.vo.PatrolTaskCount4Chart;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.utils.GridDividerItemDecoration;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/attendance/TeamStatisticsFragment")
public class TeamStatisticsFragment extends AttendanceBaseListFragment {

    /**
     * Stores the activity in the static mContext field before building the fragment; the color
     * lookups and administrator checks below all read it.
     */
    public static TeamStatisticsFragment instance(AppCompatActivity mContext) {
        TeamStatisticsFragment.mContext = mContext;
        return new TeamStatisticsFragment();
    }

    private ImageView leftImg, rigthImg;
    private TextViewPfScR dayTv, weekTv, monthTv;
    private TextViewPfScM timeTv;
    private SwipeRecyclerView recyclerView;

    private PatrolTaskCount4Chart count4Chart;
    /**
     * The current period mode; it starts as day, is changed by the three tabs, and is sent both as
     * the request's "dateType" and as the "chartModel" extra on every navigation.
     */
    private String chartModel = ChartHelper.CHART_MODEL_DAY;

    private AttendanceAdapter attendanceAdapter;
    /**
     * Handles taps on the six summary tiles; it is created in initLayout and passed to each new
     * AttendanceAdapter.
     */
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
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
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The superclass call comes first because mBinding must exist before initLayout searches
        // it. initLayout must also run before initListener, since the listeners attach to the
        // views it finds.
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initLayout();
        initListener();
    }

    @Override
    protected int getTopLayout() {
        return R.layout.fragment_team_statistics_layout;
    }

    private void initLayout() {
        // Tile positions follow the order of topTitile. Positions 0 to 4 open the list page,
        // titled by the tile's label, and position 5 opens the work-hours page. Any other position
        // does nothing.
        listener = new BaseMutiTypeRecyclerAdapter.ItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, int childPosition) {
                // The role only decides the isAll extra: true for administrators, false for
                // everyone else.
                if (UserSpXML.isAdministrator(mContext)) {
                    if (position == 0) {
                        NavigateBeLate("应出勤人数", true);
                    } else if (position == 1) {
                        NavigateBeLate("实际出勤人数", true);
                    } else if (position == 2) {
                        NavigateBeLate("迟到人数", true);
                    } else if (position == 3) {
                        NavigateBeLate("早退人数", true);
                    } else if (position == 4) {
                        NavigateBeLate("缺卡人数", true);
                    } else if (position == 5) {
                        NavigateWorkHour(true);
                    }

                } else {
                    if (position == 0) {
                        NavigateBeLate("应出勤人数", false);
                    } else if (position == 1) {
                        NavigateBeLate("实际出勤人数", false);
                    } else if (position == 2) {
                        NavigateBeLate("迟到人数", false);
                    } else if (position == 3) {
                        NavigateBeLate("早退人数", false);
                    } else if (position == 4) {
                        NavigateBeLate("缺卡人数", false);
                    } else if (position == 5) {
                        NavigateWorkHour(false);
                    }
                }

            }
        };

        // All of these views live in the top layout named by getTopLayout.
        recyclerView = mBinding.topLayout.findViewById(R.id.statisitc_gridview);
        dayTv = mBinding.topLayout.findViewById(R.id.day_tv);
        weekTv = mBinding.topLayout.findViewById(R.id.week_tv);
        monthTv = mBinding.topLayout.findViewById(R.id.month_tv);
        leftImg = mBinding.topLayout.findViewById(R.id.left_arrow_imgview);
        timeTv = mBinding.topLayout.findViewById(R.id.time_tv);
        rigthImg = mBinding.topLayout.findViewById(R.id.right_arrow_imgview);
        // count4Chart has to be assigned here, before onSwitchChartModel, because that method
        // calls it without a null check.
        this.count4Chart = new PatrolTaskCount4Chart(chartModel);
        // This call makes the first load: it highlights the day tab, then updateChartData
        // refreshes the period label and calls downloadData.
        onSwitchChartModel();
    }

    private void initListener() {
        // Each tab sets chartModel and reruns onSwitchChartModel. That call redraws the tab
        // colors, passes the mode to count4Chart and reloads.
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
        // The arrows move the period through count4Chart and then reload through updateChartData.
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
     * 上一页
     */
    private void onClickPrevious() {
        // Moving back checks only for a null count4Chart; count4Chart itself decides how far back
        // it can go.
        if (count4Chart != null) {
            count4Chart.onClickPrevious();
            updateChartData();
        }
    }

    /**
     * 下一页
     */
    private void onClickNext() {
        // Moving forward also requires canNext, so a tap is ignored once the last allowed period
        // is reached, even if the arrow were still enabled.
        if (count4Chart != null && count4Chart.canNext()) {
            count4Chart.onClickNext();
            updateChartData();
        }
    }

    private void onSwitchChartModel() {
        // All three tabs are first reset to white with yellow text, and then only the one matching
        // chartModel gets the yellow background with black text. A mode matching none of the three
        // leaves every tab in the reset style.
        dayTv.setBackgroundColor(mContext.getColor(R.color.white));
        dayTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));
        weekTv.setBackgroundColor(mContext.getColor(R.color.white));
        weekTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));
        monthTv.setBackgroundColor(mContext.getColor(R.color.white));
        monthTv.setTextColor(mContext.getColor(R.color.color_primary_yellow));
        if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            dayTv.setBackgroundColor(mContext.getColor(R.color.color_primary_yellow));
            dayTv.setTextColor(mContext.getColor(R.color.black));
        } else if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            weekTv.setBackgroundColor(mContext.getColor(R.color.color_primary_yellow));
            weekTv.setTextColor(mContext.getColor(R.color.black));
        } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            monthTv.setBackgroundColor(mContext.getColor(R.color.color_primary_yellow));
            monthTv.setTextColor(mContext.getColor(R.color.black));
        }
        // The new mode goes to count4Chart before updateChartData, so the label, the arrow state
        // and the request bounds all follow the new period.
        count4Chart.chartModelChange(chartModel);
        updateChartData();
    }

    /**
     * 更新图表时间
     */
    private void updateChartData() {
        if (count4Chart != null) {
            // The label text comes from count4Chart.getSummaryWeek. The right arrow is disabled
            // and given the not-next icon whenever canNext is false.
            timeTv.setText(count4Chart.getSummaryWeek());
            if (!count4Chart.canNext()) {
                rigthImg.setEnabled(false);
                rigthImg.setImageResource(R.mipmap.ic_v3_not_next);
            } else {
                rigthImg.setEnabled(true);
                rigthImg.setImageResource(R.mipmap.ic_v3_can_next);
            }
        }
        // The reload runs even when count4Chart is null; the requests then use 0 for both time
        // bounds.
        downloadData();
    }


    @Override
    protected Filter[] getFilters() {
        // No filters are given to the base list, because the two requests below build their own
        // time filter.
        return new Filter[0];
    }

    @Override
    protected void downloadData() {
        // The role is read again on every load, so the endpoint and the row type always follow the
        // current stored role.
        if (UserSpXML.isAdministrator(mContext)) {
            showAdminPlus();
        } else {
            showGroupPlus();
        }
    }

    /**
     * showPlusModel is replaced on every load. showAdminVo and showPlusVo keep the last parsed
     * result of each branch for the tiles and for NavigateWorkHour. The two lists are cleared and
     * rebuilt on each render.
     */
    private BaseViewModel showPlusModel;
    private TeamStatisticsAdminVo showAdminVo;
    private TeamStatisticsBottomVo showPlusVo;
    private List<TabDataListVo> topVoList = new LinkedList<>();
    private List<TabDataListVo> bottomVoList = new LinkedList<>();
    /**
     * There are six tile titles; index i here matches tile position i in the click listener and
     * the getter picked for index i in setAdminDate and setGroupDate.
     */
    private String[] topTitile = {"应出勤（人天）", "实际出勤（人天）", "迟到人数", "早退人数", "缺卡人数", "平均工时"};

    private void showAdminPlus() {
        showPlusModel = CrudViewModelHelper.getCrudViewModel(mContext);
        // On error the tiles are rebuilt with the existing showAdminVo, which is not cleared here.
        // They therefore keep the previous values, or show "-" if nothing has loaded yet.
        showPlusModel.error().observe(this, erro -> setAdminDate());
        Filter[] filters = new Filter[1];
        // Filters field "ct" between the period's start and end times, for example the bounds of
        // the selected day in day mode.
        filters[0] = RequestHelper.requestFilterBetween("ct", count4Chart != null ? count4Chart.startTime : 0, count4Chart != null ? count4Chart.endTime : 0);
        Map<String, String> params = new HashMap<>();
        params.put("dateType", chartModel);
        // The result observer is registered before refresh is called.
        showPlusModel.create(AttendanceNetApi.ATTENDANCE_ADMIN, params, filters, new TeamStatisticsAdminVo()).observe(this, result -> {
            showAdminVo = (TeamStatisticsAdminVo) result;
            setAdminDate();
        });
        showPlusModel.refresh();
    }

    /**
     * Builds the admin tiles and group rows from showAdminVo and hands the rows to the base list.
     */
    private void setAdminDate() {
        topVoList.clear();
        bottomVoList.clear();
        for (int i = 0; i < topTitile.length; i++) {
            TeamStatisticsTopVo teamStatisticsTopVo = new TeamStatisticsTopVo();
            teamStatisticsTopVo.setTitle(topTitile[i]);
            // With no result, every tile shows "-". Otherwise each number is turned into text by
            // appending "", so a late count of 3 reads "3".
            if (showAdminVo == null) {
                if (i == 0) {
                    teamStatisticsTopVo.setNumber("-");
                }
                if (i == 1) {
                    teamStatisticsTopVo.setNumber("-");
                }
                if (i == 2) {
                    teamStatisticsTopVo.setNumber("-");
                }
                if (i == 3) {
                    teamStatisticsTopVo.setNumber("-");
                }
                if (i == 4) {
                    teamStatisticsTopVo.setNumber("-");
                }
                if (i == 5) {
                    teamStatisticsTopVo.setNumber("-");
                }

            } else {
                if (i == 0) {
                    teamStatisticsTopVo.setNumber(showAdminVo.getAttendance() + "");
                }
                if (i == 1) {
                    teamStatisticsTopVo.setNumber(showAdminVo.getActual() + "");
                }
                if (i == 2) {
                    teamStatisticsTopVo.setNumber(showAdminVo.getLate() + "");
                }
                if (i == 3) {
                    teamStatisticsTopVo.setNumber(showAdminVo.getLeaveEarly() + "");
                }
                if (i == 4) {
                    teamStatisticsTopVo.setNumber(showAdminVo.getLackCard() + "");
                }
                if (i == 5) {
                    teamStatisticsTopVo.setNumber(showAdminVo.getDuration() + "");
                }
            }
            topVoList.add(teamStatisticsTopVo);
        }

        // The groups are copied before reversing, so the list inside showAdminVo keeps the server
        // order. For example, [A, B, C] is shown as C, B, A. showEmpty is called when there are no
        // groups.
        if (showAdminVo != null && showAdminVo.getGroup() != null && showAdminVo.getGroup().size() > 0) {
            List<AttendanceGroupListVo> groups = new ArrayList<>(showAdminVo.getGroup());
            Collections.reverse(groups);
            bottomVoList.addAll(groups);
        } else {
            showEmpty();
        }
        if (topVoList != null && topVoList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A three-column grid lays the six tiles out as two rows of three. The divider is
            // added only when the view has no decoration yet, which keeps repeated loads from
            // stacking dividers.
            GridDividerItemDecoration divider = new GridDividerItemDecoration(1, getContext().getResources().getColor(R.color.bga_adapter_divider));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(divider);
            // A new adapter is built from topVoList on every render, bound to the shared tile
            // listener.
            attendanceAdapter = new AttendanceAdapter(topVoList, listener);
            if (attendanceAdapter != null) {
                recyclerView.setAdapter(attendanceAdapter);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // mItems is the base class's list data; it is replaced with the new rows and then redrawn.
        mItems.clear();
        mItems.addAll(bottomVoList);
        updateRecycleView();
    }

    private void showGroupPlus() {
        // This mirrors showAdminPlus, with the team statistics endpoint and TeamStatisticsBottomVo
        // as the result type.
        showPlusModel = CrudViewModelHelper.getCrudViewModel(mContext);
        // On error showPlusVo is reset, so the tiles fall back to "-" rather than the last result.
        showPlusModel.error().observe(this, erro -> {
            showPlusVo = null;
            setGroupDate();
        });
        Filter[] filters = new Filter[1];
        // Uses the same "ct" time filter and the same dateType parameter as the admin request.
        filters[0] = RequestHelper.requestFilterBetween("ct", count4Chart != null ? count4Chart.startTime : 0, count4Chart != null ? count4Chart.endTime : 0);
        Map<String, String> params = new HashMap<>();
        params.put("dateType", chartModel);
        showPlusModel.create(AttendanceNetApi.ATTENDANCE_TEAM_STATS, params, filters, new TeamStatisticsBottomVo()).observe(this, result -> {
            showPlusVo = (TeamStatisticsBottomVo) result;
            setGroupDate();
        });
        showPlusModel.refresh();
    }

    /**
     * This field is set from the "isGroupLeader" route argument by the generated ARouter injector.
     */
    @Autowired
    public boolean isGroupLeader;//true:团队负责人 false:成员

    /**
     * Builds the team tiles and member rows from showPlusVo, using the same tile rules as
     * setAdminDate.
     */
    private void setGroupDate() {
        topVoList.clear();
        bottomVoList.clear();
        for (int i = 0; i < topTitile.length; i++) {
            TeamStatisticsTopVo teamStatisticsTopVo = new TeamStatisticsTopVo();
            teamStatisticsTopVo.setTitle(topTitile[i]);
            if (showPlusVo == null) {
                if (i == 0) {
                    teamStatisticsTopVo.setNumber("-");
                }
                if (i == 1) {
                    teamStatisticsTopVo.setNumber("-");
                }
                if (i == 2) {
                    teamStatisticsTopVo.setNumber("-");
                }
                if (i == 3) {
                    teamStatisticsTopVo.setNumber("-");
                }
                if (i == 4) {
                    teamStatisticsTopVo.setNumber("-");
                }
                if (i == 5) {
                    teamStatisticsTopVo.setNumber("-");
                }

            } else {
                if (i == 0) {
                    teamStatisticsTopVo.setNumber(showPlusVo.getAttendance() + "");
                }
                if (i == 1) {
                    teamStatisticsTopVo.setNumber(showPlusVo.getActual() + "");
                }
                if (i == 2) {
                    teamStatisticsTopVo.setNumber(showPlusVo.getLate() + "");
                }
                if (i == 3) {
                    teamStatisticsTopVo.setNumber(showPlusVo.getLeaveEarly() + "");
                }
                if (i == 4) {
                    teamStatisticsTopVo.setNumber(showPlusVo.getLackCard() + "");
                }
                if (i == 5) {
                    teamStatisticsTopVo.setNumber(showPlusVo.getDuration() + "");
                }
            }
            topVoList.add(teamStatisticsTopVo);
        }
        if (showPlusVo != null && showPlusVo.getData() != null && showPlusVo.getData().size() > 0) {
            for (TeamDataVo teamDataVo : showPlusVo.getData()) {
                // Each server row object is changed in place. It gets the bottom item layout type,
                // and editState is true only in day mode, so week and month rows are shown with
                // editState false.
                teamDataVo.setLayoutType(AttendanceItemType.TEAM_STATISTICS_BOTTOM);
                if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
                    teamDataVo.setEditState(true);
                } else {
                    teamDataVo.setEditState(false);
                }
            }
            // Unlike the admin groups, member rows keep the server order.
            bottomVoList.addAll(showPlusVo.getData());
        } else {
            showEmpty();
        }
        if (topVoList != null && topVoList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            GridDividerItemDecoration divider = new GridDividerItemDecoration(1, getContext().getResources().getColor(R.color.bga_adapter_divider));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(divider);
            attendanceAdapter = new AttendanceAdapter(topVoList, listener);
            if (attendanceAdapter != null) {
                recyclerView.setAdapter(attendanceAdapter);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        mItems.clear();
        mItems.addAll(bottomVoList);
        updateRecycleView();
    }

    /**
     * The bounds check skips taps outside mItems.
     */
    @Override
    protected void onRecycleViewItemClick(View v, int position) {
        if (position >= 0 && position < mItems.size()) {
            // The cast depends on the role at tap time. Administrator rows are
            // AttendanceGroupListVo and all other rows are TeamDataVo, matching what setAdminDate
            // and setGroupDate put into mItems.
            if (UserSpXML.isAdministrator(mContext)) {
                NavigateGroupStatistics((AttendanceGroupListVo) mItems.get(position));
            } else {
                NavigateSingle((TeamDataVo) mItems.get(position));
            }
        }
    }

    /**
     * Opens one group's statistics, passing its id, name and the current period mode.
     */
    private void NavigateGroupStatistics(AttendanceGroupListVo teamDataVo) {
        ARouter.getInstance().build("/attendance/TeamStatisticsGroupActivity")
                .withString("groupId", teamDataVo.id)
                .withString("groupName", teamDataVo.getName())
                .withString("chartModel", chartModel)
                .navigation();
    }

    /**
     * Opens one member's attendance, with user id, name and picture taken from the row's userInfo.
     */
    private void NavigateSingle(TeamDataVo teamDataVo) {
        ARouter.getInstance().build("/attendance/SingleAttendanceActivity")
                .withString("userId", teamDataVo.getUserInfo().getUserId())
                .withString("userName", teamDataVo.getUserInfo().getUsername())
                .withString("userPic", teamDataVo.getUserInfo().getPicture())
                .withString("chartModel", chartModel)
                .navigation();
    }

    /**
     * isAll carries the administrator flag, and the title is the Chinese label chosen in the tile
     * listener.
     */
    private void NavigateBeLate(String title, boolean isAdmin) {
        ARouter.getInstance().build("/attendance/BeLateListActivity")
                .withString("title", title)
                .withBoolean("isAll", isAdmin)
                .withString("chartModel", chartModel)
                .navigation();
    }

    private void NavigateWorkHour(boolean isAdmin) {
        double duration = 0;
        // the statistics may not have loaded (request error), keep 0 then
        if (isAdmin) {
            duration = showAdminVo != null ? showAdminVo.getDuration() : 0;
        } else {
            duration = showPlusVo != null ? showPlusVo.getDuration() : 0;
        }
        // Passes the same period bounds the requests used, or 0 when count4Chart is null, along
        // with the loaded average duration.
        ARouter.getInstance().build("/attendance/WorkHoursActivity")
                .withBoolean("isAll", isAdmin)
                .withString("chartModel", chartModel)
                .withLong("startTime", count4Chart != null ? count4Chart.startTime : 0)
                .withLong("endTime", count4Chart != null ? count4Chart.endTime : 0)
                .withDouble("duration", duration)
                .navigation();
    }

    /**
     * 访问接口
     *
     * @return
     */
    @Override
    protected String requestApi() {
        // Returns an empty string; this page's data comes from showPlusModel instead of the base
        // list request.
        return "";
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected TeamStatisticsBottomVo getCrudResultClass() {
        // Provides TeamStatisticsBottomVo as the base class's result type, the same type the team
        // request uses.
        return new TeamStatisticsBottomVo();
    }


    @Override
    protected void loadedError() {

    }

    /**
     * layoutmanager
     *
     * @return
     */
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Returns null; the grid's layout manager is set directly in setAdminDate and
        // setGroupDate.
        return null;
    }

    /**
     * 重新刷新
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the fragment is reported visible, so coming back to this page fetches
        // fresh figures for the current period.
        if (isVisibleToUser) {
            downloadData();
        }
    }
}
