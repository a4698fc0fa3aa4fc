/*
 * Runs the patrol home screen: a tab strip of task counts (all, undone, done, abnormal), a date
 * picker, a search and filter bar, an offline-status banner and a task list driven by the base
 * swipe-menu list fragment. The selected date drives two things: the tab counts, read from the
 * local sync store or requested from the server, and a date range filter on planned execution
 * time. Every filter or date change goes through updateFilters, which merges all active filters
 * into one array and hands it to resetSwipeMenuList. onCreateView must run initData before
 * initViews, because building the tabs triggers a count fetch that reads selectedDate.
 * switch2MapUI copies the current filters into the shared PatrolTaskSearchFilterManager, and
 * switchList4Map reads them back.
 */
package com.velteria.patrol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.velteria.basecommonlibrary.vo.ProjectVO;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.NetOfflineStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.viewmodel.PatrolTaskEsListViewModel;
import com.velteria.patrol.offline.vo.InspectionRecordSyncVO;
import com.velteria.patrol.utils.PatrolSearchFilterHelper;
import com.velteria.patrol.utils.PatrolTaskSearchFilterManager;
import com.velteria.patrol.utils.PatrollingBranchHelper;
import com.velteria.patrol.vo.NetOfflineStatusVO;
import com.velteria.patrol.vo.ShowMapSizeVo;
import com.velteria.patrol.vo.TaskCount;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.arouter.ARouterHelper;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.popwindow.CalendarPopWindowHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * * 巡更首页
 */
@Route(path = "/patrol/PatrolHomePageFragment")
public class PatrolHomePageFragment1 extends PatrolBaseSwipeMenuListFragment {

    /**
     * Request code used when opening the map activity; the result comes back through
     * onActivityResult, which reloads the list and the counts.
     */
    public static final int REQUEST_MAP = 0x70;
    protected SnapView projectSnapView;
    /**
     * tablayout顶部控件
     */
    private ImageView scanView;
    private ImageView mapListSwitchView;
    private TextViewPfScR weekTv;
    /**
     * Label resources indexed by tab position. The same index keys the count map in
     * updateTaskCount and picks the map title in navigateMap, so the order must match the tab
     * order in the layout.
     */
    private int[] tabText = new int[]{R.string.patrol_all, R.string.patrol_undone,
            R.string.patrol_done, R.string.patrol_abnormal};
    private TabLayout tabLayout;
    private SnapView sortSnapView;
    private SnapView userSnapView;
    private SnapView dateSnapView;
    private String selectedDate;
    protected ProjectVO selectedProject;
    private CalendarPopWindowHelper calendarPopWindowHelper;
    private TaskCount taskCount;
    private String dayOfWeek;
    private ShowMapSizeVo showMapSizeVo;
    private BaseViewModel showMapType;
    protected String taskStatusKey = "task_status";

    /**
     * Both codes are posted with a delay after an upload result, and both only hide the offline
     * banner.
     */
    private int MSG_OFFLINE_INSPECTION_RECORD_SYNC_SUCCESS = 0;
    private int MSG_OFFLINE_INSPECTION_RECORD_SYNC_FAIL = 1;

    private boolean isResumed = false;
    /**
     * Position of the highlighted tab. It is passed to the map screen as its type and used to pick
     * the title from tabText.
     */
    private int currIndex = 0;
    private boolean clickedItemStatus = true;
    /**
     * The tag is the tab's index, set on each tab's parent view in initTabs.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int tag = (int) view.getTag();
            onTabItemSelected(tag);
        }
    };

    /**
     * Starts empty and is replaced in onProjectChanged; it is sent to the map screen as an extra.
     */
    protected String projectSpaceId = "";
    private PatrollingBranchHelper patrollingBranchHelper;
    private String qrCode = "";
    /**
     * Field initializers run in declaration order, so clickedItemStatus (true) is already set here
     * and the date picker starts folded.
     */
    private boolean calendarFilterLayoutFold = clickedItemStatus;

    /**
     * 搜索筛选项模块
     */
    private SnapViewPopHelper snapViewPopHelper;

    private SnapView regionSnapView;//地区筛选
    private EditViewPfScL searchEv;
    private SnapView deviceTypeSnapView;
    private Filter searchFilter;//关键字搜索条件
    private Filter proprietorFilter;//物业公司
    private Filter regionFilter;//地区筛选
    private Filter buildingFilter;//园区|楼宇筛选
    private Filter deviceTypeFilter;//设备类型筛选
    private Filter dateFilter;//日期筛选
    private Filter userFilter;//人员筛选
    private LinearLayout netOfflineLayout;
    private ImageView netOfflineImgView;
    private TextViewPfScR netOfflineTv;
    /**
     * Receives the delayed hide messages posted in updateInspectionRecordSyncStatusUI.
     */
    private PatrolBaseTaskListFragment.OffLineInspectionRecordSyncHandler offlineTipHander;

    protected PatrolSearchFilterHelper patrolSearchFilterHelper;
    /**
     * Last merged filter array built by updateFilters and returned by getFilters.
     */
    protected Filter[] filters;
    private BaseViewModel taskCountVM;

    public PatrolHomePageFragment1() {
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
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getBaseLayout() {
        return 0;
    }

    @Override
    protected String projectSpaceId() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs before initData and initViews, which look up their views through
        // mBinding.topLayout.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        hideToolBar();
        // initData sets selectedDate and dayOfWeek first, so the date label and the first count
        // fetch triggered from initViews have a value.
        initData();
        initViews();
        return onCreateView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the filter bar and the offline banner, then resetDate turns today's date into the
        // first date filter and reloads the list with the merged filters.
        initTopFilterLayoutViews();
        resetDate(selectedDate);
        downloadData();
        isResumed = true;
    }

    @Override
    protected int getTopLayout() {
        return R.layout.patrol_fragment_home_page1;
    }

    private void initData() {
        patrollingBranchHelper = new PatrollingBranchHelper((BaseActivity) getActivity(), this);
        // Today's date is formatted by the calendar title formatter. DateUtil.cnDateStr2Long and
        // getDayOfWeek later parse this same string, so their formats must agree.
        selectedDate = new DateFormatTitleFormatter().format(CalendarDay.today()).toString();
        dayOfWeek = DateUtil.getDayOfWeek(selectedDate);
        patrolSearchFilterHelper = new PatrolSearchFilterHelper();
        //初始化定时服务任务数据同步
        SyncHelper.Instance().startSyncTaskDataService();
    }

    /**
     * 获取任务数量
     */
    private void initTaskCountVM() {
        // The error observer is empty, so a failed count request leaves the tabs showing their
        // previous numbers.
        taskCountVM = CrudViewModelHelper.getCrudViewModel(getActivity());
        taskCountVM.error().observe(this, o -> {
        });
        getTaskCount();
    }

    public void getTaskCount() {
        // An empty date gives null bounds. Otherwise the range runs from the start of the selected
        // day S to S plus one DAY_LONG_TIEM.
        Long startDateLong = TextUtils.isEmpty(selectedDate) ? null : DateUtil.cnDateStr2Long(selectedDate);
        Long endDateLong = startDateLong == null ? null : startDateLong + DateUtil.DAY_LONG_TIEM;
        // Administrators pass an empty user id to count every user's tasks; other users pass their
        // own uac id, so they see only their own counts.
        if (SyncHelper.Instance().shouldFetchFromDb()) {//获取缓存中的数据
            if (UserSpXML.isAdministrator(getContext())) {
                taskCount = SyncHelper.Instance().getTaskCount(startDateLong, endDateLong, "");
            } else {
                taskCount = SyncHelper.Instance().getTaskCount(startDateLong, endDateLong, UserSpXML.getUacId(getContext()));
            }
            updateTaskCount(taskCount);
        } else {
            // The date bounds are sent only when both exist; businessType is always "inspect".
            Map<String, Object> param = new HashMap<>();
            param.put("businessType", "inspect");
            if (startDateLong != null && endDateLong != null) {
                param.put("beginOfDay", startDateLong);
                param.put("endOfDay", endDateLong);
            }
            // taskCountVM is still null when updateSelectedDate runs from initTopViews, so that
            // first server fetch is skipped. The real request starts once initTabs selects tab 0
            // and initTaskCountVM creates the view model.
            if (taskCountVM != null) taskCountVM.create(PatrolNetApi.PATROL_TASK_COUNT, param, new TaskCount()).observe(this, o -> {
                taskCount = (TaskCount) o;
                updateTaskCount(taskCount);
            });
        }
    }

    private void updateTaskCount(TaskCount taskCount) {
        // Counts are keyed by tab position 0 to 3 in tabText order. Tabs whose custom view is not
        // set yet (before initTabs) are skipped.
        int totalCount = taskCount.getAllCount();
        int undoCount = taskCount.getUnfinishedCount();
        int doneCount = taskCount.getFinishedCount();
        int exceptionCount = taskCount.getExceptionCount();
        Map<Integer, Integer> tabCountMap = new HashMap<>();
        tabCountMap.put(0, totalCount);
        tabCountMap.put(1, undoCount);
        tabCountMap.put(2, doneCount);
        tabCountMap.put(3, exceptionCount);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                TextView count_tv = tab.getCustomView().findViewById(R.id.count_tv);
                count_tv.setText("" + tabCountMap.get(i));
            }
        }

    }

    /**
     * Hides the banner for either the success or the fail code; any other message is ignored.
     */
    class OffLineInspectionRecordSyncHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int status = msg.what;
            if (status == MSG_OFFLINE_INSPECTION_RECORD_SYNC_SUCCESS || status == MSG_OFFLINE_INSPECTION_RECORD_SYNC_FAIL) {
                //延迟消息的处理，
                netOfflineLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initViews() {
        tabLayout = mBinding.topLayout.findViewById(R.id.tablayout_navigation);
        initTopViews();
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        initTabs();
    }

    /**
     * 顶部按键模块初始化
     */
    private void initTopViews() {
        // These controls are found through tabLayout, so they must sit inside the tab layout's
        // view hierarchy in the layout file.
        weekTv = tabLayout.findViewById(R.id.week_tv);
        dateSnapView = (SnapView) tabLayout.findViewById(R.id.date_snap_view);
        dateSnapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the fold state; an unfolded state opens the calendar popup.
                calendarFilterLayoutFold = !calendarFilterLayoutFold;
                updateDateFilterLyout();
            }
        });
        updateSelectedDate();
        scanView = tabLayout.findViewById(R.id.scan_imgview);
        scanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 111 is the request code handed to the scanner screen.
                ARouterHelper.navigate2ScanQrCode(getActivity(), 111, "patrol");
            }
        });
        mapListSwitchView = tabLayout.findViewById(R.id.map_list_switch_imgview);
        mapListSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMapListUI();
            }
        });
    }

    private void switchMapListUI() {
        loadShowMapType();
    }

    /**
     * 获取地图展示类型
     */
    private void loadShowMapType(Filter... filters) {
        // Each call fetches the map size settings again, and only a non-null result navigates.
        // When switchMapListUI calls this with no arguments, the varargs array is empty, and that
        // empty array is what navigateMap passes on.
        showMapType = CrudViewModelHelper.getCrudViewModel(getActivity());
        showMapType.error().observe(this, o -> {

        });
        showMapType.show(PatrolNetApi.PATROL_MAP_SIZE, filters, new ShowMapSizeVo()).observe(this, o -> {
            if (o != null) {
                showMapSizeVo = (ShowMapSizeVo) o;
                navigateMap(showMapSizeVo, filters);
            }
        });
    }

    /**
     * 初始化tab
     */
    private void initTabs() {
        // Each tab gets an inflated custom view. The click listener and the index tag go on the
        // custom view's parent, and the first tab is selected as the tabs are built.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabItem(i));
            View tabParent = (View) tab.getCustomView().getParent();
            if (tabParent != null) {
                tabParent.setOnClickListener(mTabOnClickListener);
                tabParent.setTag(i);
            }
            if (i == 0) onTabItemSelected(0);
        }
        // Removes TabLayout's own selection listeners, so highlighting is driven only by
        // mTabOnClickListener and onTabItemSelected.
        tabLayout.clearOnTabSelectedListeners();
    }

    /**
     * Hides every tab's selected indicator before onTabItemSelected shows the new one.
     */
    private void resetTabItems() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                ImageView selectedIconImageview = tab.getCustomView().findViewById(R.id.selected_imageview);
                selectedIconImageview.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void onTabItemSelected(int tag) {
        resetTabItems();
        // The tag equals the tab position because initTabs sets it from the loop index. Each
        // selection creates the count view model again and fetches the counts again.
        TabLayout.Tab tab = tabLayout.getTabAt(tag);
        final int selectedPosition = tab.getPosition();
        currIndex = selectedPosition;
        tab.getCustomView().findViewById(R.id.count_tv).setSelected(true);
        tab.getCustomView().findViewById(R.id.tip_tv).setSelected(true);
        tab.getCustomView().findViewById(R.id.selected_imageview).setVisibility(View.VISIBLE);
        initTaskCountVM();
    }

    private View getTabItem(int i) {
        // Inflated with a null parent, so the root's layout attributes are not applied and
        // TabLayout sizes the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_top_home_page_statistics, null);
        TextView count_tv = (TextView) view.findViewById(R.id.count_tv);
        TextView tip_tv = (TextView) view.findViewById(R.id.tip_tv);
        count_tv.setText("0");
        tip_tv.setText(tabText[i]);
        count_tv.setTextColor(getResources().getColorStateList(R.color.selector_item_top_home_page_text));
        tip_tv.setTextColor(getResources().getColorStateList(R.color.selector_item_top_home_page_text_below));
        return view;
    }

    private void initCalendarPop() {
        // The popup is created once, anchored to dateSnapView, and reused on later opens.
        // Dismissing it sets the fold state back to true so the snap view arrow matches.
        if (calendarPopWindowHelper == null) {
            calendarPopWindowHelper = new CalendarPopWindowHelper().showConfig(dateSnapView, 2, 1).createCalendarPop(mContext).show();
            calendarPopWindowHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    calendarFilterLayoutFold = true;
                    updateDateFilterLyout();
                }
            });
            calendarPopWindowHelper.setCalendarSelectListener(new CalendarPopWindowHelper.CalendarSelectListener() {
                @Override
                public void onDateSelected(String selectedDate) {
                    onDataChanged(selectedDate);
                }
            });
        } else {
            calendarPopWindowHelper.show();
        }
    }

    private void onDataChanged(String selectedDate) {
        // Only a different date, compared case-insensitively, triggers a refresh; picking the
        // current date again does nothing. A change updates the label, the weekday, the counts and
        // the date filter.
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(this.selectedDate) || !this.selectedDate.equalsIgnoreCase(selectedDate)) {
            this.selectedDate = selectedDate;
            dayOfWeek = DateUtil.getDayOfWeek(this.selectedDate);
            updateSelectedDate();
            resetDate(this.selectedDate);
        }

    }

    private void updateDateFilterLyout() {
        // The snap view shows the fold state; the calendar opens only when unfolded.
        dateSnapView.setSnapStatus(calendarFilterLayoutFold);
        if (!calendarFilterLayoutFold) initCalendarPop();
    }

    public void updateSelectedDate() {
        dateSnapView.setSnapText(selectedDate);
        weekTv.setText(dayOfWeek);
        // Any date change also refetches the tab counts.
        getTaskCount();
    }

    public static PatrolHomePageFragment1 instance(AppCompatActivity mContext) {
        // mContext is a static field, so the context set here is shared by every instance.
        // getTabItem and initTopFilterLayoutViews read it later.
        PatrolHomePageFragment1.mContext = mContext;
        return new PatrolHomePageFragment1();
    }

    private void navigateMap(ShowMapSizeVo showMapSizeVo, Filter[] filters) {
        // The extras carry the project space, map settings, current filters, tab index as type and
        // tab title. The result returns under REQUEST_MAP.
        ARouter.getInstance()
                .build("/patrol/PatrolMapActivity")
                .withString("projectSpaceId", projectSpaceId)
                .withObject("showMapType", showMapSizeVo)
                .withObject("filters", filters)
                .withInt("type", currIndex)
                .withString("title", getString(tabText[currIndex]))
                .navigation(getActivity(), REQUEST_MAP);
    }

    private void onProjectChanged(ProjectVO selectedProject) {
        // A null project is ignored, and so is a project with the same id (compared
        // case-insensitively). Otherwise the project is stored, the snap text is updated and the
        // project space id is saved to UserSpXML.
        if (selectedProject == null) {
            return;
        }
        if (this.selectedProject == null || !selectedProject.getId().equalsIgnoreCase(this.selectedProject.getId())) {
            this.selectedProject = selectedProject;
            projectSpaceId = this.selectedProject.projSpaceId;
            projectSnapView.setSnapText(this.selectedProject.getShowName());
            updateProjectSpaceId(this.selectedProject.projSpaceId);
        }
    }

    private void updateProjectSpaceId(String projectSpaceId) {
        UserSpXML.setProjectSpaceId(getActivity(), projectSpaceId);
    }

    /**
     * 筛选栏及离线状态栏初始化
     */
    private void initTopFilterLayoutViews() {
        snapViewPopHelper = new SnapViewPopHelper(mContext, mBinding.topLayout);
        regionSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout1);
        deviceTypeSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout2);
        sortSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout3);
        userSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout4);
        // The user filter is shown only to administrators; for other users updateFilters adds a
        // filter on their own id.
        if (UserSpXML.isAdministrator(getContext())) {
            userSnapView.setVisibility(View.VISIBLE);
        } else {
            userSnapView.setVisibility(View.GONE);
        }
        searchEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);
        netOfflineLayout = (LinearLayout) mBinding.topLayout.findViewById(R.id.net_offline_status_layout);
        netOfflineImgView = (ImageView) mBinding.topLayout.findViewById(R.id.net_offline_imgview);
        netOfflineTv = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.net_offline_tv);
        initSearchFilters();
        initNetOfflineStatusUI();
    }

    private void initNetOfflineStatusUI() {
        // At startup the offline banner appears only when offline mode is on and no network is
        // available.
        if (UserSpXML.isOfflineModeOn(getActivity()) && !NetStateMonitor.netIsAvailable()) {
            updateNetOfflineLayout(NetOfflineStatus.netOfflineStatusMap.get(NetOfflineStatus.STASUS_OFFLINE_MODE));
        }
    }

    private void observerInspectionRecordSync() {
        // Each sync update sets the banner from the offline-mode and network flags and logs the
        // finished count.
        SyncHelper.Instance().subscribeInspectionRecordSync().observe(this, syncVO -> {
            updateNetOfflineStatusUI(syncVO);
            Log.e("InspectionRecordSync",
                    "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\u540c\u6b65\u4efb\u52a1 \u5b8c\u6210\uff1a"
                            + syncVO.finishedCount + " \u4e2a");
        });
        SyncHelper.Instance().subscribInspectionRecordSyncStatus()
                .observe(this, status -> updateInspectionRecordSyncStatusUI(status));
    }

    private void updateInspectionRecordSyncStatusUI(int status) {
        NetOfflineStatusVO statusVO;
        // Uploading shows its status and stays. Success or failure shows its status and posts a
        // message that hides the banner after 3000 ms. Any other status leaves the banner
        // unchanged.
        if (status == SyncConstant.SYNC_SYNCHRONISING) {
            statusVO = NetOfflineStatus.netOfflineStatusMap.get(NetOfflineStatus.STATUS_OFFLINE_PATROL_RECORD_UPLOADING);
        } else if (status == SyncConstant.SYNC_SUCESS) {
            statusVO = NetOfflineStatus.netOfflineStatusMap.get(NetOfflineStatus.STATUS_OFFLINE_PATROL_RECORD_UPLOAD_SUCCESS);
            offlineTipHander.sendEmptyMessageDelayed(MSG_OFFLINE_INSPECTION_RECORD_SYNC_SUCCESS, 3000L);
        } else if (status == SyncConstant.SYNC_FAIL) {
            statusVO = NetOfflineStatus.netOfflineStatusMap.get(NetOfflineStatus.STATUS__OFFLINE_PATROL_RECORD_UPLOAD_FAIL);
            offlineTipHander.sendEmptyMessageDelayed(MSG_OFFLINE_INSPECTION_RECORD_SYNC_FAIL, 3000L);
        } else {
            statusVO = null;
        }
        if (statusVO != null) {
            updateNetOfflineLayout(statusVO);
        }
    }

    private void updateNetOfflineStatusUI(InspectionRecordSyncVO syncVO) {
        // A null update is ignored. Offline mode with no network shows the offline banner; every
        // other combination hides it.
        if (syncVO != null) {
            if (syncVO.offLineModeOn) {
                if (!syncVO.netIsAvailable) {
                    updateNetOfflineLayout(NetOfflineStatus.netOfflineStatusMap.get(NetOfflineStatus.STASUS_OFFLINE_MODE));
                } else {
                    updateNetOfflineLayout(null);
                }
            } else {
                updateNetOfflineLayout(null);
            }
        }
    }

    private void updateNetOfflineLayout(NetOfflineStatusVO statusVO) {
        // Guards calls made before initTopFilterLayoutViews has found the banner views. The bg,
        // icon, text and textColor fields are resource ids.
        if (netOfflineLayout != null) {
            if (statusVO != null) {
                netOfflineLayout.setVisibility(View.VISIBLE);
                netOfflineLayout.setBackgroundColor(getResources().getColor(statusVO.bg));
                netOfflineImgView.setImageResource(statusVO.icon);
                netOfflineTv.setText(statusVO.text);
                netOfflineTv.setTextColor(getResources().getColor(statusVO.textColor));
            } else {
                netOfflineLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initSearchFilters() {
        // Binds the filter views to the helper. Filter changes rebuild the merged filters, sort
        // changes reset the sort, and status changes are ignored.
        patrolSearchFilterHelper.withSnapViewPopHelper(snapViewPopHelper)
                .updateSearchFilterViews(regionSnapView, deviceTypeSnapView, sortSnapView, userSnapView, searchEv)
                .registSearchFilterChangeListener(new PatrolSearchFilterHelper.SearchFilterChangeListener() {
                    @Override
                    public void onSearchFilterChanged(Filter searchFilter, Filter proprietorFilter, Filter regionFilter,
                                                      Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {
                        updateSearchFilters(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter, userFilter);
                    }

                    @Override
                    public void onSortChanged(Sort sort) {
                        updateSorts(sort);
                    }

                    @Override
                    public void onStatusChanged(int status) {
                    }
                });
    }

    private void updateSearchFilters(Filter searchFilter, Filter proprietorFilter, Filter regionFilter,
                                     Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {
        // All six filters are replaced together, so a null argument clears that filter. The list
        // is then rebuilt with no extra filters.
        this.searchFilter = searchFilter;
        this.proprietorFilter = proprietorFilter;
        this.regionFilter = regionFilter;
        this.buildingFilter = buildingFilter;
        this.deviceTypeFilter = deviceTypeFilter;
        this.userFilter = userFilter;
        updateFilters(null);
    }

    @Override
    protected Filter[] getFilters() {
        return filters;
    }

    @Override
    protected void downloadData() {

    }

    @Override
    protected void loadMoreData() {

    }

    @Override
    protected void loadedAfter(List items) {
        // Builds one index string per loaded item, for example 3 items give "0", "1", "2", and
        // passes them to updateGroupList.
        List<String> data = new LinkedList<>();
        for (int i = 0; i < items.size(); i++) {
            data.add(i + "");
        }
        updateGroupList(data);
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected TaskEs getCrudResultClass() {
        return new TaskEs();
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        return null;
    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_TASK_ES_LIST;
    }

    @Override
    protected CrudListViewModel getListViewModel() {
        return new PatrolTaskEsListViewModel(CrudRepository.getInstance(getActivity()));
    }

    protected List<Filter> selfFilters() {
        return null;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores positions outside the loaded items before opening the task detail.
        if (mItems.size() > position && position >= 0) {
            navigatePatrolTaskDetail((TaskEs) mItems.get(position));
        }
    }

    protected void resetDate(String selectedDate) {
        this.selectedDate = selectedDate;
        // An empty date keeps the previous dateFilter. Otherwise the filter covers
        // task_planExeTime from the start of the day to one DAY_LONG_TIEM later.
        if (!TextUtils.isEmpty(this.selectedDate)) {
            Long startDateLong = DateUtil.cnDateStr2Long(this.selectedDate);
            dateFilter = RequestHelper.requestFilterBetween("task_planExeTime", startDateLong, startDateLong + DateUtil.DAY_LONG_TIEM);
        }
        updateFilters(null);
    }

    protected void switch2MapUI() {

        // Copies every current filter and the sort into the shared manager so the map screen can
        // apply them.
        PatrolTaskSearchFilterManager.Instance().dateFilter = dateFilter;
        PatrolTaskSearchFilterManager.Instance().searchFilter = searchFilter;
        PatrolTaskSearchFilterManager.Instance().regionFilter = regionFilter;
        PatrolTaskSearchFilterManager.Instance().buildingFilter = buildingFilter;
        PatrolTaskSearchFilterManager.Instance().proprietorFilter = proprietorFilter;
        PatrolTaskSearchFilterManager.Instance().deviceTypeFilter = deviceTypeFilter;
        PatrolTaskSearchFilterManager.Instance().userFilter = userFilter;
        PatrolTaskSearchFilterManager.Instance().mtSort = mtSort;
        // statusFilterList is overwritten only when selfFilters is non-empty. Here selfFilters
        // returns null, so any existing list stays.
        if (selfFilters() != null && selfFilters().size() > 0) {
            PatrolTaskSearchFilterManager.Instance().statusFilterList = selfFilters();
        }
    }

    private Filter[] updateFilters(List<Filter> filters) {
        // Merge order: date, search, proprietor, region, user, property space, the fixed "inspect"
        // business filter, building, device type, extra filters, then selfFilters. For a
        // non-administrator with only a date set, the result is four filters: date, own user,
        // property space and inspect.
        List<Filter> filtersList = new LinkedList<Filter>();
        if (dateFilter != null) {
            filtersList.add(dateFilter);
        }
        if (searchFilter != null) {
            filtersList.add(searchFilter);
        }
        if (proprietorFilter != null) {
            filtersList.add(proprietorFilter);
        }
        if (regionFilter != null) {
            filtersList.add(regionFilter);
        }
        if (userFilter != null) {
            filtersList.add(userFilter);
        } else if (!UserSpXML.isAdministrator(getContext())) {
            userFilter = RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(getActivity()));
            filtersList.add(userFilter);
        }
        if (propSpaceFilter != null) {
            filtersList.add(propSpaceFilter);
        } else {
            // Built once from the enterprise space id and cached for later calls.
            propSpaceFilter = RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(getActivity()));
            filtersList.add(propSpaceFilter);
        }
        filtersList.add(RequestHelper.requestFilterEquals("task_bussProperty", "inspect"));
        if (buildingFilter != null) {
            filtersList.add(buildingFilter);
        }
        if (deviceTypeFilter != null) {
            filtersList.add(deviceTypeFilter);
        }
        if (filters != null && filters.size() > 0) {
            filtersList.addAll(filters);
        }
        if (selfFilters() != null && selfFilters().size() > 0) {
            filtersList.addAll(selfFilters());
        }

        // The array is sized to the list, so toArray fills it in place; it is then stored for
        // getFilters and used to reload the list.
        this.filters = new Filter[filtersList.size()];
        filtersList.toArray(this.filters);
        resetSwipeMenuList(this.filters);
        return this.filters;
    }

    /**
     * Last sort chosen in the filter bar; it is also copied to and restored from the shared
     * manager.
     */
    private Sort mtSort;

    private Filter propSpaceFilter;

    public void navigatePatrolTaskDetail(TaskEs taskEs) {
        // Opens the task detail by task id; the result returns under REQUEST_SHOW_TASK_DETAIL.
        ARouter.getInstance()
                .build("/patrol/PatrolTaskDetailActivity")
                .withString("taskId", taskEs.task_taskId)
                .navigation(getActivity(), REQUEST_SHOW_TASK_DETAIL);
    }

    private Sort[] updateSorts(Sort mtSort) {
        this.mtSort = mtSort;
        // Always a one-element array; a null sort leaves that element null.
        Sort[] sorts = new Sort[1];
        if (this.mtSort != null) {
            sorts[0] = this.mtSort;
        }
        resetSwipeMenuList(sorts);
        return sorts;
    }

    public void switchList4Map() {
        // Resets the helper's filter data, then takes the filters and sort back from the shared
        // manager. dateFilter is not restored and keeps its own value.
        patrolSearchFilterHelper.initSearchFilterData();
        searchFilter = PatrolTaskSearchFilterManager.Instance().searchFilter;
        regionFilter = PatrolTaskSearchFilterManager.Instance().regionFilter;
        buildingFilter = PatrolTaskSearchFilterManager.Instance().buildingFilter;
        proprietorFilter = PatrolTaskSearchFilterManager.Instance().proprietorFilter;
        deviceTypeFilter = PatrolTaskSearchFilterManager.Instance().deviceTypeFilter;
        mtSort = PatrolTaskSearchFilterManager.Instance().mtSort;
        userFilter = PatrolTaskSearchFilterManager.Instance().userFilter;
        // The search box shows the restored keyword when it is a non-empty string and is cleared
        // otherwise.
        if (searchFilter != null && !android.text.TextUtils.isEmpty((String) searchFilter.value))
            searchEv.setText((String) searchFilter.value);
        else
            searchEv.setText("");
        updateFilters(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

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
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    /**
     * Request code for the task detail screen.
     */
    private final int REQUEST_SHOW_TASK_DETAIL = 110;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every request code: reloads data, forwards the result to the branch helper,
        // then refreshes the tab counts.
        downloadData();
        // This screen keeps no location of its own; the helper takes 0, 0.
        patrollingBranchHelper.onActivityResult(requestCode, resultCode, data, 0, 0);
        getTaskCount();
    }

}
