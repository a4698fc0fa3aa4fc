/*
 * Lets the user build an inspection statistics report and export it as an Excel file. The form
 * rows 0, 1 and 2 hold the period type, the date and the location, and tapping a row opens a
 * matching picker that writes its choice back into the row and into dev_dateType, startTime and
 * endTime. The create button checks the period and range, then sends one of three statistic
 * requests chosen by the routed type, joining the user's base filters with time, business-property
 * and location filters. Each result is stored in its own list, storage write permission is asked
 * for, and on grant the list is written to a timestamped .xls file.
 */
package com.velteria.statisticslibrary.activity;

import android.app.Dialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.CrudType;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;
import com.velteria.datapicker.DatePickerDialog;
import com.velteria.datapicker.DateUtil;
import com.velteria.datapicker.MonthPickerDialog;
import com.velteria.datapicker.RadioPickerDialog;
import com.velteria.datapicker.WeekPickerDialog;
import com.velteria.datapicker.YearPickerDialog;
import com.velteria.statisticslibrary.R;
import com.velteria.statisticslibrary.network.StatisticNetApi;
import com.velteria.statisticslibrary.utils.ExcelUtil;
import com.velteria.statisticslibrary.vo.DictionaryVO;
import com.velteria.statisticslibrary.vo.JobStatisticCountVo;
import com.velteria.statisticslibrary.vo.StatementItemVo;
import com.velteria.statisticslibrary.vo.StatisticCountVo;
import com.velteria.statisticslibrary.vo.UserStatisticCountVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Opened through the router path below; ARouter.inject in onCreate fills type from the intent
 * before the rest of setup runs.
 */
@Route(
        path = "/statisticslibrary/CreateStatementActivity")
public class CreateStatementActivity extends StatementBaseSwipeMenuListActivity {
    /**
     * Chooses both the request createStatement sends and the sheet layout exportExcel writes;
     * values other than 0, 1 and 2 make the create button do nothing.
     */
    @Autowired
    public int type; // 0 为 巡检任务统计报表，1 为 巡检岗位统计报表，2 为 巡检人员统计报表

    /**
     * Holds the last period picker shown; each showChooseDialog call replaces it with a new
     * dialog.
     */
    private Dialog chooseDialog;
    /**
     * Shared by the day, week, month and year pickers; each show call overwrites it.
     */
    private Dialog dateDialog;
    /**
     * One row per entry of the item_select array; other methods address rows 0, 1 and 2 by number
     * as the period, date and location rows.
     */
    private List<StatementItemVo> itemDataList = new LinkedList<>();
    private Button disposeAlarmBtn;

    /**
     * Reassigned from the helper on each create request, so only the latest request's view model
     * is kept here.
     */
    private CrudListViewModel patrolChartCountListVM;
    /**
     * Each list keeps the last result of its report type and may be set to null by its observer,
     * which exportExcel checks before writing.
     */
    private List<StatisticCountVo> statisticList = new LinkedList<>();
    private List<JobStatisticCountVo> jobStatisticList = new LinkedList<>();
    private List<UserStatisticCountVo> userStatisticList = new LinkedList<>();

    /**
     * Starts at "day" to match the first period name and today's range set in initData;
     * showChooseDialog only ever sets it to day, week, month or year, and navigateShow uses it to
     * pick the date dialog.
     */
    private String dev_dateType = "day"; // 日期 day周 week月 month年 year
    /**
     * A value of 0 in either field means no range is chosen; createStatement sends nothing until
     * both are non-zero, and a change of period type resets both to 0.
     */
    public long startTime = 0;
    public long endTime = 0;
    /**
     * Subtracted from both bounds of the task_planExeTime filter; at 0 the bounds are sent
     * unchanged.
     */
    private final long HOUR_LONG_TIME = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so type already holds the intent extra when setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // initData uses mItems and updateRecycleView, so it runs after super.onCreate;
        // registListener must follow initView because the button it hooks is only looked up there.
        initData();
        setRefreshDisable();
        initView();
        registListener();
    }

    private void initData() {
        // Clearing first keeps a repeated call from stacking duplicate rows.
        itemDataList.clear();
        appendMenus();
        // Row 0 shows the first period name, which matches the "day" default of dev_dateType.
        String name = getResources().getStringArray(R.array.type_name)[0];
        onSelectType(name, 0);

        // Row 1 starts at today and setSelectDayTime turns it into that day's range, so a report
        // can be made without opening the date picker; if the string does not parse with the day
        // format, the times stay 0 and createStatement asks for a date.
        String date = DateUtil.getDateYDM();
        onSelectType(date, 1);
        setSelectDayTime(date);

        // Row 2 shows "全部" until a location is picked; with nothing picked getApplySceneId returns
        // an empty id.
        String position = "全部";
        onSelectType(position, 2);
    }

    private void initView() {
        disposeAlarmBtn = (Button) mBinding.bottomLayout.findViewById(R.id.create_btn);
    }

    private void registListener() {
        disposeAlarmBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                createStatement();
            }
        });
    }

    private void appendMenus() {
        // Builds one blank row per menu string, with the string as its comment, then replaces the
        // whole adapter list with these rows.
        String[] menus = getResources().getStringArray(R.array.item_select);
        for (int i = 0; i < menus.length; i++) {
            StatementItemVo iv = new StatementItemVo();
            iv.setComment(menus[i]);
            itemDataList.add(iv);
        }
        mItems.clear();
        mItems.addAll(itemDataList);
        updateRecycleView();
    }

    @Override
    protected void onRecycleViewItemClick(final View view, final int position) {
        // The row index alone decides which picker opens, so item_select must keep period, date
        // and location at 0, 1 and 2.
        navigateShow(position);
    }

    @Override
    protected Filter[] getFilters() {
        Filter[] filters;
        if (UserSpXML.isAdministrator(mContext)) {
            filters = new Filter[]{
                    RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)),
            };
        } else {
            filters = new Filter[]{
                    RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)),
                    RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(mContext)),
            };
        }
        return filters;
    }

    @Override
    protected CrudType getCrudResultClass() {
        return new StatementItemVo();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.make_report;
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
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected int getBottomLayout() {
        return R.layout.activity_create_statisitc_bottom_layout;
    }

    @Override
    protected String requestApi() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        return null;
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void downloadData() {

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    private void navigateShow(int position) {

        if (position == 0) { //选择报告类型
            List<String> tempList = new ArrayList<>();
            // The period names come from the same type_name array used for the default, and
            // position 0 is passed on so the answer lands on row 0.
            String[] tmp = getResources().getStringArray(R.array.type_name);
            tempList.addAll(Arrays.asList(tmp));
            showChooseDialog(tempList, position);
        } else if (position == 1) { //选择时间
            if (dev_dateType != null && !dev_dateType.equals("")) {
                // Each period type opens its own picker, whose selection callback sets row 1's
                // text and the matching startTime and endTime.
                if (dev_dateType.equals("day")) {
                    showDateDialog(DateUtil.getDateForString(DateUtil.getDate()));
                } else if (dev_dateType.equals("week")) {
                    showWeekDialog(DateUtil.getDateForString(DateUtil.getDate()));
                } else if (dev_dateType.equals("month")) {
                    showMunthDialog(DateUtil.getMonthForMString(DateUtil.getMonth()));
                } else if (dev_dateType.equals("year")) {
                    showYearsDialog(DateUtil.getYears());
                }
            } else {
                Toast("请先选择报告类型");
            }
        } else if (position == 2) { //选择位置
            // Opens the location popup, which is built on the first call and reused afterwards.
            getDeviceTypeList();
        }

    }

    /**
     * 选择位置
     */
    public MutiListPopWindowHelper installePositionTypeSelector;

    /**
     * Builds the location popup on first use and shows it; later calls reuse the same popup with
     * its loaded tabs and listeners. The first tab is filled with dictionary entries whose pdCode
     * is "position", and picking an entry in tab 0 or 1 loads the entries whose pdCode equals that
     * entry's code into the next level.
     */
    private void getDeviceTypeList() {
        if (null == installePositionTypeSelector) {
            installePositionTypeSelector = new MutiListPopWindowHelper()
                    .showConfig(mVgContent, 2 << 1, 1, 0,
                            0, null, 1000)
                    .setTabMaxLimit(2)
                    .setNeedAll(false)
                    .setConfirmBtnVisibility(View.GONE)
                    .createListPop(mContext, null);

            // Each downloaded entry gets its list index as pos and its name copied into showName,
            // which onSelectFinish later reads as the display name.
            installePositionTypeSelector
                    .requestData(StatisticNetApi.DICTIONARY_LIST, new DictionaryVO(), RequestHelper.requestFiltersEquals("pdCode", "position"))
                    .setDownLoadListener((list) -> {
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                DictionaryVO vo = (DictionaryVO) list.get(i);
                                vo.setPos(i);
                                vo.setShowName(vo.getName());
                            }
                        }
                    });


            installePositionTypeSelector.setItemClickListener(new MutiListPopWindowHelper.PopListItemClickListener() {
                @Override
                public void onPopListItemClick(View view, int tab, int position, Object data) {
                    if (installePositionTypeSelector != null) {
                        if (tab == 0) {
                            DictionaryVO vo = ((DictionaryVO) data);
                            // A null pick leaves parentId empty, so the request then asks for
                            // entries with an empty pdCode.
                            String parentId = "";
                            if (vo != null) {
                                parentId = vo.getCode();

                            }
                            installePositionTypeSelector.requestData(
                                    StatisticNetApi.DICTIONARY_LIST,
                                    new DictionaryVO(),
                                    RequestHelper.requestFiltersEquals("pdCode", parentId)
                            ).setDownLoadListener((list) -> {
                                if (list != null && list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        DictionaryVO vo1 = (DictionaryVO) list.get(i);
                                        vo1.setPos(i);
                                        vo1.setShowName(vo1.getName());
                                    }
                                }
                            });
                        } else if (tab == 1) {
                            DictionaryVO vo = ((DictionaryVO) data);
                            String grandId = "";
                            if (vo != null) {
                                grandId = vo.getCode();
                            }

                            installePositionTypeSelector.requestData(
                                    StatisticNetApi.DICTIONARY_LIST,
                                    new DictionaryVO(),
                                    RequestHelper.requestFiltersEquals("pdCode", grandId)
                            ).setDownLoadListener((list) -> {
                                if (list != null && list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        DictionaryVO vo2 = (DictionaryVO) list.get(i);
                                        vo2.setPos(i);
                                        vo2.setShowName(vo2.getName());
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onSelectFinish(Map dataList) {
                    // dataList holds one pick per level, read by key 0, 1 and 2, and its size
                    // tells how deep the user went. Setting a higher level clears the lower ones,
                    // so an earlier region or point cannot stay with a new scene; with size 2,
                    // scene and region are set and the point is cleared.
                    int size = dataList.size();

                    StatementItemVo storeLocationVO = (StatementItemVo) mItems.get(2);
                    if (size > 0) { // 应用场景

                        // The scene name goes into applySceneName, the same field onSelectType
                        // fills as row text, so it replaces "全部" on row 2.
                        DictionaryVO vo = (DictionaryVO) dataList.get(0);

                        storeLocationVO.setApplySceneName(vo.getShowName());
                        storeLocationVO.setApplySceneCode(vo.getCode());
                        storeLocationVO.setApplySceneId(vo.id);

                        storeLocationVO.setPositionParenName("");
                        storeLocationVO.setPositionParenCode("");
                        storeLocationVO.setPositionParenId("");

                        storeLocationVO.setPositionName("");
                        storeLocationVO.setPositionCode("");
                        storeLocationVO.setPositionId("");

                    }
                    if (size > 1) { // 区域/楼层

                        DictionaryVO vo = (DictionaryVO) dataList.get(1);

                        storeLocationVO.setPositionParenName(vo.getShowName());
                        storeLocationVO.setPositionParenCode(vo.getCode());
                        storeLocationVO.setPositionParenId(vo.id);

                        storeLocationVO.setPositionName("");
                        storeLocationVO.setPositionCode("");
                        storeLocationVO.setPositionId("");
                    }
                    if (size > 2) { // 点位

                        DictionaryVO vo = (DictionaryVO) dataList.get(2);

                        storeLocationVO.setPositionName(vo.getShowName());
                        storeLocationVO.setPositionCode(vo.getCode());
                        storeLocationVO.setPositionId(vo.id);
                    }

                    // Redraws the list so row 2 shows the new choice.
                    updateRecycleView();
                }
            });

            installePositionTypeSelector.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                }
            });

        }

        installePositionTypeSelector.show();
    }

    /**
     * 是否是室外地点
     */
    private boolean isOutDoorPoint() {
        // Compares the location row's scene code with "outdoors" ignoring case; a null code gives
        // false, since equalsIgnoreCase returns false for a null argument.
        StatementItemVo storeLocationVO = itemDataList.get(2);
        if ("outdoors".equalsIgnoreCase(storeLocationVO.getApplySceneCode())) {
            return true;
        }
        return false;
    }

    /**
     * 显示报告类型对话框
     *
     * @param tempList 报告类型集合
     */
    private void showChooseDialog(List<String> tempList, int select) {
        // Preselects the first entry each time, not the current period type.
        chooseDialog = new RadioPickerDialog.Builder(this)
                .setData(tempList) // 数据源
                .setSelection(0)
                .setTitle("取消")
                .setOnDataSelectedListener(new RadioPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String item, int position) {
                        // Picker positions map to the date type: 0 day, 1 week, 2 month, 3 year.
                        // Any other position keeps the previous type. A changed type clears the
                        // earlier start and end times and the shown date until a new date is
                        // picked.
                        String previousType = dev_dateType;
                        if (position == 0) {
                            dev_dateType = "day";
                        } else if (position == 1) {
                            dev_dateType = "week";
                        } else if (position == 2) {
                            dev_dateType = "month";
                        } else if (position == 3) {
                            dev_dateType = "year";
                        }
                        if (!dev_dateType.equals(previousType)) {
                            startTime = 0;
                            endTime = 0;
                            onSelectType("", 1);
                        }

                        // select is 0 here, so the chosen period name lands on row 0.
                        onSelectType(item, select);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        chooseDialog.show();
    }

    /**
     * 显示日期对话框
     */
    private void showDateDialog(List<Integer> items) {
        // items holds year, month and day at indexes 0, 1 and 2; each goes to the builder minus
        // one, so a month of 5 becomes setSelectMonth(4).
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] values) {
                // The same 年/月/日 text is shown on row 1 and parsed by setSelectDayTime, so both
                // must keep the yyyy年MM月dd日 shape.
                onSelectType(values[0] + "年" + values[1] + "月" + values[2] + "日", 1);
                setSelectDayTime(values[0] + "年" + values[1] + "月" + values[2] + "日");
            }

            @Override
            public void onCancel() {
                // When user clicks "Cancel", this method will be called
            }
        }).setSelectYear(items.get(0) - 1).setSelectMonth(items.get(1) - 1).setSelectDay(items.get(2) - 1);
        // Set the Max Year
        builder.setMaxYear(DateUtil.getYear());
        // Set the Max month
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        // Set the Max day
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));

        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * 显示月份对话框
     */
    private void showMunthDialog(List<Integer> items) {
        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] values) {
                // setSelectMonthTime takes year and month as numbers, so no text parsing is needed
                // for this range.
                onSelectType(values[0] + "年" + values[1] + "月", 1);

                setSelectMonthTime(values[0], values[1]);
            }

            @Override
            public void onCancel() {
                // When user clicks "Cancel", this method will be called
            }
        }).setSelectYear(items.get(0) - 1).setSelectMonth(items.get(1) - 1);
        // Set the Max Year
        builder.setMaxYear(DateUtil.getYear());
        // Set the Max month
        builder.setMaxMonth(DateUtil.getMonthForMString(DateUtil.getToday()).get(1));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * 显示年份对话框
     */
    private void showYearsDialog(String years) {
        YearPickerDialog.Builder builder = new YearPickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new YearPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] values) {
                // The year range is built from the number alone, like the month case.
                onSelectType(values[0] + "年", 1);

                setSelectYearTime(values[0]);

            }

            @Override
            public void onCancel() {
                // When user clicks "Cancel", this method will be called
            }
        }).setSelectYear(DateUtil.getYear() - 1);
        // Set the Max Year
        builder.setMaxYear(DateUtil.getYear());
        dateDialog = builder.create();
        dateDialog.show();
    }


    /**
     * 显示每周对话框
     */
    private void showWeekDialog(List<Integer> items) {
        WeekPickerDialog.Builder builder = new WeekPickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new WeekPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String[] values) {
                // Row 1 shows year, month and the day span as picked; values Y, M and "8-14" give
                // "Y年M月8-14".
                onSelectType(values[0] + "年" + values[1] + "月" + values[2], 1);

                // values[2] 为 "起始日-结束日"
                String startDay = values[2].substring(0, values[2].indexOf("-"));
                // Everything after the first dash is the end day, so a span "8-14" gives startDay
                // "8" and endDay "14"; a value with no dash makes indexOf return -1 and substring
                // throw.
                String endDay = values[2].substring(values[2].indexOf("-") + 1, values[2].length());

                // Both days are set on the picked year and month, so the range runs from the start
                // of the first day to the end of the last.
                setSelectWeekTime(values[0] + "年" + values[1] + "月" + startDay, values[0] + "年" + values[1] + "月" + endDay);

            }

            @Override
            public void onCancel() {
                // When user clicks "Cancel", this method will be called
            }
        }).setSelectYear(items.get(0) - 1).setSelectMonth(items.get(1) - 1);
        // Set the Max Year
        builder.setMaxYear(DateUtil.getYear());
        // Set the Max month
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * 创建报表
     */
    private void createStatement() {
        // Checks run in order, period type then range; a failed check shows a toast and sends
        // nothing.
        if (dev_dateType == null || "".equals(dev_dateType)) {

            Toast("请选择报告类型");
            return;
        }

        if (startTime == 0 || endTime == 0) {
            Toast("请选择日期");
            return;
        }

        // type picks the statistic request; any other value sends nothing.
        if (type == 0) {
            requestStatementData();
        } else if (type == 1) {
            requestStatementDataJob();
        } else if (type == 2) {
            requestStatementDataUser();
        }

    }

    /**
     * Returns the most specific location id on row 2: point, else region or floor, else scene,
     * else an empty string. With a scene and a region picked and no point, the region id is
     * returned.
     */
    private String getApplySceneId() {
        String id = "";
        if (itemDataList.get(2).getPositionId() != null
                && !"".equals(itemDataList.get(2).getPositionId())) {
            id = itemDataList.get(2).getPositionId();
        } else if (itemDataList.get(2).getPositionParenId() != null
                && !"".equals(itemDataList.get(2).getPositionParenId())) {
            id = itemDataList.get(2).getPositionParenId();
        } else if (itemDataList.get(2).getApplySceneId() != null
                && !"".equals(itemDataList.get(2).getApplySceneId())) {
            id = itemDataList.get(2).getApplySceneId();
        }

        return id;
    }

    /**
     * 巡检任务统计报表相关接口
     */
    private void requestStatementData() {

        // Each request attaches a toast-on-error observer to the view model it gets here.
        patrolChartCountListVM = CrudViewModelHelper.getCrudListViewModel(this);
        patrolChartCountListVM.error().observe(this, (err) -> {
            Toast("报表请求失败");
        });

        Map<String, Object> args = new HashMap<>();

        // Copies the base filters into an array three slots longer; slots getFilters().length to
        // getFilters().length + 2 take the time range, the "inspect" business property and the
        // location filter.
        Filter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 3);

        filters[getFilters().length] = RequestHelper.requestFilterBetween("task_planExeTime", startTime - HOUR_LONG_TIME, endTime - HOUR_LONG_TIME);

        filters[getFilters().length + 1] = RequestHelper.requestFilterEquals("task_bussProperty", "inspect");

        String id = getApplySceneId();

        // An outdoor scene filters on dev_applySceneId and any other scene on dev_positionId; both
        // take the id from getApplySceneId.
        if (isOutDoorPoint()) {
            filters[getFilters().length + 2] = RequestHelper.requestFilterEquals("dev_applySceneId", getApplySceneId());
        } else {
            filters[getFilters().length + 2] = RequestHelper.requestFilterEquals("dev_positionId", getApplySceneId());
        }

        // The period type travels as an extra argument beside the filters.
        args.put("dev_dateType", dev_dateType);

        ((LiveData) patrolChartCountListVM.pullListNoPage(StatisticNetApi.POINT_STATEMENT, filters, 999, args, new StatisticCountVo())).observe(CreateStatementActivity.this, new Observer<List<StatisticCountVo>>() {
            @Override
            public void onChanged(@Nullable List<StatisticCountVo> resultList) {
                // A null result is stored as is; exportExcel then reports that there are no
                // statistics.
                statisticList = resultList;
                // Export starts only once data have arrived, and only if storage write permission
                // is granted.
                requestPermissions();
            }
        });
        // The load is started only after the observer is attached.
        patrolChartCountListVM.refresh();
    }

    /**
     * 巡检岗位统计
     */
    private void requestStatementDataJob() {
        // Same filter layout as requestStatementData; only the endpoint, the result type and the
        // list it fills differ.
        patrolChartCountListVM = CrudViewModelHelper.getCrudListViewModel(this);
        patrolChartCountListVM.error().observe(this, (err) -> {
            Toast("报表请求失败");
        });

        Map<String, Object> args = new HashMap<>();

        Filter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 3);

        filters[getFilters().length] = RequestHelper.requestFilterBetween("task_planExeTime", startTime - HOUR_LONG_TIME, endTime - HOUR_LONG_TIME);

        filters[getFilters().length + 1] = RequestHelper.requestFilterEquals("task_bussProperty", "inspect");

        String id = getApplySceneId();

        if (isOutDoorPoint()) {
            filters[getFilters().length + 2] = RequestHelper.requestFilterEquals("dev_applySceneId", getApplySceneId());
        } else {
            filters[getFilters().length + 2] = RequestHelper.requestFilterEquals("dev_positionId", getApplySceneId());
        }

        args.put("dev_dateType", dev_dateType);

        ((LiveData) patrolChartCountListVM.pullListNoPage(StatisticNetApi.JOB_STATEMENT, filters, 999, args, new JobStatisticCountVo())).observe(CreateStatementActivity.this, new Observer<List<JobStatisticCountVo>>() {
            @Override
            public void onChanged(@Nullable List<JobStatisticCountVo> resultList) {
                jobStatisticList = resultList;
                requestPermissions();
            }
        });
        patrolChartCountListVM.refresh();
    }

    private void requestStatementDataUser() {
        // Same filter layout as the other two requests, using the user endpoint and
        // userStatisticList.
        patrolChartCountListVM = CrudViewModelHelper.getCrudListViewModel(this);
        patrolChartCountListVM.error().observe(this, (err) -> {
            Toast("报表请求失败");
        });

        Map<String, Object> args = new HashMap<>();

        Filter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 3);

        filters[getFilters().length] = RequestHelper.requestFilterBetween("task_planExeTime", startTime - HOUR_LONG_TIME, endTime - HOUR_LONG_TIME);

        filters[getFilters().length + 1] = RequestHelper.requestFilterEquals("task_bussProperty", "inspect");

        String id = getApplySceneId();

        if (isOutDoorPoint()) {
            filters[getFilters().length + 2] = RequestHelper.requestFilterEquals("dev_applySceneId", getApplySceneId());
        } else {
            filters[getFilters().length + 2] = RequestHelper.requestFilterEquals("dev_positionId", getApplySceneId());
        }

        args.put("dev_dateType", dev_dateType);

        ((LiveData) patrolChartCountListVM.pullListNoPage(StatisticNetApi.USER_STATEMENT, filters, 999, args, new UserStatisticCountVo())).observe(CreateStatementActivity.this, new Observer<List<UserStatisticCountVo>>() {
            @Override
            public void onChanged(@Nullable List<UserStatisticCountVo> resultList) {
                userStatisticList = resultList;
                requestPermissions();
            }
        });
        patrolChartCountListVM.refresh();
    }

    private void requestPermissions() {
        // The export writes to shared external storage, so it waits for WRITE_EXTERNAL_STORAGE; a
        // denial does nothing and shows no message.
        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        RxPermissionResult result = new RxPermissionResult() {
            @Override
            public void onGranted() {
                exportExcel();
            }

            @Override
            public void onDenied() {

            }
        };
        String[] permissionNames = {permission};
        RxPermissionManager.requestPermission(mContext, result, permissionNames);
    }

    /**
     * Writes display text into the row's applySceneName and redraws; rows 0 and 1 use this field
     * only as their shown text.
     */
    private void onSelectType(String name, int position) {
        ((StatementItemVo) mItems.get(position)).setApplySceneName(name);
        updateRecycleView();
    }

    public void setSelectDayTime(String time) {
        // One-digit months and days such as 5月 still parse, since SimpleDateFormat ignores the
        // count of pattern letters when a number is followed by a literal. On a ParseException the
        // stack trace is printed and startTime and endTime keep their earlier values.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            Date d = format.parse(time);
            Long date = d.getTime();
            startTime = com.solrelio.ecsp.uibase.util.DateUtil.getSelectDayStartTime(date);
            endTime = com.solrelio.ecsp.uibase.util.DateUtil.getSelectDayEndTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setSelectWeekTime(String stime, String etime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // Both times are assigned only after both strings parse, so if either fails neither
            // bound changes.
            Date ds = format.parse(stime);
            Long dates = ds.getTime();

            Date de = format.parse(etime);
            Long datee = de.getTime();

            startTime = com.solrelio.ecsp.uibase.util.DateUtil.getSelectDayStartTime(dates);
            endTime = com.solrelio.ecsp.uibase.util.DateUtil.getSelectDayEndTime(datee);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setSelectMonthTime(int year, int month) {
        // The month range comes straight from the picked year and month numbers.
        startTime = com.solrelio.ecsp.uibase.util.DateUtil.getFirstDayOfMonth(year, month);
        endTime = com.solrelio.ecsp.uibase.util.DateUtil.getLastDayOfMonth(year, month);
    }

    public void setSelectYearTime(int year) {
        startTime = com.solrelio.ecsp.uibase.util.DateUtil.getYearFirst(year);
        endTime = com.solrelio.ecsp.uibase.util.DateUtil.getYearLast(year);
    }


    /** The "inspection" folder of the export, in the shared external storage. */
    private String exportDir() {
        // Each call builds the path again from the external storage root.
        return new File(Environment.getExternalStorageDirectory(), "inspection").getPath();
    }

    private void exportExcel() {
        // Names the file by the current time in milliseconds; each branch adds "/" and the report
        // name before it and ".xls" after, so the path is exportDir() plus "/巡检任务统计报表", the millis
        // and ".xls".
        String fileName = "" + System.currentTimeMillis();
        if (type == 0) {
            if (statisticList != null && statisticList.size() > 0) {
                File dir = new File(exportDir());
                // Creates the inspection folder and any missing parents before the workbook is
                // written.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                fileName = "/巡检任务统计报表" + fileName + ".xls";

                // Column headers for the task report; initExcel creates the sheet with them, then
                // writeObjListToExcel gets the list together with type.
                String title[] = {"日期", "点位总数", "巡检点位数", "漏检点位数", "计划任务", "实际执行", "漏检任务", "发现问题"};
                String sheetName = "统计报表";

                String filePath = exportDir() + fileName;
                ExcelUtil.initExcel(filePath, sheetName, title);
                // A true result shows the full file path in a dialog; false gives a failure toast.
                if (ExcelUtil.writeObjListToExcel(statisticList, filePath, mContext, type)) {
                    showOkDialog("统计报表excel文件已导出至：" + filePath);
                } else {
                    Toast("统计报表导出失败");
                }
            } else {
                // Empty or null results end here without creating a folder or file.
                Toast("暂无统计信息");
            }

        } else if (type == 1) {
            if (jobStatisticList != null && jobStatisticList.size() > 0) {
                File dir = new File(exportDir());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                fileName = "/巡检岗位统计报表" + fileName + ".xls";

                // Column headers for the job report, written the same way as the task report.
                String title[] = {"岗位", "人员数量", "计划任务", "完成任务", "漏检", "发现问题"};
                String sheetName = "统计报表";

                String filePath = exportDir() + fileName;
                ExcelUtil.initExcel(filePath, sheetName, title);
                if (ExcelUtil.writeObjListToExcel(jobStatisticList, filePath, mContext, type)) {
                    showOkDialog("统计报表excel文件已导出至：" + filePath);
                } else {
                    Toast("统计报表导出失败");
                }
            } else {
                Toast("暂无统计信息");
            }
        } else if (type == 2) {
            if (userStatisticList != null && userStatisticList.size() > 0) {
                File dir = new File(exportDir());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                fileName = "/巡检人员统计报表" + fileName + ".xls";

                // Column headers for the personnel report, written the same way as the task
                // report.
                String title[] = {"人员", "性别", "岗位", "计划任务", "完成任务", "漏检", "发现问题"};
                String sheetName = "统计报表";

                String filePath = exportDir() + fileName;
                ExcelUtil.initExcel(filePath, sheetName, title);
                if (ExcelUtil.writeObjListToExcel(userStatisticList, filePath, mContext, type)) {
                    showOkDialog("统计报表excel文件已导出至：" + filePath);
                } else {
                    Toast("统计报表导出失败");
                }
            } else {
                Toast("暂无统计信息");
            }
        }

    }

    private void showOkDialog(String message) {
        SweetAlertDialog okDialog = new SweetAlertDialog(mContext, 2);
        // The whole message, path included, is shown as the dialog title.
        okDialog.setTitleText(message);
        okDialog.setRegion(true);
        okDialog.show();
    }
}
