/*
 * Hosts the patrol home page: a header with the selected date, weekday and per-status task counts,
 * plus a ViewPager of four task-list pages driven by custom tabs. The selected date is the shared
 * state: it sets the counts, which come from the local database or the network as SyncHelper
 * decides, and each child page's date. The scan menu gets a location fix, then routes to
 * point-installation or inspection screens. A result with code 120 starts a nearby-task search
 * whose result count picks the next screen. currIndex picks which child page's filters and title
 * go to the map screen.
 */
package com.velteria.patrol.fragment;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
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
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.solrelio.ecsp.uibase.fragment.BaseFragment;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Alter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.velteria.patrol.PatrolHomePageBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.viewmodel.PatrolTaskDetailViewModel;
import com.velteria.patrol.offline.viewmodel.PatrolTaskEsListViewModel;
import com.velteria.patrol.utils.PatrollingBranchHelper;
import com.velteria.patrol.vo.InspectSetingVo;
import com.velteria.patrol.vo.ShowMapSizeVo;
import com.velteria.patrol.vo.Task;
import com.velteria.patrol.vo.TaskCount;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.adapter.FactoryFragmentPagerAdapter;
import com.velteria.viewfactory.utils.AnimUtil;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.popwindow.CalendarPopWindowHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Registered under this path for ARouter lookup; it is its own AMap location listener, so initLoc
 * registers it and onLocationChanged keeps the last coordinates.
 */
@Route(path = "/patrol/PatrolHomePageFragment")
public class PatrolHomePageFragment extends BaseFragment implements AMapLocationListener {
    private PatrolHomePageBinding mBinding;

    /**
     * Tab label resources in page order; the index matches mFragmentList, the count map in
     * updateTaskCount and currIndex, and navigateMap reuses it for the map title.
     */
    private int[] tabText = new int[]{R.string.patrol_all, R.string.patrol_undone, R.string.patrol_done, R.string.patrol_abnormal};

    private PatrolAllTaskListFragment allTaskListFragment;
    private PatrolUndoneTaskListFragment unDoneTaskListFragment;
    private PatrolDoneTaskListFragment doneTaskListFragment;
    private PatrolAbnormalTaskListFragment abnormalTaskListFragment;

    private TaskCount taskCount;
    private FactoryFragmentPagerAdapter mAdapter;
    private ShowMapSizeVo showMapSizeVo;

    private CalendarPopWindowHelper calendarPopWindowHelper;
    private AnimUtil animUtil;

    /**
     * Request code passed when opening the map screen.
     */
    public static final int REQUEST_MAP = 112;
    /**
     * Request code for the three-permission request; onRequestPermissionsResult only handles
     * results carrying this code.
     */
    private static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 0;
    /**
     * Written by both updateTaskFilters and updateSettingFilters, so it holds whichever set was
     * built last.
     */
    protected Filter[] filters;

    //顶部布局
    private TextViewPfScR weekTv;
    private SnapView dateSnapView;
    private ImageView scanView;
    private ImageView mapListSwitchView;

    //当前显示页面Index
    private int currIndex = 0;

    /**
     * Copied into calendarFilterLayoutFold when the instance is built, so the date area starts
     * folded (true).
     */
    private boolean clickedItemStatus = true;
    //顶部布局 日期标签默认折叠
    private boolean calendarFilterLayoutFold = clickedItemStatus;

    //控件
    private PopupWindow mPopupWindow;

    private LinearLayout haveCall,noCall,pointInspect;

    private List<InspectSetingVo> inspectSetingVoList = new LinkedList<>();

    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Flipped at the end of every toggleBright animation; the scan click and the popup's dismissal
     * each run one.
     */
    private boolean bright = false;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private static final long DURATION = 500;
    private boolean isCanInstall = false;

    private BaseViewModel taskDetailVM;
    private BaseViewModel taskCountVM;
    private BaseViewModel showMapType;
    private BaseViewModel isPermission;
    private BaseViewModel patrollingContentVM;

    private String selectedDate;
    private String todayData;
    private String dayOfWeek;

    private List<TaskEs> nearbyTaskList = new LinkedList<>();
    /**
     * Last successful location fix; both stay 0.0 until onLocationChanged gets a fix with error
     * code 0, and are passed to patrollingBranchHelper.
     */
    private double latitude;
    private double longitude;

    /**
     * Replaced by a fresh client on every initLoc call; the previous one is stopped and destroyed
     * first.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    private CrudListViewModel settingListViewModel;
    private CrudListViewModel crudListViewModel;
    private PatrollingBranchHelper patrollingBranchHelper;
    /**
     * initData must run before initViews, because initViews reads selectedDate and dayOfWeek for
     * the header and passes selectedDate to every child page. Inspection settings are loaded last
     * and update shared preferences asynchronously.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        hideToolBar();
        mBinding = (PatrolHomePageBinding) setView(R.layout.patrol_fragment_home_page);
        initData();
        initViews();
        getInspectionSet();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The 120 result code is checked before any request code, so such a result always starts a
     * nearby search and never reaches the branch helper. In that case data must carry a "latLng"
     * extra, because data is dereferenced directly. Every result, whatever branch ran, is then
     * forwarded to all four child pages.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 120){
            LatLng latLng = data.getParcelableExtra("latLng");
            getNearbyInspectTask(latLng);
        }else if (requestCode ==111||requestCode ==501) {
            // Request codes 111 and 501 go to the branch helper with the last known coordinates.
            patrollingBranchHelper.onActivityResult(requestCode,resultCode,data,latitude,longitude);
        }
        else if (requestCode ==500) {
            // Request code 500 matches the no-call installation screen opened in getIsPermission.
            patrollingBranchHelper.onActivityResult(requestCode,resultCode,data,latitude,longitude);

        }
        for (Fragment fragment : mFragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The popup is built once here; showPop swaps its content view on every open.
        mPopupWindow = new PopupWindow(getContext());
        animUtil = new AnimUtil();
        patrollingBranchHelper = new PatrollingBranchHelper((BaseActivity) getActivity(),this);
        //默认查询今日数据==>网络或离线数据
        selectedDate = new DateFormatTitleFormatter().format(CalendarDay.today()).toString();
        todayData =new DateFormatTitleFormatter().format(CalendarDay.today()).toString();
        dayOfWeek = DateUtil.getDayOfWeek(selectedDate);

        //启动离线模式下的数据同步功能
        SyncHelper.Instance().startSyncTaskDataService();
    }

    /**
     * Called on every tab selection and whenever the page becomes visible. Errors are observed
     * with an empty handler, so a failed count request leaves the counts unchanged.
     */
    private void initTaskCountVM() {
        taskCountVM = CrudViewModelHelper.getCrudViewModel(getActivity());
        taskCountVM.error().observe(this, (o) -> {
        });
    }

    /**
     * 根据时间数据 获取表头巡检任务总数
     */
    public void getTaskCount() {
        Long beginOfDay = null;
        Long endOfDay = null;
        if (!TextUtils.isEmpty(selectedDate)) {
            beginOfDay = DateUtil.cnDateStr2Long(selectedDate);
            endOfDay = beginOfDay + DateUtil.DAY_LONG_TIEM;
        }
        if (SyncHelper.Instance().shouldFetchFromDb()) {
            //从db获取
            taskCount = SyncHelper.Instance().getTaskCount(beginOfDay, endOfDay,UserSpXML.getUacId(getContext()));

            updateTaskCount(taskCount);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("businessType", "inspect");
            if (beginOfDay != null && endOfDay != null) {
                params.put("beginOfDay", beginOfDay);
                params.put("endOfDay", endOfDay);
            }
            if (taskCountVM!=null){
                taskCountVM.createNoField(PatrolNetApi.PATROL_TASK_COUNT, params, new TaskCount()).observe(this, o -> {
                    taskCount = (TaskCount) o;
                    updateTaskCount(taskCount);
                });
            }
        }
    }


    /**
     * Maps tab index to count in tabText order: 0 all, 1 unfinished, 2 finished, 3 exception. Tabs
     * without a custom view are skipped, so calling this before initTabs changes nothing.
     */
    private void updateTaskCount(TaskCount taskCountNet) {
        int allCount = taskCountNet.getAllCount();
        int unfinishedCount = taskCountNet.getUnfinishedCount();
        int finishedCount = taskCountNet.getFinishedCount();
        int exceptionCount = taskCountNet.getExceptionCount();

        Map<Integer, Integer> map = new HashMap<>();
        map.put(0, allCount);
        map.put(1, unfinishedCount);
        map.put(2, finishedCount);
        map.put(3, exceptionCount);

        for (int i = 0; i < mBinding.tablayoutNavigation.getTabCount(); i++) {
            TabLayout.Tab tabAt = mBinding.tablayoutNavigation.getTabAt(i);
            if (tabAt != null && tabAt.getCustomView() != null) {
                TextView countTv = tabAt.getCustomView().findViewById(R.id.count_tv);
                countTv.setText(map.get(i) + "");
            }
        }
    }

    /**
     * An offscreen limit of 3 keeps all four pages alive. setupWithViewPager creates one tab per
     * adapter page, so initTabs must come after it because it walks getTabCount.
     */
    private void initViews() {
        initTopViews();
        initPages();
        mAdapter = new FactoryFragmentPagerAdapter(getChildFragmentManager(), mFragmentList);
        mBinding.viewpagerHome.setAdapter(mAdapter);
        mBinding.viewpagerHome.setOffscreenPageLimit(3);

        mBinding.tablayoutNavigation.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tablayoutNavigation.setupWithViewPager(mBinding.viewpagerHome);

        initTabs();
    }

    /**
     * updateSelectedDate at the end needs weekTv and dateSnapView to be found first, and
     * selectedDate to be set already by initData.
     */
    private void initTopViews() {
        NotchScreen(mBinding.hoemTopLayout);
        //顶部日期Layout
        weekTv = mBinding.homePageTopLayout.findViewById(R.id.week_tv);
        dateSnapView = mBinding.homePageTopLayout.findViewById(R.id.date_snap_view);
        dateSnapView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each tap flips the fold state; unfolding opens the calendar popup through
                // updateDateFilterLyout.
                calendarFilterLayoutFold = !calendarFilterLayoutFold;
                updateDateFilterLyout();
            }
        });
        updateSelectedDate();

        //扫码Scan
        scanView = mBinding.homePageTopLayout.findViewById(R.id.scan_imgview);
        scanView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A location request starts alongside the popup, so coordinates may be ready when
                // a later branch screen returns its result.
                initView();
                showPop();
                toggleBright();
            }
        });
        mapListSwitchView = mBinding.homePageTopLayout.findViewById(R.id.map_list_switch_imgview);
        mapListSwitchView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                switchMapListUI();
            }
        });
    }

    /**
     * Takes the filters of the page currently shown. An index outside 0 to 3 leaves an empty
     * filter array.
     */
    private void switchMapListUI() {
        Filter[] filters = new Filter[]{};
        switch (currIndex) {
            case 0:
                filters = allTaskListFragment.filters;
                break;
            case 1:
                filters = unDoneTaskListFragment.filters;
                break;
            case 2:
                filters = doneTaskListFragment.filters;
                break;
            case 3:
                filters = abnormalTaskListFragment.filters;
                break;
            default:
                break;
        }
        loadShowMapType(filters);
    }

    /**
     * A null map-size result is ignored and no navigation happens. Otherwise the same filters are
     * passed on to the map screen.
     */
    private void loadShowMapType(Filter[] fil) {
        showMapType = CrudViewModelHelper.getCrudViewModel(getActivity());
        showMapType.error().observe(this, (o) -> {
        });

        showMapType.show(PatrolNetApi.PATROL_MAP_SIZE, fil, new ShowMapSizeVo()).observe(this,o->{
            if (o==null){
                return;
            }
            showMapSizeVo = (ShowMapSizeVo) o;
            navigateMap(showMapSizeVo,fil);

        });

    }


    /**
     * The order of the pages added here defines the page index used by tabs, counts and currIndex.
     */
    private void initPages() {
        allTaskListFragment = PatrolAllTaskListFragment.instance( mContext,selectedDate);
        unDoneTaskListFragment = PatrolUndoneTaskListFragment.instance( mContext,selectedDate);
        doneTaskListFragment = PatrolDoneTaskListFragment.instance( mContext,selectedDate);
        abnormalTaskListFragment = PatrolAbnormalTaskListFragment.instance( mContext,selectedDate);
        mFragmentList.add(allTaskListFragment);
        mFragmentList.add(unDoneTaskListFragment);
        mFragmentList.add(doneTaskListFragment);
        mFragmentList.add(abnormalTaskListFragment);
    }

    /**
     * Each tab gets a custom view, and its parent tab view gets a click listener tagged with the
     * tab index, so a tap runs onTabItemSelected. Tab 0 is selected once during the loop. Clearing
     * the tab-selected listeners at the end removes the one setupWithViewPager registered, leaving
     * page changes to onTabItemSelected.
     */
    private void initTabs() {
        for (int i = 0; i < mBinding.tablayoutNavigation.getTabCount(); i++) {
            TabLayout.Tab tabAt = mBinding.tablayoutNavigation.getTabAt(i);
            tabAt.setCustomView(getTabItem(i));
            View parent = (View) tabAt.getCustomView().getParent();
            if (parent != null) {
                parent.setOnClickListener(mTabOnClickListener);
                parent.setTag(i);
            }
            if (i == 0) {
                onTabItemSelected(0);
            }
        }
        mBinding.tablayoutNavigation.clearOnTabSelectedListeners();
    }

    /**
     * Only the indicator image is hidden here; the selected state of count_tv and tip_tv is not
     * reset.
     */
    private void resetTabItems() {
        for (int i = 0; i < mBinding.tablayoutNavigation.getTabCount(); i++) {
            TabLayout.Tab tabAt = mBinding.tablayoutNavigation.getTabAt(i);
            if (tabAt != null && tabAt.getCustomView() != null) {
                View selectedView = tabAt.getCustomView().findViewById(R.id.selected_imageview);
                selectedView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * currIndex comes from the tab's own position, which equals index. Setting the text views
     * selected switches them to the selected colours of the state lists applied in getTabItem.
     */
    private void onTabItemSelected(int index) {
        resetTabItems();
        TabLayout.Tab tabAt = mBinding.tablayoutNavigation.getTabAt(index);
        currIndex = tabAt.getPosition();
        tabAt.getCustomView().findViewById(R.id.count_tv).setSelected(true);
        tabAt.getCustomView().findViewById(R.id.tip_tv).setSelected(true);
        tabAt.getCustomView().findViewById(R.id.selected_imageview).setVisibility(View.VISIBLE);
        mBinding.viewpagerHome.setCurrentItem(index);

        initTaskCountVM();
    }


    /**
     * The index comes from the tag set in initTabs, so the cast needs that tag to be an int.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            onTabItemSelected(index);
        }
    };

    /**
     * Inflated without a parent; the count shows "0" until updateTaskCount fills it in.
     */
    private View getTabItem(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_top_home_page_statistics, null);
        TextView countTv = view.findViewById(R.id.count_tv);
        TextView tipTv = view.findViewById(R.id.tip_tv);
        countTv.setText("0");
        tipTv.setText(tabText[position]);
        countTv.setTextColor(getResources().getColorStateList(R.color.selector_item_top_home_page_text));
        tipTv.setTextColor(getResources().getColorStateList(R.color.selector_item_top_home_page_text_below));

        return view;
    }

    /**
     * The popup is created lazily on the first unfold; later calls only show it again. Dismissing
     * it refolds the date area, and with the fold set to true updateDateFilterLyout does not
     * reopen it.
     */
    private void initCalendarPop() {
        if (calendarPopWindowHelper == null) {
            calendarPopWindowHelper = new CalendarPopWindowHelper()
                    .showConfig(dateSnapView, 2, 1)
                    .createCalendarPop(mContext)
                    .show();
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

    /**
     * 日期改变 影响子页面的数据
     *
     * @param selectedDate
     */
    private void onDataChanged(String selectedDate) {
        if (TextUtils.isEmpty(this.selectedDate) || !this.selectedDate.equalsIgnoreCase(selectedDate)) {
            this.selectedDate = selectedDate;
            dayOfWeek = DateUtil.getDayOfWeek(this.selectedDate);
            updateSelectedDate();
            updateChildFragments();
        }
    }

    /**
     * The snap view mirrors the fold state; only the unfolded state (false) opens the calendar.
     */
    private void updateDateFilterLyout() {
        dateSnapView.setSnapStatus(calendarFilterLayoutFold);
        if (!calendarFilterLayoutFold) {
            initCalendarPop();
        }
    }

    /**
     * 更新顶部 日期数据 巡检任务总数 等
     */
    public void updateSelectedDate() {
        dateSnapView.setSnapText(this.selectedDate);
        weekTv.setText(dayOfWeek);
        getTaskCount();
    }

    /**
     * Stores the activity in the static mContext before building the fragment, so every instance
     * shares that context.
     */
    public static PatrolHomePageFragment instance(AppCompatActivity context) {
        mContext = context;
        return new PatrolHomePageFragment();
    }


    /**
     * Returns 0 for this and the other toolbar hooks of BaseFragment; the toolbar itself is hidden
     * in onCreateView.
     */
    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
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

    @Override
    protected int getToolBarBg() {
        return 0;
    }


    /**
     * Passes the map-size result, the filters, the page index and the page's label to the map
     * screen, started with request code REQUEST_MAP.
     */
    private void navigateMap(ShowMapSizeVo showMapType,Filter[] filters){
        ARouter.getInstance().build("/patrol/PatrolMapActivity")
                .withObject("showMapType", showMapType)
                .withObject("filters", filters)
                .withInt("type", currIndex)
                .withString("title", getString(tabText[currIndex]))
                .navigation(getActivity(), REQUEST_MAP);
    }

    /**
     * Needs initPages to have run, since all four page fields are dereferenced.
     */
    public void updateChildFragments() {
        allTaskListFragment.resetDate(selectedDate);
        unDoneTaskListFragment.resetDate(selectedDate);
        doneTaskListFragment.resetDate(selectedDate);
        abnormalTaskListFragment.resetDate(selectedDate);
    }

    /**
     * Runs only after the pages exist, so an early visibility call before onCreateView does
     * nothing. If the calendar day changed since todayData was recorded, for example the page is
     * reopened after midnight, the selection resets to the new today and the header and counts
     * reload. The child pages are updated before that check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&allTaskListFragment!=null) {
                updateChildFragments();
                initTaskCountVM();
                // 切换到  当前选择的 数据
                if (isVisibleToUser&&allTaskListFragment!=null && !new DateFormatTitleFormatter().format(CalendarDay.today()).toString().equalsIgnoreCase(todayData)) {
                    //当当前数据不是 今日数据时候，重新初始化
                    selectedDate = new DateFormatTitleFormatter().format(CalendarDay.today()).toString();
                    todayData = new DateFormatTitleFormatter().format(CalendarDay.today()).toString();
                    dayOfWeek = DateUtil.getDayOfWeek(selectedDate);
                    updateSelectedDate();
                }

        }
    }

    /**
     * The content view is re-inflated on every open, so the three option views and their listeners
     * are bound afresh each time. The popup drops below scanView, offset by -90 and 30.
     */
    private void showPop() {
        mPopupWindow.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.pop_top_layout, null));
        //设置宽度
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置高度
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置透明
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //动画效果
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        //设置触摸（响应）
        mPopupWindow.setTouchable(true);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(scanView,-90,30);
                //(将窗口展示在scanView下方，x，y为相对偏移量)

        //窗口关闭时切换亮度状态
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
        //分别找到下面这三个视图，来设置监听
        haveCall = mPopupWindow.getContentView().findViewById(com.velteria.viewfactory.R.id.have_call_point);
        noCall = mPopupWindow.getContentView().findViewById(com.velteria.viewfactory.R.id.no_call_point);
        pointInspect = mPopupWindow.getContentView().findViewById(com.velteria.viewfactory.R.id.point_inspect);

        // Opens the inspect-type screen in install mode with request code 111, which
        // onActivityResult routes to the branch helper.
        haveCall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //跳转到添加相关界面
                mPopupWindow.dismiss();

                ARouter.getInstance().build("/qrcode/InspectTypeActivity")
                        .withBoolean("isInstall", true)
                        .navigation(mContext, 111);

            }
        });
        // The install screen is only opened after the server confirms permission in
        // getIsPermission.
        noCall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mPopupWindow.dismiss();
                getIsPermission();
            }
        });
        // Reloads the inspection settings into preferences before opening the inspect-type screen
        // in non-install mode, again with request code 111.
        pointInspect.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mPopupWindow.dismiss();
                getInspectionSet();
                ARouter.getInstance().build("/qrcode/InspectTypeActivity")
                        .withBoolean("isInstall", false)
                        .navigation(mContext, 111);

            }
        });
    }
    /**
     * Animates from 0.7 to 1 over 500 ms; the update listener does nothing, so the only lasting
     * effect is flipping bright when the animation ends.
     */
    private void toggleBright() {
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {

            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animation) {
                bright = !bright;
            }
        });

        animUtil.startAnimator();
    }

    /**
     * The endpoint path is INSTALL_PERMISSION followed by the user's UAC id, with the enterprise
     * space id as a parameter. A null answer is ignored. Otherwise it is cast to boolean: true
     * opens the no-call install screen with request code 500, and false shows a refusal dialog.
     */
    private void getIsPermission() {
        isPermission = CrudViewModelHelper.getCrudViewModel(mContext);
        isPermission.error().observe(this,o1 -> {
            ErrorToast("获取安装权限失败");
        });
        Map<String, Object> params = new HashMap<>();
        params.put("spaceId", UserSpXML.getEnterpriseSpaceId(mContext));

        isPermission.show(PatrolNetApi.INSTALL_PERMISSION + UserSpXML.getUacId(mContext), params, false)
                .observe(this,o1 -> {
                if (o1==null){
                    return;
                }
                    isCanInstall = (boolean)o1;
                    if (isCanInstall) {
                        ARouter.getInstance().build("/install/AddPointNoCallActivity").navigation(mContext,500);
                    } else {
                        tipDialog("对不起，您无权限安装点位");
                    }
                });
    }

    public void tipDialog(String tips) {
        new SweetAlertDialog(mContext, 6)
                .setContentText(tips)
                .show();
    }
    /**
     * The search radius comes from the stored distance, treated as metres and divided by 1000 to
     * give a "km" string. A stored 0 falls back to "100km". After the list loads: no task shows a
     * toast; exactly one goes to the local task detail when offline mode is on and there is no
     * network, or downloads content otherwise; more than one opens the nearby-point list with the
     * same coordinates. refresh() starts the load after the observer is attached.
     */
    private void getNearbyInspectTask(LatLng latLng) {
        crudListViewModel = new PatrolTaskEsListViewModel(CrudRepository.getInstance(mContext));
        crudListViewModel.error().observe(this, (o) -> {

        });

        Alter[] params = new Alter[3];
        params[0] = new Alter("dev_longitude", latLng.longitude);
        params[1] = new Alter("dev_latitude", latLng.latitude);
        if (UserSpXML.getDistance(mContext)==0){
            params[2] = new Alter("dev_km", "100km");
        }else {
            params[2] = new Alter("dev_km", UserSpXML.getDistance(mContext)/1000 + "km");
        }

        crudListViewModel.pullListAlter(PatrolNetApi.TODAY_INSPECT_LIST, params, updateTaskFilters(), 999, new TaskEs()).observe(this, o -> {
            nearbyTaskList = o;
            //搜索范围内无点位
            if (nearbyTaskList == null || nearbyTaskList.size() == 0) {
                ErrorToast("附近无巡检任务");
            } else if (nearbyTaskList != null && nearbyTaskList.size() == 1) {
                if (UserSpXML.isOfflineModeOn(mContext) && !NetStateMonitor.netIsAvailable()) {
                    //离线模式下，直接查询本地数据库 缓存点位信息
                    setPatrolling(nearbyTaskList.get(0).dev_deveUi);
                } else {
                    downloadPatrollingContent(nearbyTaskList.get(0).dev_deveUi);
                }
            }else if (nearbyTaskList != null && nearbyTaskList.size()>1){
                ARouter.getInstance().build("/patrol/NearbyInspectPointActivity")
                        .withDouble("latitude",latLng.latitude)
                        .withDouble("longitude",latLng.longitude)
                        .navigation();
            }
        });
        crudListViewModel.refresh();
    }

    //巡检任务列表  筛选条件库
    private Filter[] updateTaskFilters() {
        // Five conditions: status 150, assigned to the current user, device model code "WBQDW",
        // planned time within today from the system clock rather than the selected date, and
        // business property "inspect".
        List<Filter> fs = new LinkedList<>();
        fs.add(RequestHelper.requestFilterEquals("task_status", 150));
        fs.add(RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(getContext())));
        fs.add(RequestHelper.requestFilterEquals("dev_deviceModelCode","WBQDW"));
        fs.add(RequestHelper.requestFilterBetween("task_planExeTime", DateUtil.getSelectDayStartTime(System.currentTimeMillis()), DateUtil.getSelectDayEndTime(System.currentTimeMillis())));//计划执行时间
        fs.add(RequestHelper.requestFilterEquals("task_bussProperty", "inspect"));//任务实例参数
        filters = new Filter[fs.size()];
        fs.toArray(filters);
        return filters;
    }


    /**
     * 获取未完成状态的巡检任务实例，用于接着巡检
     */
    private void setPatrolling(String deveUi){
        if (TextUtils.isEmpty(deveUi)) {

            return;
        }
        taskDetailVM = new PatrolTaskDetailViewModel(CrudRepository.getInstance(mContext));
        taskDetailVM.error().observe(this,e->{
            ErrorToast("未找到巡检内容");
        });

        taskDetailVM.showNoFild(PatrolNetApi.PATROL_TASK_DETAIL+deveUi,new Task()).observe(this,o->{
            navigatePatrolling((Task) o,true);
        });
    }

    /**
     * Fetches patrol content from the network, so the patrolling screen opens with offlineMode
     * false. An empty deveUi does nothing.
     */
    public void downloadPatrollingContent(String deveUi) {
        if (TextUtils.isEmpty(deveUi)) {
            return;
        }
        patrollingContentVM = CrudViewModelHelper.getCrudViewModel(mContext);
        patrollingContentVM.error().observe(this, (e) -> {
            ErrorToast("未找到巡检内容");
        });
        //刷网络请求数据
        Map<String, Object> params = new HashMap<>();
        params.put("deveUi", deveUi);
        params.put("businessType", "inspect");
        patrollingContentVM.createNoField(PatrolNetApi.PATROLLING_CONTENT_LIST,params,new Task()).observe(this, o -> {
            navigatePatrolling((Task) o,false);
        });

    }

    /**
     * A null task shows a toast instead of navigating.
     */
    private void navigatePatrolling (Task task,boolean offlineMode){
        if (task==null){
            ErrorToast("该点位暂无巡检任务");
            return;
        }
        ARouter.getInstance().build("/patrol/PatrollingActivity")
                .withObject("patrolTask", task)
                .withBoolean("offlineMode", offlineMode)
                .navigation();
    }
    /**
     * Returns true when either side lacks coordinates. Otherwise it compares the straight-line
     * distance in metres with the stored distance: 80 m against a setting of 100 gives true, and
     * 120 gives false.
     */
    private boolean distance(TaskEs TaskEs, LatLng latLng) {
        boolean isAroundDepot = true;
        if (latLng != null && TaskEs.dev_latitude != null
                && TaskEs.dev_longitude != null) {
            isAroundDepot = AMapUtils.calculateLineDistance(
                    latLng, new LatLng(TaskEs.dev_latitude,
                            TaskEs.dev_longitude)) < UserSpXML.getDistance(mContext);
        }
        return isAroundDepot;
    }
    /**
     * Android 6.0 (API 23) and later need runtime permissions before locating; older versions
     * start locating directly.
     */
    private void initView() {
        if (Build.VERSION.SDK_INT >= 23){
            showPermissions();
        }else {
            initLoc();
        }
    }

    /**
     * 动态获取权限适配安卓6.0及以上版本
     */
    public void showPermissions(){

        // If any one of the three permissions is missing, all three are requested together;
        // otherwise locating starts at once.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE},
                    WRITE_COARSE_LOCATION_REQUEST_CODE);
        } else {
            initLoc();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, coarse location, decides; the fine location and phone-state
        // results are not checked.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE){
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ErrorToast("获取位置权限失败，请手动开启");
            } else {
               initLoc();
            }
        }
    }

    /**
     * Each call replaces the previous client with a new one-shot, high-accuracy client that
     * refuses mock locations.
     */
    private void initLoc() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Only a fix with error code 0 updates the coordinates; a failure is logged and the previous
     * values stay in place.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if(location != null){
            //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
            if(location.getErrorCode() == 0){
                latitude  = location.getLatitude();
                longitude = location.getLongitude();

            }else{
                //定位失败
                Log.e("AmapError","location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

    /**
     * Runs when the view is created and again before point inspection. Only the first returned
     * record is copied into preferences, including the distance used by getNearbyInspectTask and
     * distance(). An empty list or an error leaves the stored settings unchanged.
     */
    private void getInspectionSet() {

        settingListViewModel = CrudViewModelHelper.getCrudListViewModel(getContext());
        settingListViewModel.error().observe(this, (o) -> {

        });
        settingListViewModel.pullListNoFields(PatrolNetApi.INSPECT_SETTING, updateSettingFilters(), 999, false, new InspectSetingVo()).observe(this, o -> {
            inspectSetingVoList = o;
            if (inspectSetingVoList!= null && inspectSetingVoList.size() > 0) {
                InspectSetingVo inspectSetingVo = inspectSetingVoList.get(0);
                UserSpXML.setNormal(mContext,inspectSetingVo.isNormal());
                UserSpXML.setAlarm(mContext,inspectSetingVo.isAlarm());
                UserSpXML.setNormalPicture(mContext,inspectSetingVo.getNormal_picture());
                UserSpXML.setNormalSpeech(mContext,inspectSetingVo.getNormal_speech());
                UserSpXML.setAlarmPicture(mContext,inspectSetingVo.getAlarm_picture());
                UserSpXML.setAlarmSpeech(mContext,inspectSetingVo.getAlarm_speech());
                UserSpXML.setDistance(mContext,inspectSetingVo.getDistance());
                UserSpXML.setTimeBox(mContext,inspectSetingVo.isTimeBox());
                UserSpXML.setPlaceBox(mContext,inspectSetingVo.isPlace());
                UserSpXML.setIntervalTime(mContext,inspectSetingVo.getIntervalTime());
                UserSpXML.setOverTime(mContext,inspectSetingVo.getOvertime());

            }
        });
        settingListViewModel.refresh();
    }



    /**
     * 巡检设置的筛选条件库
     * @return 筛选条件表
     */
    private Filter[] updateSettingFilters() {
        List<Filter> fs = new LinkedList<>();
        fs.add(RequestHelper.requestFilterEquals("entSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)));
        fs.add(RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)));
        filters = new Filter[fs.size()];
        fs.toArray(filters);
        return filters;
    }


}
