/*
 * Shows the work-hours statistics screen. It has a period navigator, a three-cell summary grid
 * (average, highest, lowest) and a list of per-entry average durations handled by the base list
 * activity. Route extras supply the period model, the group, the time range, whether to use the
 * combined endpoint, and the average shown in the first cell. Arrow clicks move the
 * PatrolTaskCount4Chart period; updateChartData then refreshes the label and the next arrow and
 * starts a download. The getObj, getFilters and requestApi overrides describe the request, and
 * loadedAfter handles the returned items: it finds the extremes, rebuilds the summary grid and
 * labels the highest and lowest entries.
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
import com.velteria.attendance.vo.RequestWorkVo;
import com.velteria.patrol.vo.PatrolTaskCount4Chart;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScM;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/attendance/WorkHoursActivity")
public class WorkHoursActivity extends AttendanceBaseListActivity{

    /**
     * When true, requestApi returns COMB_AVERAGE_DURATION; otherwise it returns AVERAGE_DURATION.
     */
    @Autowired
    public boolean isAll;

    /**
     * Period model. It is used to build PatrolTaskCount4Chart, is sent as the request dateType,
     * and is forwarded to ManHourActivity.
     */
    @Autowired
    public String chartModel;

    /**
     * Fallback bounds for the "ct" filter, used only while count4Chart is null.
     */
    @Autowired
    public long startTime;
    @Autowired
    public long endTime;

    /**
     * Added to the request as groupId only when it is non-empty.
     */
    @Autowired
    public String groupId;

    //平均工时
    @Autowired
    public double duration;

    /**
     * Titles of the three summary cells. setTopData pairs index 0 with the injected duration,
     * index 1 with maxDuration and index 2 with minDuration.
     */
    private String[] topTitile = new String[]{"平均工时","最高工时","最低工时"};

    private RelativeLayout timeSelect;
    private TextViewPfScM timeTv;
    private ImageView leftImg;
    private ImageView rigthImg;
    /**
     * Holds the selected period. Its startTime and endTime bound the query, and canNext gates the
     * right arrow.
     */
    private PatrolTaskCount4Chart count4Chart;

    /**
     * Summary grid found inside the top layout, separate from the base activity's result list.
     */
    private SwipeRecyclerView recyclerView;
    private AttendanceAdapter attendanceAdapter;

    /**
     * Holds the same item objects as the latest result and is refilled on every load; when it is
     * empty, setTopData shows zeros.
     */
    private List<AverageDurationVo> durationVoList = new LinkedList<>();

    /**
     * Extremes of the latest non-empty result. An empty result leaves them unchanged, but
     * setTopData does not show them in that case.
     */
    private double maxDuration;
    private double minDuration;
    //比较的索引，防止都为相同时，都会显示最高和最低
    private double maxIndex;
    /**
     * The indices are doubles compared against int loop counters. After an empty load they keep
     * the previous values, which the labelling step skips because it also checks the size.
     */
    private double minIndex;

    private List<AverageDurationTopVo> averageDurationTopVos =  new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and initLayout, so chartModel is already set when
        // count4Chart is built.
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
        // Created before updateChartData, so the first download already uses this period's bounds.
        count4Chart = new PatrolTaskCount4Chart(chartModel);
        updateChartData();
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

    private void onClickPrevious() {
        if (null != count4Chart) {
            count4Chart.onClickPrevious();
            updateChartData();
        }
    }

    private void onClickNext() {
        if (null != count4Chart) {
            // Moving forward is allowed only while canNext holds, which matches the disabled state
            // updateChartData gives the right arrow; moving back has no such check here.
            if(count4Chart.canNext()) {
                count4Chart.onClickNext();
                updateChartData();
            }
        }
    }

    private void updateChartData() {
        if (null != count4Chart) {
            timeTv.setText(count4Chart.getSummaryWeek());
            // The right arrow is disabled and shows the not-next icon when the period cannot
            // advance; otherwise it is re-enabled with the can-next icon.
            if (!count4Chart.canNext()) {
                rigthImg.setEnabled(false);
                rigthImg.setImageResource(R.mipmap.ic_v3_not_next);
            } else {
                rigthImg.setEnabled(true);
                rigthImg.setImageResource(R.mipmap.ic_v3_can_next);
            }
        }
        // Runs even if count4Chart is null, so every period change and the first layout end in a
        // download.
        downloadData();
    }

    @Override
    protected RequestWorkVo getObj() {
        RequestWorkVo requestWorkVo = new RequestWorkVo();
        requestWorkVo.dateType = chartModel;
        // The fixed code "duration", together with the period model and optional group, forms the
        // request body.
        requestWorkVo.code = "duration";
        if (!TextUtils.isEmpty(groupId)) {
            requestWorkVo.groupId = groupId;
        }
        return requestWorkVo;
    }

    @Override
    protected Filter[] getFilters() {
        Filter[] filters = new Filter[1];
        // Limits the "ct" field to the selected period's bounds, or to the injected startTime and
        // endTime when no period object exists.
        Filter filter = RequestHelper.requestFilterBetween("ct", count4Chart != null ? count4Chart.startTime : startTime, count4Chart != null ? count4Chart.endTime : endTime);
        filters[0] = filter;
        return filters;
    }

    @Override
    protected Integer getPs() {
        return -1;
    }

    @Override
    protected String requestApi() {
        if (isAll) {
            return AttendanceNetApi.COMB_AVERAGE_DURATION;
        } else {
            return AttendanceNetApi.AVERAGE_DURATION;
        }
    }

    @Override
    protected AverageDurationVo getCrudResultClass() {
        return new AverageDurationVo();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void loadedAfter(List items) {
        durationVoList.clear();
        // The first item seeds both extremes; later items replace them only when strictly greater
        // or smaller, so ties keep the earliest index. Example: durations 8, 9, 9, 7 give maxIndex
        // 1 and minIndex 3.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                //强制转换
                AverageDurationVo durationVo = (AverageDurationVo) items.get(i);
                if (i == 0) {
                    maxDuration = durationVo.getDuration();
                    minDuration = durationVo.getDuration();
                    maxIndex = i;
                    minIndex = i;
                } else {
                    if (durationVo.getDuration() > maxDuration) {
                        maxDuration = durationVo.getDuration();
                        maxIndex = i;
                    }
                    if (durationVo.getDuration() < minDuration) {
                        minDuration = durationVo.getDuration();
                        minIndex = i;
                    }
                }
                // The list keeps the same objects as items, so the labels set below are visible
                // through it too.
                durationVoList.add(durationVo);
            }
        }
        // Called after the scan, so the grid shows this load's extremes.
        setTopData();
        // 设置标记
        if (items!=null && items.size()>0 && maxIndex!=minIndex) {
            // When every duration is equal, both indices stay 0 and no entry is labelled.
            // Otherwise exactly one entry gets the highest label and one gets the lowest.
            for (int i = 0; i < items.size(); i++) {
                AverageDurationVo durationVo = (AverageDurationVo) items.get(i);
                if (maxIndex == i) {
                    durationVo.setMax("最高");
                }
                if (minIndex == i) {
                    durationVo.setMin("最低");
                }
            }
        }
        // Called after the labels are set, so the refresh sees them.
        updateRecycleView();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setTopData() {
        averageDurationTopVos.clear();
        // Cell 0 shows the injected duration, not a value computed from this list. Cells 1 and 2
        // show this load's extremes, formatted by string concatenation; for example, 7.5 becomes
        // "7.5".
        if ( durationVoList!=null && durationVoList.size()>0 ) {
            for (int i = 0; i < topTitile.length; i++) {
                AverageDurationTopVo topVo = new AverageDurationTopVo();
                topVo.setTitle(topTitile[i]);
                if (i == 0) {
                    topVo.setCrd(R.color.black);
                    topVo.setTime(duration + "");
                }
                if (i == 1) {
                    topVo.setCrd(R.color.color_green);
                    topVo.setTime(maxDuration + "");
                }
                if (i == 2) {
                    topVo.setCrd(R.color.color_tip);
                    topVo.setTime(minDuration + "");
                }
                averageDurationTopVos.add(topVo);
            }
        } else {
            // With no results, all three cells keep their titles and colours but show "0.0".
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
            // Every load installs a new three-column layout manager and a new adapter, replacing
            // the previous grid.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            attendanceAdapter = new AttendanceAdapter(averageDurationTopVos);
            if (attendanceAdapter != null) {
                recyclerView.setAdapter(attendanceAdapter);
            }
        }
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores positions outside mItems, such as -1 or a position from a list that has since
        // shrunk.
        if (position < mItems.size() && position > -1){
            NavigateManHour((AverageDurationVo) mItems.get(position));
        }
    }

    /**
     * Opens ManHourActivity with the tapped entry, the current period model, and that entry's own
     * duration as the value passed as "duration".
     */
    private void NavigateManHour(AverageDurationVo item) {
        ARouter.getInstance()
                .build("/attendance/ManHourActivity")
                .withObject("averageDurationVo", item)
                .withString("chartModel", chartModel)
                .withDouble("duration", item.getDuration())
                .navigation();
    }

    @Override
    protected int getTopLayout() {
        return R.layout.work_hours_top_layout;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.work_hours;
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
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected boolean isField() {
        return false;
    }

    @Override
    protected void loadedError() {

    }
}
