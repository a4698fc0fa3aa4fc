/*
 * Shows one user's clock durations for a chart period as a list, with a three-cell summary grid
 * above it. onCreate injects the routed extras and builds a PatrolTaskCount4Chart from chartModel.
 * Each period change then updates the header and calls downloadData, while getFilters builds the
 * time, user and status filters from the same chart state. When rows arrive, loadedAfter finds the
 * highest and lowest clock durations, rebuilds the grid through setTopData, labels the two extreme
 * rows, and refreshes the list. Tapping any row opens the single-user attendance screen.
 */
package com.velteria.attendance.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.attendance.R;
import com.velteria.attendance.adapter.AttendanceAdapter;
import com.velteria.attendance.network.AttendanceNetApi;
import com.velteria.attendance.vo.AverageDurationTopVo;
import com.velteria.attendance.vo.AverageDurationVo;
import com.velteria.attendance.vo.MyWorkHourVo;
import com.velteria.patrol.vo.PatrolTaskCount4Chart;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScM;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/attendance/ManHourActivity")
public class ManHourActivity extends AttendanceBaseListActivity {

    @Autowired
    public AverageDurationVo averageDurationVo;
    @Autowired
    public String chartModel;
    @Autowired
    public double duration;
    private SwipeRecyclerView recyclerView;
    private AttendanceAdapter attendanceAdapter;
    private RelativeLayout timeSelect;
    private ImageView leftImg, rigthImg;
    private TextViewPfScM timeTv;


    private PatrolTaskCount4Chart count4Chart;
    /**
     * maxIndex and minIndex hold list positions as doubles and are compared against int loop
     * indexes. All four fields survive between loads and are reset only when a non-empty result
     * arrives.
     */
    private double maxDuration, minDuration, maxIndex, minIndex;

    /**
     * The order matters: setTopData treats index 0 as the average, 1 as the maximum and 2 as the
     * minimum.
     */
    private String[] topTitile = new String[]{
            "平均工时", "最高工时", "最低工时"
    };

    private List<MyWorkHourVo> durationVoList = new LinkedList<>();
    private List<AverageDurationTopVo> averageDurationTopVos = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that chartModel and averageDurationVo are already set when
        // initLayout reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        initLayout();
        initListener();
    }


    private void initLayout() {
        recyclerView = (SwipeRecyclerView) mBinding.topLayout.findViewById(R.id.statisitc_gridview);
        timeSelect = (RelativeLayout) mBinding.topLayout.findViewById(R.id.time_select);
        leftImg = (ImageView) mBinding.topLayout.findViewById(R.id.left_arrow_imgview);
        timeTv = (TextViewPfScM) mBinding.topLayout.findViewById(R.id.time_tv);
        rigthImg = (ImageView) mBinding.topLayout.findViewById(R.id.right_arrow_imgview);

        timeSelect.setVisibility(View.VISIBLE);
        // Building the chart model and calling updateChartData right away sets the period text and
        // arrow state and starts the first load.
        count4Chart = new PatrolTaskCount4Chart(chartModel);
        updateChartData();

        // The title is only replaced when a non-empty user name came in; otherwise nothing is set
        // here.
        if (averageDurationVo != null && averageDurationVo.getData() != null && !TextUtils.isEmpty(averageDurationVo.getData().getUsername()))
            setCenterTitle(averageDurationVo.getData().getUsername() + "工时");

    }

    private void initListener() {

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
     * Going back is not gated, whereas onClickNext also requires canNext().
     */
    private void onClickPrevious() {
        if (count4Chart != null) {
            count4Chart.onClickPrevious();
            updateChartData();
        }
    }

    private void onClickNext() {
        if (count4Chart != null && count4Chart.canNext()) {
            count4Chart.onClickNext();
            updateChartData();
        }
    }

    /**
     * If the period cannot advance, the right arrow is disabled and shown with the not-next icon.
     * downloadData is called even when count4Chart is null.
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
    protected void onRecycleViewItemClick(View view, int position) {
        NavigateSingle();
    }

    /**
     * The clicked position is ignored, so every row opens the same user from averageDurationVo.
     * Nothing happens if that data is missing.
     */
    private void NavigateSingle() {
        if (averageDurationVo == null || averageDurationVo.getData() == null) return;
        ARouter.getInstance()
                .build("/attendance/SingleAttendanceActivity")
                .withString("userId", averageDurationVo.getData().getUserId())
                .withString("userName", averageDurationVo.getData().getUsername())
                .withString("userPic", averageDurationVo.getData().getPicture())
                .withString("chartModel", chartModel)
                .navigation();
    }

    @Override
    protected int getTopLayout() {
        return R.layout.work_hours_top_layout;
    }

    @Override
    protected Filter[] getFilters() {

        // The array always has three slots. filters[1] stays null when there is no userId.
        Filter[] filters = new Filter[3];

        // With no chart model, start and end stay 0, giving a "ct" between 0 and 0 filter.
        long start = 0, end = 0;
        if (count4Chart != null) {
            start = count4Chart.startTime;
            end = count4Chart.endTime;
        }
        filters[0] = RequestHelper.requestFilterBetween("ct", start, end);

        if (averageDurationVo != null && averageDurationVo.getData() != null && !TextUtils.isEmpty(averageDurationVo.getData().getUserId()))
            filters[1] = RequestHelper.requestFilterEquals("userId", averageDurationVo.getData().getUserId());

        filters[2] = RequestHelper.requestFilterNE("status", 1);

        return filters;
    }

    /**
     * 接口
     */
    @Override
    protected String requestApi() {
        return AttendanceNetApi.USER_DURATION;
    }

    /**
     * 接口相应结果
     */
    @Override
    protected MyWorkHourVo getCrudResultClass() {
        return new MyWorkHourVo();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void loadedAfter(List items) {

        // durationVoList is rebuilt on every load and holds the same item objects as the items
        // list.
        durationVoList.clear();

        if (items != null && items.size() > 0) {

            for (int i = 0; i < items.size(); i++) {
                MyWorkHourVo item = (MyWorkHourVo) items.get(i);
                // The first item seeds both extremes. Later items use strict comparisons, so ties
                // keep the earliest position. For example, durations 480, 300, 480 give maxIndex 0
                // and minIndex 1.
                if (i == 0) {
                    maxDuration = item.getClockDuration();
                    minDuration = item.getClockDuration();

                    maxIndex = i;
                    minIndex = i;
                } else {
                    if (item.getClockDuration() > maxDuration) {
                        maxDuration = item.getClockDuration();
                        maxIndex = i;
                    }

                    if (item.getClockDuration() < minDuration) {
                        minDuration = item.getClockDuration();
                        minIndex = i;
                    }
                }
                durationVoList.add(item);
            }

        }

        // Runs after the extremes are found and before the rows are labelled.
        setTopData();

        if (items != null && items.size() > 0) {
            // With a single row or all-equal durations, maxIndex equals minIndex and no row gets a
            // label. For example, one row of 420 sets both indexes to 0. Because durationVoList
            // holds the same objects, labels set here appear in the list.
            if (maxIndex != minIndex) {
                for (int i = 0; i < items.size(); i++) {
                    MyWorkHourVo item = (MyWorkHourVo) items.get(i);
                    if (maxIndex == i)
                        item.setMax("最高");
                    if (minIndex == i)
                        item.setMin("最低");
                }
            }
        }


        updateRecycleView();
    }

    @Override
    protected void loadedError() {

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setTopData() {

        // The summary list is cleared and refilled on every load.
        averageDurationTopVos.clear();

        if (durationVoList != null && durationVoList.size() > 0) {

            // Maximum and minimum are divided by 60 and shown with two decimals, so 510 becomes
            // "8.50". The average cell instead shows the routed duration as plain concatenation,
            // so 8.5 stays "8.5".
            DecimalFormat df = new DecimalFormat("0.00");

            for (int i = 0; i < topTitile.length; i++) {
                AverageDurationTopVo topVo = new AverageDurationTopVo();
                topVo.setTitle(topTitile[i]);

                if (i == 0) {
                    topVo.setCrd(R.color.black);
                    topVo.setTime(duration + "");
                }
                if (i == 1) {
                    topVo.setCrd(R.color.color_green);
                    topVo.setTime(df.format(maxDuration / 60.0));

                }
                if (i == 2) {
                    topVo.setCrd(R.color.color_tip);
                    topVo.setTime(df.format(minDuration / 60.0));
                }
                averageDurationTopVos.add(topVo);
            }

        } else {

            // When the list is empty, all three cells show "0.0" and the stale extreme fields are
            // not displayed.
            for (int i = 0; i < topTitile.length; i++) {
                AverageDurationTopVo topVo = new AverageDurationTopVo();
                topVo.setTitle(topTitile[i]);
                if (i == 0) {
                    topVo.setCrd(R.color.black);
                    topVo.setTime("0.0");
                }
                if (i == 1) {
                    topVo.setCrd(R.color.color_green);
                    topVo.setTime("0.0");
                }
                if (i == 2) {
                    topVo.setCrd(R.color.color_tip);
                    topVo.setTime("0.0");
                }
                averageDurationTopVos.add(topVo);
            }
        }


        if (averageDurationTopVos != null && averageDurationTopVos.size() > 0) {

            // Each load creates a new three-column GridLayoutManager and a new adapter for the
            // summary grid.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(manager);
            attendanceAdapter = new AttendanceAdapter(averageDurationTopVos);

            if (attendanceAdapter != null)
                recyclerView.setAdapter(attendanceAdapter);
        }
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected boolean isField() {
        return false;
    }



    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * The screen title comes from setCenterTitle in initLayout, not from this resource value.
     */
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
}
