/*
 * Lets the user pick a patrol cycle in one of three modes and returns it to the caller. In week
 * and month mode a seven-column grid shows entries held in selectList; in day mode the grid is
 * hidden and a text field takes the value. selectType picks the starting mode and whether the
 * choices in selectId are pre-checked. The tab buttons switch mode through onSwitchChartModel plus
 * a list rebuild, and the right title handler reads the current mode to send back cycleType and
 * cycleTime with result code 110.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.patrol.R;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.patrol.databinding.SelectPeriodBinding;
import com.velteria.patrol.vo.SelectPeriodTimeVo;
import com.velteria.statisticslibrary.constant.ChartHelper;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/SelectPeriodActivity")
public class SelectPeriodActivity extends V3CrudActivity {

    private SelectPeriodBinding binding;
    /**
     * Current mode; it picks the visible view in onSwitchChartModel and the branch taken on
     * commit. Starts in week mode.
     */
    private String chartModel = ChartHelper.CHART_MODEL_WEEK;

    /**
     * Backing list of the grid adapter, refilled from scratch by initData and setMonthDate, so
     * checks made in one mode are lost on switching.
     */
    private List<SelectPeriodTimeVo> selectList = new LinkedList<>();

    /**
     * Must be set by initListener before the first updataList, since every new adapter is given
     * this listener.
     */
    protected BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;
    private PatrolMutiTypeRecyclerAdapter mutiTypeRecyclerAdapter;

    /**
     * Entry i of this array is matched and reported as id i+1, so the first label is id 1 and the
     * last is id 7.
     */
    String[] weekItem = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @Autowired
    public String selectId;
    @Autowired
    public int selectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so selectType and selectId are set before setData reads them.
        ARouter.getInstance().inject(SelectPeriodActivity.this);
        super.onCreate(savedInstanceState);


        // Order matters: the binding must exist before listeners are attached, and
        // childClickListener must exist before setData builds the first adapter.
        initLayout();
        initListener();
        initChartListener();

        setData();

    }

    private void setData() {
        // A missing selectType extra leaves 0 and lands here, showing the week grid with nothing
        // checked, because initData pre-checks only when selectType is 1.
        if (selectType == 0 || selectType == 1) {
            chartModel = ChartHelper.CHART_MODEL_WEEK;
            onSwitchChartModel();
            initData();
        } else if (selectType == 2) {
            chartModel = ChartHelper.CHART_MODEL_MONTH;
            onSwitchChartModel();
            setMonthDate();
        } else if (selectType == 4) {
            chartModel = ChartHelper.CHART_MODEL_DAY;
            onSwitchChartModel();
        }
    }

    private void initListener() {
        childClickListener = new BaseMutiTypeRecyclerAdapter.ItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, int childPosition) {
                // position indexes selectList directly. Each tap flips one entry and then
                // rebuilds the whole adapter.
                selectList.get(position).setCheck(!selectList.get(position).isCheck());
                updataList();
            }
        };
    }

    /**
     * Rebuilds seven unchecked week entries, then, when selectType is 1, checks entry i for each
     * id equal to i+1. With selectId "1,3", the first and third entries start checked.
     */
    private void initData() {
        selectList.clear();
        for (int i = 0; i < weekItem.length; i++) {
            SelectPeriodTimeVo vo = new SelectPeriodTimeVo();
            vo.setSelectTime(weekItem[i]);
            vo.setCheck(false);
            selectList.add(vo);
        }

        // Null or empty selectId leaves this list empty and skips pre-checking.
        List<String> selectIDList = new LinkedList<>();
        if (!TextUtils.isEmpty(selectId)) {
            selectIDList = Arrays.asList(selectId.split(","));
        }

        if (selectType == 1) {
            for (int i = 0; i < selectList.size(); i++) {
                if (selectIDList.size() > 0) {
                    for (String id : selectIDList) {
                        if (id.equalsIgnoreCase("" + (i + 1))) {
                            selectList.get(i).setCheck(true);
                        }
                    }
                }
            }
        }

        updataList();
    }


    /**
     * Replaces the layout manager and adapter on each call instead of notifying a change, so every
     * tap rebuilds the whole grid from the current check states.
     */
    private void updataList() {
        // Seven columns suit the week; the 31 month entries fill four full rows and three cells of
        // a fifth.
        binding.timeList.setLayoutManager(new GridLayoutManager(SelectPeriodActivity.this, 7));
        mutiTypeRecyclerAdapter = new PatrolMutiTypeRecyclerAdapter(selectList, childClickListener);
        if (mutiTypeRecyclerAdapter != null) {
            binding.timeList.setAdapter(mutiTypeRecyclerAdapter);
        }
    }

    private void initLayout() {
        binding = (SelectPeriodBinding) setView(R.layout.activity_select_period_layout);
    }

    private void initChartListener() {
        binding.weekTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel = ChartHelper.CHART_MODEL_WEEK;
                onSwitchChartModel();
                initData();
            }
        });
        binding.monthTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel = ChartHelper.CHART_MODEL_MONTH;
                onSwitchChartModel();
                setMonthDate();
            }
        });
        binding.dayTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chartModel = ChartHelper.CHART_MODEL_DAY;
                onSwitchChartModel();
            }
        });

    }


    /**
     * Rebuilds entries for days 1 to 31, unchecked; when selectType is 2, each entry whose text
     * equals a selectId entry, ignoring case, is checked. With selectId "5,20" the fifth and
     * twentieth entries start checked.
     */
    private void setMonthDate() {
        selectList.clear();
        for (int i = 1; i < 32; i++) {
            SelectPeriodTimeVo vo = new SelectPeriodTimeVo();
            vo.setSelectTime("" + i);
            vo.setCheck(false);
            selectList.add(vo);
        }
        List<String> selectIDList = new LinkedList<>();
        if (!TextUtils.isEmpty(selectId)) {
            selectIDList = Arrays.asList(selectId.split(","));
        }

        if (selectType == 2) {
            for (int i = 0; i < selectList.size(); i++) {
                if (selectIDList.size() > 0) {
                    for (String id : selectIDList) {
                        if (id.equalsIgnoreCase(selectList.get(i).getSelectTime())) {
                            selectList.get(i).setCheck(true);
                        }
                    }
                }
            }

        }
        updataList();
    }


    /**
     * Resets all three tabs to white background and yellow text, then highlights only the tab for
     * chartModel and shows either the grid or the day input.
     */
    private void onSwitchChartModel() {
        binding.weekTv.setBackgroundColor(getColor(com.velteria.statisticslibrary.R.color.color_white));
        binding.weekTv.setTextColor(getColor(com.velteria.statisticslibrary.R.color.color_primary_yellow));
        binding.monthTv.setBackgroundColor(getColor(com.velteria.statisticslibrary.R.color.color_white));
        binding.monthTv.setTextColor(getColor(com.velteria.statisticslibrary.R.color.color_primary_yellow));
        binding.dayTv.setBackgroundColor(getColor(com.velteria.statisticslibrary.R.color.color_white));
        binding.dayTv.setTextColor(getColor(com.velteria.statisticslibrary.R.color.color_primary_yellow));
        if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
            binding.timeList.setVisibility(View.VISIBLE);
            binding.betweenDayLayout.setVisibility(View.GONE);
            binding.weekTv.setBackgroundColor(getColor(com.velteria.statisticslibrary.R.color.color_primary_yellow));
            binding.weekTv.setTextColor(getColor(com.velteria.statisticslibrary.R.color.black));
        } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
            binding.timeList.setVisibility(View.VISIBLE);
            binding.betweenDayLayout.setVisibility(View.GONE);

            binding.monthTv.setBackgroundColor(getColor(com.velteria.statisticslibrary.R.color.color_primary_yellow));
            binding.monthTv.setTextColor(getColor(com.velteria.statisticslibrary.R.color.black));
        } else if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
            binding.timeList.setVisibility(View.GONE);
            binding.betweenDayLayout.setVisibility(View.VISIBLE);

            binding.dayTv.setBackgroundColor(getColor(com.velteria.statisticslibrary.R.color.color_primary_yellow));
            binding.dayTv.setTextColor(getColor(com.velteria.statisticslibrary.R.color.black));
            // The day field is pre-filled only when the screen opened in day mode with a non-null
            // selectId; the raw string is used as it is.
            if (selectType == 4) {
                if (null != selectId) {
                    binding.betweenDayLayout.setEditText(selectId);
                }
            }
        }
    }


    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected int getCenterTitle() {
        return R.string.period_cycle;
    }

    /**
     * Calling this also installs the commit handler on the right title view.
     */
    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Week result: 1-based positions of checked entries joined by commas, so checks on
                // the second and sixth entries give "2,6", sent with cycleType 1.
                if (ChartHelper.CHART_MODEL_WEEK.equalsIgnoreCase(chartModel)) {
                    String selectTime = "";
                    for (int i = 0; i < selectList.size(); i++) {

                        if (selectList.get(i).isCheck()) {
                            if (selectTime.equalsIgnoreCase("")) {
                                selectTime = ""+(i+1);
                            } else {
                                selectTime = selectTime + "," + (i + 1);
                            }
                        }
                    }
                    // With nothing checked an error toast is shown and the screen stays open.
                    if (selectTime.equalsIgnoreCase("")) {
                        ErrorToast("请选择");
                    } else {
                        Intent i = new Intent();
                        i.putExtra("cycleType", 1);
                        i.putExtra("cycleTime", selectTime);
                        // Every mode reports back with result code 110 and the extras cycleType
                        // and cycleTime, then finishes.
                        setResult(110, i);
                        finish();
                    }

                } else if (ChartHelper.CHART_MODEL_MONTH.equalsIgnoreCase(chartModel)) {
                    String selectTime = "";
                    for (int i = 0; i < selectList.size(); i++) {

                        if (selectList.get(i).isCheck()) {
                            if (selectTime.equalsIgnoreCase("")) {
                                selectTime = selectList.get(i).getSelectTime();
                            } else {
                                selectTime = selectTime + "," + selectList.get(i).getSelectTime();
                            }
                        }
                    }
                    if (selectTime.equalsIgnoreCase("")) {
                        ErrorToast("请选择");
                    } else {
                        Intent i = new Intent();
                        i.putExtra("cycleType", 2);
                        i.putExtra("cycleTime", selectTime);
                        setResult(110, i);
                        finish();
                    }
                } else if (ChartHelper.CHART_MODEL_DAY.equalsIgnoreCase(chartModel)) {
                    String selectTime = binding.betweenDayLayout.getEditText().trim();
                    if (selectTime.equalsIgnoreCase("")) {
                        ErrorToast("请输入");
                    } else {
                        Intent i = new Intent();
                        i.putExtra("cycleType", 4);
                        i.putExtra("cycleTime", selectTime);
                        setResult(110, i);
                        finish();
                    }
                }
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }
}
