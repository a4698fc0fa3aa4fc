/*
 * Shows patrol statistics for one space: totals at the top, a line chart of counts per period, and
 * a list of patrol records. onCreate injects the intent extras, then initLayout builds the views
 * and starts the downloads. Each download observes a view model and writes its result into the
 * views. count4Chart holds the current period and axis data, which the chart, its marker and the
 * time filters all read. Administrators can pick a person in a popup, which sets userId and reruns
 * all four downloads; other users are always filtered by their own account id.
 */
package com.velteria.patrol.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.constant.ChartHelper;
import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.highlight.Highlight;
import com.velteria.mikephil.charting.listener.ChartTouchListener;
import com.velteria.mikephil.charting.listener.OnChartGestureListener;
import com.velteria.mikephil.charting.listener.OnChartValueSelectedListener;
import com.velteria.patrol.PatrolTaskCountBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.patrol.mpChartFormatter.CustomIndexAxisValueFormatter;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.utils.PatrolChartHelper;
import com.velteria.patrol.views.LineChartMarkView;
import com.velteria.patrol.vo.InspectionEs;
import com.velteria.patrol.vo.PatrolRecordCount;
import com.velteria.patrol.vo.PatrolTaskCount4Chart;
import com.velteria.patrol.vo.PatrolTaskCount4ChartResult;
import com.velteria.patrol.vo.Task;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.mpchart.manager.LineChartManager;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.TextViewPfScL;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;
import com.velteria.viewfactory.vo.UserListItem;

import java.text.Collator;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import network.NetApi;

@Route(path = "/patrol/PatrolTaskCountActivity1")
public class PatrolTaskCountActivity1 extends V3CrudActivity<InspectionEs> implements OnChartGestureListener, OnChartValueSelectedListener {


    /**
     * Binding for the activity layout; set once in initLayout, before any view or download code
     * touches it.
     */
    private PatrolTaskCountBinding mBinding;
    private TextViewPfScM patrolTimesTv;
    private TextViewPfScM abnormalCountTv;
    private TextViewPfScM missingCountTv;
    private TextViewPfScM accuratyCountTv;
    /**
     * Shows the "as of this morning/afternoon" time tip; written on every updateTopCountUI call,
     * even before data arrives.
     */
    private TextViewPfScL patrolDateTipTv;
    private PatrolMutiTypeRecyclerAdapter patrolMutiTypeRecyclerAdapter;

    @Autowired
    public Task patrolTask;//巡更任务
    @Autowired
    public String propSpaceId;//空间id

    /**
     * Replaced wholesale by each record-list result rather than appended to.
     */
    private List<InspectionEs> patrolRecordList = new LinkedList<>();//巡更列表

    /**
     * Created in initChart during onCreate; later code assumes it exists. Its startTime and
     * endTime bound the time filters, and its axisVals feed the marker.
     */
    private PatrolTaskCount4Chart count4Chart;//巡更统计图表

    private LineChartManager lineChartManager;
    private List<PatrolTaskCount4ChartResult> patrolCountChartList = new LinkedList<>();//后台数据

    /**
     * Starts as day mode. The tab listeners change it, and it is sent as "dev_dateType" with each
     * chart request.
     */
    private String chartModel = ChartHelper.CHART_MODEL_DAY;

    private CrudListViewModel patrolChartCountListVM;
    private CrudListViewModel recordListVM;
    /**
     * Shared by downloadPatrolCountVM and downloadCountVM, so it holds whichever view model was
     * requested last.
     */
    private BaseViewModel patrolCountVM;

    private SnapViewPopHelper snapViewPopHelper;
    private SnapView userSnapView;
    /**
     * Empty until an administrator picks someone in the popup. It is sent as the user filter only
     * for administrators.
     */
    private String userId="";


    /**
     * The injection runs before super.onCreate and initLayout. The filters and request maps built
     * during layout then see the injected propSpaceId rather than null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
    }

    /**
     * 下载最前的显示次数
     */
    private void downloadPatrolCountVM() {
        // Loads the unfiltered totals for the top block. An administrator's request carries the
        // selected userId; anyone else's carries their own account id.
        patrolCountVM = CrudViewModelHelper.getCrudViewModel(this);
        // Errors are observed but ignored, so a failed load leaves the previous numbers on screen.
        patrolCountVM.error().observe(this, o -> {
        });
        Map arrayMap = new HashMap<>();
        arrayMap.put("propSpaceId", propSpaceId);
        if (UserSpXML.isAdministrator(this)) {
            arrayMap.put("userId", userId);
        } else {
            arrayMap.put("userId", UserSpXML.getUacId(this));
        }
        patrolCountVM.create(PatrolNetApi.PATROL_RECORD_COUNT, arrayMap, new PatrolRecordCount()).observe(this, o -> {
            if (o != null) {
                updateTopCountUI((PatrolRecordCount) o);
            }
        });
    }

    /**
     * 巡更记录总数统计
     */
    private void downloadCountVM() {
        // Same endpoint as downloadPatrolCountVM, but restricted to the chart's current period.
        // The result fills the counters under the chart, not the top block.
        patrolCountVM = CrudViewModelHelper.getCrudViewModel(this);
        patrolCountVM.error().observe(this, o -> {
        });
        Map arrayMap = new HashMap<>();
        arrayMap.put("propSpaceId", propSpaceId);
        if (UserSpXML.isAdministrator(this)) {
            arrayMap.put("userId", userId);
        } else {
            arrayMap.put("userId", UserSpXML.getUacId(this));
        }
        // Before count4Chart exists, both bounds fall back to 0.
        long startTime = count4Chart != null ? count4Chart.startTime : 0L;
        long endTime = count4Chart != null ? count4Chart.endTime : 0L;
        // getFilters returns two filters (space and user), so copying into a length-3 array leaves
        // slot 2 free for the time range. For example, [space, user] becomes [space, user, miTime
        // between start and end].
        Filter[] currentFilter = Arrays.copyOf(getFilters(), 3);
        currentFilter[2] = RequestHelper.requestFilterBetween("miTime", startTime, endTime);
        patrolCountVM.create(PatrolNetApi.PATROL_RECORD_COUNT, arrayMap, currentFilter, new PatrolRecordCount()).observe(this, o -> {
            if (o != null) {
                updateCountUI((PatrolRecordCount) o);
            }
        });
    }

    /**
     * 下载图表数据
     */
    private void downloadPatrolChartCount() {
        // Pulls per-period chart points for the current range and chart mode. The observer swaps
        // in the new list and redraws, and refresh() starts the load after the observer is
        // attached.
        patrolChartCountListVM = CrudViewModelHelper.getCrudListViewModel(this);
        patrolChartCountListVM.error().observe(this, o -> {
        });
        Map arrayMap = new HashMap<>();
        long startTime = count4Chart != null ? count4Chart.startTime : 0L;
        long endTime = count4Chart != null ? count4Chart.endTime : 0L;
        Filter[] currentFilter = Arrays.copyOf(getFilters(), 3);
        // The chart range filters on insp_executionTime, while downloadCountVM filters the counts
        // on miTime.
        currentFilter[2] = RequestHelper.requestFilterBetween("insp_executionTime", startTime, endTime);
        arrayMap.put("dev_dateType", chartModel);
        patrolChartCountListVM.pullList(PatrolNetApi.PATROL_TASK_COUNT_4_CHART, currentFilter,
                999, arrayMap, new PatrolTaskCount4ChartResult()).observe(this, result -> {
            patrolCountChartList = result;
            updatePatrolCountChart();
        });
        patrolChartCountListVM.refresh();
    }

    /**
     * Hands the downloaded points to count4Chart to rebuild its axis values, then redraws from it.
     * Without count4Chart, only the redraw runs.
     */
    private void updatePatrolCountChart() {
        if (count4Chart != null) {
            count4Chart.updateXyVal(patrolCountChartList);
        }
        updateChartData();
    }


    /**
     * 巡更记录列表
     */
    private void initRecordListVM() {
        // Loads the record list for the current space and user with no time range. The sort is set
        // before pullList, and refresh() is called only after the observer is registered.
        recordListVM = CrudViewModelHelper.getCrudListViewModel(this);
        recordListVM.error().observe(this, o -> {
        });
        Sort[] sorts = {new Sort("insp_executionTime", true)};
        recordListVM.refreshSort(sorts);
        recordListVM.pullList(PatrolNetApi.PATROL_RECORD_ES_LIST, getFilters(),
                999, new InspectionEs()).observe(this, result -> {
            patrolRecordList = result;
            updatePatrolRecords();
        });
        recordListVM.refresh();
    }


    /**
     * 更新巡更记录列表
     */
    private void updatePatrolRecords() {
        // The record section is only made visible here and is not hidden again, so an empty result
        // after a non-empty one leaves it shown.
        if (patrolRecordList.size() > 0) {
            mBinding.recordUiLayout.setVisibility(View.VISIBLE);
        }
        if (mBinding.swipeRecyclerView != null) {
            // Each result installs a fresh layout manager and a new adapter over the new list,
            // instead of notifying an existing adapter.
            mBinding.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            patrolMutiTypeRecyclerAdapter = new PatrolMutiTypeRecyclerAdapter(patrolRecordList);
            if (patrolMutiTypeRecyclerAdapter != null) {
                mBinding.swipeRecyclerView.setAdapter(patrolMutiTypeRecyclerAdapter);
            }

        }
    }

    /**
     * The order matters. setView must come first because every later step reads mBinding.
     * initTopLayout also runs initChart, which starts the chart and period-count downloads; then
     * the tab listeners are wired, and the top totals and record list are requested.
     */
    private void initLayout() {
        mBinding = (PatrolTaskCountBinding) setView(R.layout.activity_patrol_task_count_layout);

        initTopLayout();
        initChartListener();
        downloadPatrolCountVM();//巡更总数
        initRecordListVM();
    }

    /**
     * 初始化top view
     */
    private void initTopLayout() {
        // Binds the three counter tiles. Each shares a layout with icon_imgview, count_tv and
        // tip_tv, so the same ids are looked up under each tile's parent.
        patrolTimesTv = mBinding.includeTaskCountLayout.patrolCountTv;
        patrolDateTipTv = mBinding.includeTaskCountLayout.countTimeTipTv;
        RoundImageView countAbnormalIv = mBinding.includeTaskCountLayout.countAbnormalLayout.findViewById(R.id.icon_imgview);
        countAbnormalIv.setImageResource(R.mipmap.ic_v3_tip_error);
        abnormalCountTv = mBinding.includeTaskCountLayout.countAbnormalLayout.findViewById(R.id.count_tv);
        TextViewPfScR tipAbnolmalTv = mBinding.includeTaskCountLayout.countAbnormalLayout.findViewById(R.id.tip_tv);
        tipAbnolmalTv.setText("发现异常");

        RoundImageView missingCountIv = mBinding.includeTaskCountLayout.countMissingLayout.findViewById(R.id.icon_imgview);
        missingCountIv.setImageResource(R.mipmap.ic_v3_normal);
        // The "missing" tile is relabelled and fed the normal count in updateTopCountUI.
        missingCountTv = mBinding.includeTaskCountLayout.countMissingLayout.findViewById(R.id.count_tv);
        TextViewPfScR tipMissingTv = mBinding.includeTaskCountLayout.countMissingLayout.findViewById(R.id.tip_tv);
        tipMissingTv.setText("正常");


        RoundImageView AccuratyCountIv = mBinding.includeTaskCountLayout.countAccuracyRatesLayout.findViewById(R.id.icon_imgview);
        AccuratyCountIv.setImageResource(R.mipmap.ic_v3_time);
        // Only the icon of the accuracy tile is set before the tile is hidden, and no text view is
        // bound for it.
        mBinding.includeTaskCountLayout.countAccuracyRatesLayout.setVisibility(View.GONE);

        initChart();
        // Passing null skips the counters but still writes the time tip, so it shows before the
        // first download returns.
        updateTopCountUI(null);

        userSnapView= mBinding.includeTaskCountLayout.filterLayout;
        // The person filter is shown only to administrators, which matches the user-id branches in
        // getFilters and the count requests.
        if (UserSpXML.isAdministrator(this)) {
            userSnapView.setVisibility(View.VISIBLE);
        } else {
            userSnapView.setVisibility(View.GONE);
        }
        userSnapView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                initUserPop();
            }
        });
    }

    private void initUserPop(){


        // A new helper and popup are built on every click, so the list is requested each time the
        // filter is opened.
        snapViewPopHelper = new SnapViewPopHelper(mContext,userSnapView);
        // The label only resets when no user is selected. userId keeps its old value until
        // onSelectFinish.
        if (TextUtils.isEmpty(userId)) {
            userSnapView.setSnapText("全部人员");
        }
        snapViewPopHelper.createSnapViewPop(userSnapView, NetApi.INSPERCT_MEMBER_LIST,true,
                "user", new UserListItem(), new MutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List dataList) {
                        if(dataList !=null && dataList.size() >0){
                            // Sorts people by username using Chinese collation, then numbers them
                            // in that order. Each item's pos matches its index, and its id and
                            // display name come from the user info.
                            Collections.sort(dataList, new Comparator<UserListItem>() {
                                @Override
                                public int compare(UserListItem o1, UserListItem o2) {
                                    String name1 = o1.getUserInfo().getUsername();
                                    String name2 = o2.getUserInfo().getUsername();
                                    Comparator cmp = Collator.getInstance(Locale.CHINESE);
                                    return cmp.compare(name1, name2);
                                }
                            });
                            for (int i =0;i< dataList.size(); i++){
                                UserListItem userListItem = (UserListItem) dataList.get(i);
                                userListItem.setPos(i);
                                userListItem.setId(userListItem.getUserInfo().getUserId());
                                userListItem.setShowName(userListItem.getUserInfo().getUsername());
                            }
                        }

                    }
                },
                new MutiListPopWindowHelper.PopListItemClickListener() {
            @Override
            public void onPopListItemClick(View view, int tab, int position, Object data) {

            }

            @Override
            public void onSelectFinish(Map tabDataMap) {
                // The selection is read from key 0 of the tab map. An empty id maps to "", which
                // clears the person filter for the following requests.
                TabDataListVo dataListVo = (TabDataListVo) tabDataMap.get(0);
                if(TextUtils.isEmpty(dataListVo.getId())){
                    userId = "";
                }else{
                    userId = dataListVo.getId();
                }
                // The "全部" entry is shown with the longer "全部人员" label.
                if(dataListVo.getShowName().equalsIgnoreCase("全部")){
                    userSnapView.setSnapText("全部人员");
                }else{
                    userSnapView.setSnapText(dataListVo.getShowName());
                }
                // A new person changes every user filter, so the chart, period counts, top totals
                // and record list are all reloaded.
                downloadPatrolChartCount();
                downloadCountVM();
                downloadPatrolCountVM();
                initRecordListVM();
            }
        });
    }

    private void initChart() {
        // Builds count4Chart for the current mode and draws the empty chart first. Then it
        // requests the chart points and period counts, both of which read count4Chart's range.
        count4Chart = new PatrolTaskCount4Chart(chartModel);
        lineChartManager = new LineChartManager(this, mBinding.includeTaskCountChartLayout.chartLayout);
        setMarkerView(this);
        updateChartData();

        downloadPatrolChartCount();
        downloadCountVM();
    }


    public void setMarkerView(Context context) {
        CustomIndexAxisValueFormatter customIndexAxisValueFormatter = new CustomIndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }

            @Override
            public PatrolTaskCount4Chart.AxisEntry getData(float value) {
                // Maps a marker's x value to an axis entry by truncating it to an index; for
                // example, 2.7 reads axisVals.get(2).
                return count4Chart.axisVals.get((int) value);
            }
        };
        LineChartMarkView mv = new LineChartMarkView(context, customIndexAxisValueFormatter);
        mv.setChartView(mBinding.includeTaskCountChartLayout.chartLayout);  // For bounds control
        mBinding.includeTaskCountChartLayout.chartLayout.setMarker(mv); // Set the marker to the chart
        mBinding.includeTaskCountChartLayout.chartLayout.invalidate();

    }

    /**
     * Redraws from count4Chart's current state. It sets the y-axis, plots the line, writes the
     * period summary into both time labels, and enables the right arrow only while a later period
     * exists.
     */
    private void updateChartData() {
        if (count4Chart != null) {
            updateYAxis(count4Chart.getYAxisMax(), count4Chart.getYAxisAverage());
            setData();
            mBinding.includeTaskCountChartLayout.timeTv.setText(count4Chart.getSummary());
            mBinding.includeTaskCountChartLayout.selectedTimeTv.setText(count4Chart.getSummary());
            if (!count4Chart.canNext()) {
                mBinding.includeTaskCountChartLayout.rightArrowImgview.setEnabled(false);
                mBinding.includeTaskCountChartLayout.rightArrowImgview.setImageResource(R.mipmap.ic_v3_not_next);
            } else {
                mBinding.includeTaskCountChartLayout.rightArrowImgview.setEnabled(true);
                mBinding.includeTaskCountChartLayout.rightArrowImgview.setImageResource(R.mipmap.ic_v3_can_next);
            }
        }
    }

    private void updateYAxis(float max, float average) {
        // The right y-axis runs from 0 to the data maximum. A limit line with an empty label marks
        // the average.
        lineChartManager.updateRightYAxisData(max, 0);
        lineChartManager.setRightYAxisLimitLine(average, "", getColor(R.color.color_status_green));
    }

    private void setData() {
        if (count4Chart == null)
            return;

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.chart_gradient_line);
        PatrolChartHelper.showLineChart(this, lineChartManager, count4Chart, drawable);
    }

    /**
     * 更新Top
     *
     * @param patrolRecordCount
     */
    private void updateTopCountUI(PatrolRecordCount patrolRecordCount) {
        // With a null count, the three numbers keep their old text and only the time tip is
        // refreshed.
        if (patrolRecordCount != null) {
            patrolTimesTv.setText(patrolRecordCount.allCount + "");
            abnormalCountTv.setText(patrolRecordCount.abnormal + "");
            missingCountTv.setText(patrolRecordCount.normal + "");
        }
        long time = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        // Calendar.AM_PM is 0 (Calendar.AM) before noon, which selects the 上午 prefix; otherwise
        // the 下午 prefix is used.
        if (mCalendar.get(Calendar.AM_PM) == 0) {
            patrolDateTipTv.setText("截止到今天上午" + DateUtil.getCurrentYMDHM() + "分");
        } else {
            patrolDateTipTv.setText("截止到今天下午" + DateUtil.getCurrentYMDHM() + "分");
        }
    }


    /**
     * 更新UI
     *
     * @param patrolRecordCount
     */
    private void updateCountUI(PatrolRecordCount patrolRecordCount) {
        if (patrolRecordCount != null) {
            // Fills the counters under the chart from the period-limited count, and hides the
            // missed-count block whenever a result arrives.
            mBinding.includeTaskCountChartLayout.patrolCountTv.setText(patrolRecordCount.allCount + "");
            mBinding.includeTaskCountChartLayout.patrolAbnormalCountTv.setText(patrolRecordCount.abnormal + "");
            mBinding.includeTaskCountChartLayout.patrolMissCountLayout.setVisibility(View.GONE);
        }

    }

    private void initChartListener() {
        // Each mode tab only stores its mode; onSwitchChartModel then restyles the tabs and
        // reloads.
        mBinding.includeTaskCountChartLayout.dayTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                chartModel = ChartHelper.CHART_MODEL_DAY;
                onSwitchChartModel();
            }
        });
        mBinding.includeTaskCountChartLayout.weekTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                chartModel = ChartHelper.CHART_MODEL_WEEK;
                onSwitchChartModel();
            }
        });
        mBinding.includeTaskCountChartLayout.monthTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                chartModel = ChartHelper.CHART_MODEL_MONTH;
                onSwitchChartModel();
            }
        });
        mBinding.includeTaskCountChartLayout.yearTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                chartModel = ChartHelper.CHART_MODEL_YEAR;
                onSwitchChartModel();
            }
        });
        mBinding.includeTaskCountChartLayout.leftArrowImgview.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onClickPrevious();
            }
        });
        mBinding.includeTaskCountChartLayout.rightArrowImgview.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onClickNext();
            }
        });
    }

    /**
     * 上一个
     */
    private void onClickPrevious() {
        // Steps back with no limit check. The chart is redrawn at once from the shifted range,
        // then the points and counts for that range are requested.
        if (count4Chart != null) {
            count4Chart.onClickPrevious();
            updateChartData();
            downloadPatrolChartCount();
            downloadCountVM();
        }
    }

    /**
     * 下一个
     */
    private void onClickNext() {
        if (count4Chart != null) {
            // The next step is checked with canNext, which also decides whether updateChartData
            // enables the right arrow.
            if (count4Chart.canNext()) {
                count4Chart.onClickNext();
                updateChartData();
                downloadPatrolChartCount();
                downloadCountVM();
            }
        }
    }

    /**
     * 切换模式
     */
    private void onSwitchChartModel() {
        //reset
        mBinding.includeTaskCountChartLayout.dayTv.setBackgroundColor(getColor(R.color.white));
        // All four tabs are first reset to the unselected look, so only the tab matching
        // chartModel ends up highlighted.
        mBinding.includeTaskCountChartLayout.dayTv.setTextColor(getColor(R.color.color_primary_yellow));

        mBinding.includeTaskCountChartLayout.weekTv.setBackgroundColor(getColor(R.color.white));
        mBinding.includeTaskCountChartLayout.weekTv.setTextColor(getColor(R.color.color_primary_yellow));

        mBinding.includeTaskCountChartLayout.monthTv.setBackgroundColor(getColor(R.color.white));
        mBinding.includeTaskCountChartLayout.monthTv.setTextColor(getColor(R.color.color_primary_yellow));

        mBinding.includeTaskCountChartLayout.yearTv.setBackgroundColor(getColor(R.color.white));
        mBinding.includeTaskCountChartLayout.yearTv.setTextColor(getColor(R.color.color_primary_yellow));

        //set
        if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            mBinding.includeTaskCountChartLayout.dayTv.setBackgroundColor(getColor(R.color.color_primary_yellow));
            mBinding.includeTaskCountChartLayout.dayTv.setTextColor(getColor(R.color.black));

        } else if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            mBinding.includeTaskCountChartLayout.weekTv.setBackgroundColor(getColor(R.color.color_primary_yellow));
            mBinding.includeTaskCountChartLayout.weekTv.setTextColor(getColor(R.color.black));

        } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            mBinding.includeTaskCountChartLayout.monthTv.setBackgroundColor(getColor(R.color.color_primary_yellow));
            mBinding.includeTaskCountChartLayout.monthTv.setTextColor(getColor(R.color.black));

        } else if (ChartHelper.CHART_MODEL_YEAR.equalsIgnoreCase(chartModel)) {
            mBinding.includeTaskCountChartLayout.yearTv.setBackgroundColor(getColor(R.color.color_primary_yellow));
            mBinding.includeTaskCountChartLayout.yearTv.setTextColor(getColor(R.color.black));
        }
        // Calls count4Chart without a null check; it relies on initChart having created it during
        // onCreate, before any tab can be tapped.
        count4Chart.chartModelChange(chartModel);
        updateChartData();
        downloadPatrolChartCount();
        downloadCountVM();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.patrol_task_log_record;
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
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The base class's commit, upload and address callbacks do nothing here; data reaches the
     * screen only through the view models above.
     */
    @Override
    protected void commitSuccess(InspectionEs result) {
    }

    @Override
    protected void commitError(Object error) {
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Always returns exactly two equality filters: index 0 is the space and index 1 is the user.
     * Callers that add a time range copy this array and write index 2. For an administrator with
     * no selection, the user filter carries the empty userId.
     */
    protected Filter[] getFilters() {
        Filter[] filters = new Filter[2];
        filters[0]= RequestHelper.requestFilterEquals("prop_propSpaceId", propSpaceId);
        if (UserSpXML.isAdministrator(this)) {
            filters[1]= RequestHelper.requestFilterEquals("user_userId", userId);
        } else {
            filters[1]= RequestHelper.requestFilterEquals("user_userId", UserSpXML.getUacId(this));
        }
        return filters;
    }



    /**
     * The chart gesture and value-selection callbacks are implemented with empty bodies.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
