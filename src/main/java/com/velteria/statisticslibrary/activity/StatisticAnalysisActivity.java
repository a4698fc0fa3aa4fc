/*
 * Shows today's inspection statistics and is opened through an ARouter route. onCreate inflates
 * the layout, labels six count tiles and starts three view-model requests: today's inspection
 * points, today's inspection tasks and inspection work orders. Each request is limited to the
 * user's enterprise space and, for non-administrators, to the user. Each response is observed and
 * written into its own views: point counts also drive a completion percentage and a circular bar,
 * task counts become grid items, and work-order counts fill the bottom tiles. Two statistic
 * entries and the toolbar's right text open further routed screens.
 */
package com.velteria.statisticslibrary.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.statisticslibrary.BR;
import com.velteria.statisticslibrary.MonitorStatisticAnalysisBinding;
import com.velteria.statisticslibrary.R;
import com.velteria.statisticslibrary.adapter.StatisticMutiTypeRecyclerAdapter;
import com.velteria.statisticslibrary.network.StatisticNetApi;
import com.velteria.statisticslibrary.view.CirclePercentBar;
import com.velteria.statisticslibrary.vo.StatisticManageItemVO;
import com.velteria.statisticslibrary.vo.TodayInspectPointCountVo;
import com.velteria.statisticslibrary.vo.TodayInspectTaskCountVo;
import com.velteria.statisticslibrary.vo.TodayWorkCountVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Other screens open this activity by building this path with ARouter, the same way the navigate
 * methods below open their targets.
 */
@Route(path = "/statisticslibrary/StatisticAnalysisActivity")
public class StatisticAnalysisActivity extends V3CrudActivity {

    /**
     * Set once in initLayout, and every later view lookup goes through it, so nothing may use it
     * before onCreate has run initLayout.
     */
    private MonitorStatisticAnalysisBinding binding;
    /**
     * Reassigned by each init method just before its own request, so the field ends up holding the
     * instance from initTodayWork; each observer is registered on the LiveData returned at that
     * moment.
     */
    private BaseViewModel equipmentCountVM;
    /**
     * The data binding (BR.item) and the grid adapter both receive this same list;
     * updateTodayTaskCount appends three items per response and never clears it.
     */
    private List<StatisticManageItemVO> statisticManageItems = new LinkedList<>();
    private CirclePercentBar circlePercentBar;

    /**
     * Count texts of the top tiles as labelled in initTopLayout: alarmCountTv shows planned
     * points, faultCountTv completed points and offlineCountTv abnormal points.
     */
    private TextViewPfScM alarmCountTv;
    private TextViewPfScM faultCountTv;
    private TextViewPfScM offlineCountTv;
    private StatisticMutiTypeRecyclerAdapter mutiTypeRecyclerAdapter;

    /**
     * Subtracted from both bounds of the point request's day window; at 0 the window is the
     * unshifted current day.
     */
    private final long HOUR_LONG_TIME = 0;

    private TodayInspectPointCountVo todayInspectPointCountVo;
    private TodayInspectTaskCountVo todayInspectTaskCountVo;
    private TodayWorkCountVo todayWorkCountVo;

    /**
     * Parallel to manageItemIcon and to the counts array in updateTodayTaskCount: index 0 is all
     * tasks, 1 finished, 2 faulty. The loop runs to this array's length, so the other two must be
     * at least as long.
     */
    private int[] manageItemTip = new int[]{R.string.all_task, R.string.finish_task, R.string.fault_task};
    private int[] manageItemIcon = new int[]{R.mipmap.ic_v3_untreated, R.mipmap.ic_v3_being_processed, R.mipmap.ic_v3_time_off};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, and initLayout must come before registListener
        // because the listeners are attached through binding, which initLayout creates.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        registListener();
    }

    private void initLayout() {
        binding = (MonitorStatisticAnalysisBinding) setView(R.layout.activity_monitor_statisitc_analysis_layout);
        circlePercentBar = (CirclePercentBar) findViewById(R.id.circle_bar);
        initTopLayout();
    }

    private void initTopLayout() {
        // Each tile is an included layout that reuses the same view ids (icon_imgview, count_tv,
        // tip_tv), so lookups are scoped to the tile's root rather than to the whole activity.
        RoundImageView roundImageView = binding.includeMonitorStatisticTopLayout.countAlarmLayout.findViewById(R.id.icon_imgview);
        roundImageView.setImageResource(R.mipmap.ic_v3_plan_point);
        alarmCountTv = binding.includeMonitorStatisticTopLayout.countAlarmLayout.findViewById(R.id.count_tv);
        TextViewPfScR tipTv = binding.includeMonitorStatisticTopLayout.countAlarmLayout.findViewById(R.id.tip_tv);
        tipTv.setText("计划点位");

        roundImageView = binding.includeMonitorStatisticTopLayout.countFaultLayout.findViewById(R.id.icon_imgview);
        roundImageView.setImageResource(R.mipmap.ic_v3_finish_point);
        faultCountTv = binding.includeMonitorStatisticTopLayout.countFaultLayout.findViewById(R.id.count_tv);
        tipTv = binding.includeMonitorStatisticTopLayout.countFaultLayout.findViewById(R.id.tip_tv);
        tipTv.setText("已完成点位");

        roundImageView = binding.includeMonitorStatisticTopLayout.countOfflineLayout.findViewById(R.id.icon_imgview);
        roundImageView.setImageResource(R.mipmap.ic_v3_fault_point);
        offlineCountTv = binding.includeMonitorStatisticTopLayout.countOfflineLayout.findViewById(R.id.count_tv);
        tipTv = binding.includeMonitorStatisticTopLayout.countOfflineLayout.findViewById(R.id.tip_tv);
        tipTv.setText("异常点位");

        // Bottom tiles take their label from title_tv; their counts sit in R.id.number and are
        // filled later by updateTodayWorkCount.
        roundImageView = binding.includeStatisticButtomLayout.countAlarmLayout.findViewById(R.id.icon_imgview);
        roundImageView.setImageResource(R.mipmap.ic_v3_all_work);
        tipTv = binding.includeStatisticButtomLayout.countAlarmLayout.findViewById(R.id.title_tv);
        tipTv.setText("全部");
        roundImageView = binding.includeStatisticButtomLayout.countFaultLayout.findViewById(R.id.icon_imgview);
        roundImageView.setImageResource(R.mipmap.ic_v3_finish_work);
        tipTv = binding.includeStatisticButtomLayout.countFaultLayout.findViewById(R.id.title_tv);
        tipTv.setText("已处理");
        roundImageView = binding.includeStatisticButtomLayout.countOfflineLayout.findViewById(R.id.icon_imgview);
        roundImageView.setImageResource(R.mipmap.ic_v3_being_work);
        tipTv = binding.includeStatisticButtomLayout.countOfflineLayout.findViewById(R.id.title_tv);
        tipTv.setText("处理中");

        // The three requests start only after all tiles are labelled; LiveData delivers each
        // response to an observer bound to this activity's lifecycle.
        initTodayPoint();
        initTodayTask();
        initTodayWork();
    }

    private void initTodayPoint(){
        equipmentCountVM = CrudViewModelHelper.getCrudViewModel(this);
        equipmentCountVM.error().observe(this, baseModel -> {

        });
        Filter[] defaultFilter = getFilters();
        // copyOf keeps the base filters and adds two null slots at indexes defaultFilter.length
        // and length + 1; an administrator's single filter grows to three.
        Filter[] managerFilter = Arrays.copyOf(defaultFilter, defaultFilter.length + 2);
        // The window runs from the start to the end of today, as DateUtil derives them from the
        // current time, with both bounds shifted back by HOUR_LONG_TIME.
        managerFilter[getFilters().length] = RequestHelper.requestFilterBetween("task_planExeTime",
                DateUtil.getSelectDayStartTime(System.currentTimeMillis()) - HOUR_LONG_TIME,
                DateUtil.getSelectDayEndTime(System.currentTimeMillis()) - HOUR_LONG_TIME);
        managerFilter[getFilters().length + 1] = RequestHelper.requestFilterEquals("task_bussProperty", "inspect");
        equipmentCountVM.show(StatisticNetApi.TODAY_INSPECT_POINT, managerFilter, new TodayInspectPointCountVo())
                .observe(this, baseVO -> {
                    todayInspectPointCountVo = (TodayInspectPointCountVo) baseVO;
                    updateTodayPointCount(todayInspectPointCountVo);
                });
    }

    private void updateTodayPointCount(TodayInspectPointCountVo todayInspectPointCountVo){
        if(todayInspectPointCountVo != null) {
            alarmCountTv.setText(todayInspectPointCountVo.getAllPoint() + "");
            faultCountTv.setText(todayInspectPointCountVo.getFinish() + "");
            offlineCountTv.setText(todayInspectPointCountVo.getException() + "");

            if(todayInspectPointCountVo.getFinish() != 0 && todayInspectPointCountVo.getAllPoint() != 0) {
                // Multiplying before dividing gives a percentage. For example, 3 finished of 8
                // points gives 300 / 8 = 37.5, shown as "37.5%"; the float cast keeps the fraction
                // that integer division would drop.
                int finishOffset = todayInspectPointCountVo.getFinish() * 100;
                float finisfPercent = (float) finishOffset / todayInspectPointCountVo.getAllPoint();
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0
                // Rounds to one decimal, so 1 of 3 gives 33.333… shown as "33.3", while the bar
                // below receives the unrounded value.
                String finishPercentStr = df.format(finisfPercent);

                binding.includeMonitorStatisticTopLayout.todayMonitor.setText(finishPercentStr + "%");
                circlePercentBar.setPercentData(finisfPercent, "%", new DecelerateInterpolator());
            }else{
                binding.includeMonitorStatisticTopLayout.todayMonitor.setText("0.0%");
                circlePercentBar.setPercentData(0, "%", new DecelerateInterpolator());
            }
        }
    }

    private void initTodayTask(){
        equipmentCountVM = CrudViewModelHelper.getCrudViewModel(this);
        equipmentCountVM.error().observe(this, baseModel -> {

        });
        Filter[] defaultFilter = getFilters();
        Filter[] managerFilter = Arrays.copyOf(defaultFilter, defaultFilter.length + 2);
        // Same day window and business filter as the point request, but without the HOUR_LONG_TIME
        // shift.
        managerFilter[getFilters().length] = RequestHelper.requestFilterBetween("task_planExeTime", DateUtil.getSelectDayStartTime(System.currentTimeMillis()), DateUtil.getSelectDayEndTime(System.currentTimeMillis()));
        managerFilter[getFilters().length + 1] = RequestHelper.requestFilterEquals("task_bussProperty", "inspect");
        equipmentCountVM.show(StatisticNetApi.TODAY_INSPECT_TASK, managerFilter, new TodayInspectTaskCountVo())
                .observe(this, baseVO -> {
                    todayInspectTaskCountVo = (TodayInspectTaskCountVo) baseVO;
                    updateTodayTaskCount(todayInspectTaskCountVo);
                });
    }

    private void updateTodayTaskCount(TodayInspectTaskCountVo todayInspectTaskCountVo){
        if(todayInspectTaskCountVo != null) {
            // Ordered to match manageItemTip and manageItemIcon index by index.
            int[] inspectTaskCount = new int[]{todayInspectTaskCountVo.getAllTask(), todayInspectTaskCountVo.getFinishTask(), todayInspectTaskCountVo.getExceptionTask()};
            for (int i = 0; i < manageItemTip.length; i++) {
                StatisticManageItemVO manageItemVO = new StatisticManageItemVO();
                manageItemVO.setTitle(getString(manageItemTip[i]));
                manageItemVO.setIcon(manageItemIcon[i]);
                manageItemVO.setCount(inspectTaskCount[i] + "");

                statisticManageItems.add(manageItemVO);
            }
            // Runs on every task response, rebinding the list and building a new adapter each
            // time.
            initView();
        }
    }

    private void initTodayWork(){
        equipmentCountVM = CrudViewModelHelper.getCrudViewModel(this);
        equipmentCountVM.error().observe(this, baseModel -> {

        });

        Filter[] managerFilter;
        // Unlike the other two requests, these filters are built here without getFilters and carry
        // no date window; non-administrators are narrowed by user_userId rather than by
        // task_planExeUserId.
        if(UserSpXML.isAdministrator(mContext)){
            managerFilter = new Filter[]{
                    RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)),
                    RequestHelper.requestFilterEquals("wo_businessType", "inspect"),
                    RequestHelper.requestFilterNE("st", 9)
            };
        }else{
            managerFilter = new Filter[]{
                    RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)),
                    RequestHelper.requestFilterEquals("wo_businessType", "inspect"),
                    RequestHelper.requestFilterEquals("user_userId", UserSpXML.getUacId(mContext)),
                    RequestHelper.requestFilterNE("st", 9)
            };
        }

        equipmentCountVM.show(StatisticNetApi.TODAY_WORK_TASK, managerFilter, new TodayWorkCountVo())
                .observe(this, baseVO -> {
                    todayWorkCountVo = (TodayWorkCountVo) baseVO;
                    updateTodayWorkCount(todayWorkCountVo);
                });
    }

    private void updateTodayWorkCount(TodayWorkCountVo todayWorkCountVo){
        // A null response leaves the bottom counts as they were.
        if(todayWorkCountVo == null) {
            return;
        }
        // Bottom tiles are filled in label order: all work orders, processed (getOffTheStocks) and
        // in progress (getPendingWorkorderes).
        TextViewPfScR countTv = binding.includeStatisticButtomLayout.countAlarmLayout.findViewById(R.id.number);
        countTv.setText(todayWorkCountVo.getAllWorkorderes() + "");

        countTv = binding.includeStatisticButtomLayout.countFaultLayout.findViewById(R.id.number);
        countTv.setText(todayWorkCountVo.getOffTheStocks() + "");

        countTv = binding.includeStatisticButtomLayout.countOfflineLayout.findViewById(R.id.number);
        countTv.setText(todayWorkCountVo.getPendingWorkorderes() + "");
    }

    /**
     * Base filters for the point and task requests: every user is limited to the enterprise space
     * id, and non-administrators also to tasks planned for their own user id. The init methods
     * call it again to index the added slots, which relies on it returning the same length each
     * time.
     */
    protected Filter[] getFilters(){
        if(UserSpXML.isAdministrator(mContext)) {
            return new Filter[]{
                    RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext))
            };
        }else {
            return new Filter[]{
                    RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)),
                    RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(mContext))
            };
        }
    }
    private void initView() {
        updateUI();
        initSwipRecycleView();
    }

    private void updateUI() {
        // Hands the shared item list to the layout's item variable so binding expressions can read
        // it.
        binding.setVariable(BR.item, statisticManageItems);
    }

    private void initSwipRecycleView() {
        // If the binding has no grid view, no layout manager or adapter is set, and the items
        // reach only the binding variable.
        if(binding.includeMonitorStatisticButtomLayout.statisitcGridview != null) {
            // Three columns, so the three task items fill one row.
            binding.includeMonitorStatisticButtomLayout.statisitcGridview.setLayoutManager(new GridLayoutManager(mContext, 3));
            mutiTypeRecyclerAdapter = new StatisticMutiTypeRecyclerAdapter(statisticManageItems);
            if (mutiTypeRecyclerAdapter != null) {
                binding.includeMonitorStatisticButtomLayout.statisitcGridview.setAdapter(mutiTypeRecyclerAdapter);
            }
        }
    }

    private void registListener(){
        // The transmit entry opens the point statistics screen, and the alarm entry below opens
        // the task statistics screen.
        binding.transmitStatistic.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateEquipmentStatus();
            }
        });
        binding.includeMonitorStatisticButtomLayout.alarmStatistic.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateAlarmStatistics();
            }
        });
    }


    @Override
    protected int getCenterTitle() {
        return R.string.inspection_statistic_analysis;
    }

    @Override
    protected int getRightTitle() {
        // The listener is attached as a side effect when the base class asks for the title, so
        // mTvRight must already exist by then; the returned string is the label, and a click opens
        // the statement list.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateRight();
            }
        });
        return R.string.inspection_statement;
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
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    public void navigateEquipmentStatus(){
        ARouter.getInstance().build("/statisticslibrary/PointStatisticActivity").navigation(this);
    }

    private void navigateAlarmStatistics() {
        ARouter.getInstance().build("/statisticslibrary/TaskStatisticActivity").navigation(this);
    }

    private void navigateRight(){
        ARouter.getInstance().build("/statisticslibrary/StatementListActivity").navigation(this);
    }
}
