/*
 * Shows a filtered, searchable list of patrol inspection tasks from the task ES list endpoint,
 * together with a banner for offline mode and inspection-record upload status. The filter widgets
 * in the top layout report changes through PatrolSearchFilterHelper. Each change is stored in a
 * field, and updateFilters rebuilds the whole criteria array and passes it to the base list
 * through resetSwipeMenuList. Subclasses add their own status criteria through selfFilters(),
 * which every rebuild appends last. The current criteria can be copied to the
 * PatrolTaskSearchFilterManager singleton and restored from it when switching between the list and
 * the map.
 */
package com.velteria.patrol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.netstate.NetStateMonitor;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.NetOfflineStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.offline.viewmodel.PatrolTaskEsListViewModel;
import com.velteria.patrol.offline.vo.InspectionRecordSyncVO;
import com.velteria.patrol.utils.PatrolSearchFilterHelper;
import com.velteria.patrol.utils.PatrolTaskSearchFilterManager;
import com.velteria.patrol.vo.NetOfflineStatusVO;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.LinkedList;
import java.util.List;

public class PatrolBaseTaskListFragment extends PatrolBaseSwipeMenuListFragment {


    @Autowired
    public String selectedDate;

    /**
     * 区 设备类型 排序 人员 筛选框控件
     */
    private SnapView regionSnapView, deviceTypeSnapView, sortSnapView, userSnapView;
    /**
     * 筛选框弹出辅助
     */
    private SnapViewPopHelper snapViewPopHelper;
    /**
     * 检索输入框
     */
    private EditViewPfScL searchEv;

    protected PatrolSearchFilterHelper patrolSearchFilterHelper;


    /**
     * 检索框筛选
     */
    private Filter searchFilter;
    /**
     * 区域过滤
     */
    private Filter regionFilter;
    /**
     * 楼栋过滤
     */
    private Filter buildingFilter;
    /**
     * 业主过滤
     */
    private Filter proprietorFilter;
    /**
     * Built on the first updateFilters call from the user's enterprise space id, then reused by
     * every later rebuild; nothing shown here ever resets it.
     */
    private Filter propSpaceFilter;
    /**
     * 用户过滤
     */
    private Filter userFilter;

    /**
     * Field key that subclasses use in selfFilters() to build their task-status criterion.
     */
    protected String taskStatusKey = "task_status";
    /**
     * 设备类目
     */
    private Filter deviceTypeFilter;

    /**
     * 查询过滤项
     */
    protected Filter[] filters;

    /**
     * 日期过滤
     */
    private Filter dateFilter;

    /**
     * 排序过滤
     */
    private Sort mtSort;

    /**
     * 离线模式和巡检记录同步提示
     */
    private LinearLayout netOfflineLayout;
    private ImageView netOfflineImgView;
    private TextViewPfScR netOfflineTv;
    /**
     * Distinct message codes for the delayed hide; the handler treats both the same way, by hiding
     * the banner.
     */
    private int MSG_OFFLINE_INSPECTION_RECORD_SYNC_SUCCESS = 0;
    private int MSG_OFFLINE_INSPECTION_RECORD_SYNC_FAIL = 1;
    private OffLineInspectionRecordSyncHandler offlineTipHander;
    /**
     * Request code passed to the detail navigation; onActivityResult reloads whatever code comes
     * back.
     */
    private final int REQUEST_SHOW_TASK_DETAIL = 110;

    /**
     * Set to true only at the end of onViewCreated, so a visibility change before the view exists
     * triggers no download.
     */
    private boolean isResumed = false;

    /**
     * 页面对用户可见且视图已创建时刷新数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed) {
            downloadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the handler, selectedDate and filter helper are already
        // set when the base class's create logic runs.
        initData();
        super.onCreate(savedInstanceState);

    }

    private void initData() {
        offlineTipHander = new OffLineInspectionRecordSyncHandler();
        // Reads the same argument the ARouter injector sets; the fragment must have been given an
        // arguments Bundle.
        selectedDate = getArguments().getString("selectedDate");
        patrolSearchFilterHelper = new PatrolSearchFilterHelper();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initTopFilterLayoutViews();

        // Order matters: the views and filter helper must exist, then resetDate builds the first
        // criteria array, and only then is data downloaded.
        resetDate(selectedDate);
        downloadData();
        isResumed = true;
    }

    /**
     * 初始化顶部筛选框布局中控件
     */
    private void initTopFilterLayoutViews() {
        snapViewPopHelper = new SnapViewPopHelper(mContext, mBinding.topLayout);
        regionSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout1);
        deviceTypeSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout2);
        sortSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout3);
        userSnapView = (SnapView) mBinding.topLayout.findViewById(R.id.filter_layout4);
        // Only administrators get the person filter; for other users updateFilters forces a filter
        // on their own user id instead.
        if (UserSpXML.isAdministrator(getContext())) {
            userSnapView.setVisibility(View.VISIBLE);
        } else {
            userSnapView.setVisibility(View.GONE);
        }

        searchEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);
        netOfflineLayout = (LinearLayout) mBinding.topLayout.findViewById(R.id.net_offline_status_layout);
        netOfflineImgView = (ImageView) mBinding.topLayout.findViewById(R.id.net_offline_imgview);
        netOfflineTv = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.net_offline_tv);
        // Wiring needs the snap views and search box found above, and the observers need the view
        // lifecycle owner, so this runs last.
        initSearchFilters();
        initNetOfflineStatusUI();
        observerInspectionRecordSync();
    }

    private void initNetOfflineStatusUI() {
        // Sets the initial banner state before either sync LiveData has emitted anything.
        boolean isOfflineModeOn = UserSpXML.isOfflineModeOn(getActivity());
        //处于离线模式且网络不可用时显示离线提示
        if (isOfflineModeOn && !NetStateMonitor.netIsAvailable()) {
            NetOfflineStatusVO netOfflineStatusVO = NetOfflineStatus.netOfflineStatusMap.get(NetOfflineStatus.STASUS_OFFLINE_MODE);
            updateNetOfflineLayout(netOfflineStatusVO);
        }
    }

    private void observerInspectionRecordSync() {

        //离线及同步状态
        SyncHelper.Instance().subscribeInspectionRecordSync().observe(getViewLifecycleOwner(), vo -> {
            updateNetOfflineStatusUI(vo);
            Log.e("InspectionRecordSync", "同步任务 完成：" + vo.finishedCount + " 个");
        });

        //同步状态
        SyncHelper.Instance().subscribInspectionRecordSyncStatus().observe(getViewLifecycleOwner(), integer ->
                updateInspectionRecordSyncStatusUI(integer));
    }

    /**
     * 离线数据同步状态
     */
    private void updateInspectionRecordSyncStatusUI(int status) {
        NetOfflineStatusVO netOfflineStatusVO = null;
        // Drops any pending delayed hide first, so an older success or failure timer cannot hide a
        // newer status.
        offlineTipHander.removeCallbacksAndMessages(null);
        if (status == SyncConstant.SYNC_SYNCHRONISING) {
            netOfflineStatusVO = NetOfflineStatus.netOfflineStatusMap.get(NetOfflineStatus.STATUS_OFFLINE_PATROL_RECORD_UPLOADING);
        } else if (status == SyncConstant.SYNC_SUCESS) {
            netOfflineStatusVO = NetOfflineStatus.netOfflineStatusMap.get(NetOfflineStatus.STATUS_OFFLINE_PATROL_RECORD_UPLOAD_SUCCESS);
            // After success or fail the tip is hidden after 3000 ms. The delayed hide is
            // cancelled if another status arrives in between.
            offlineTipHander.sendEmptyMessageDelayed(MSG_OFFLINE_INSPECTION_RECORD_SYNC_SUCCESS, 3000);
        } else if (status == SyncConstant.SYNC_FAIL) {
            netOfflineStatusVO = NetOfflineStatus.netOfflineStatusMap.get(NetOfflineStatus.STATUS__OFFLINE_PATROL_RECORD_UPLOAD_FAIL);
            offlineTipHander.sendEmptyMessageDelayed(MSG_OFFLINE_INSPECTION_RECORD_SYNC_FAIL, 3000);
        }
        // A status other than synchronising, success or fail leaves the VO null, and the banner is
        // hidden at once.
        if (netOfflineStatusVO != null) {
            updateNetOfflineLayout(netOfflineStatusVO);
        } else {
            updateNetOfflineLayout(null);
        }
    }

    /**
     * 根据离线模式和网络状态更新提示
     */
    private void updateNetOfflineStatusUI(InspectionRecordSyncVO vo) {
        // A null VO is ignored. The offline tip shows only when offline mode is on and the network
        // is down; every other combination hides the banner.
        if (vo != null) {
            if (vo.offLineModeOn) {
                if (!vo.netIsAvailable) {
                    NetOfflineStatusVO netOfflineStatusVO = NetOfflineStatus.netOfflineStatusMap.get(NetOfflineStatus.STASUS_OFFLINE_MODE);
                    updateNetOfflineLayout(netOfflineStatusVO);
                } else {
                    updateNetOfflineLayout(null);
                }
            } else {
                updateNetOfflineLayout(null);
            }
        }
    }

    /**
     * 更新ui
     */
    private void updateNetOfflineLayout(NetOfflineStatusVO vo) {
        // Does nothing until initTopFilterLayoutViews has found the banner views. A null VO hides
        // the banner; otherwise bg and textColor are resolved as color resources.
        if (null != netOfflineLayout) {
            if (vo != null) {
                netOfflineLayout.setVisibility(View.VISIBLE);
                netOfflineLayout.setBackgroundColor(getResources().getColor(vo.bg));
                netOfflineImgView.setImageResource(vo.icon);
                netOfflineTv.setText(vo.text);
                netOfflineTv.setTextColor(getResources().getColor(vo.textColor));
            } else {
                netOfflineLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 同步结束后延时隐藏离线提示
     */
    class OffLineInspectionRecordSyncHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == MSG_OFFLINE_INSPECTION_RECORD_SYNC_SUCCESS || what == MSG_OFFLINE_INSPECTION_RECORD_SYNC_FAIL) {
                netOfflineLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 初始化6个筛选项
     */
    private void initSearchFilters() {
        // Status changes from the helper are ignored here; the status criterion comes only from
        // selfFilters().
        patrolSearchFilterHelper.withSnapViewPopHelper(snapViewPopHelper)
                .updateSearchFilterViews(regionSnapView, deviceTypeSnapView, sortSnapView, userSnapView, searchEv)
                .registSearchFilterChangeListener(new PatrolSearchFilterHelper.SearchFilterChangeListener() {
                    @Override
                    public void onSearchFilterChanged(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {

                        updateSearchFilters(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter, userFilter);
                    }

                    @Override
                    public void onSortChanged(Sort mtSort) {
                        updateSorts(mtSort);
                    }

                    @Override
                    public void onStatusChanged(int status) {

                    }
                });
    }

    /**
     * Replaces all six widget-driven criteria at once and keeps dateFilter and propSpaceFilter,
     * then rebuilds the full array.
     */
    private void updateSearchFilters(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {
        this.searchFilter = searchFilter;
        this.proprietorFilter = proprietorFilter;
        this.regionFilter = regionFilter;
        this.buildingFilter = buildingFilter;
        this.deviceTypeFilter = deviceTypeFilter;
        this.userFilter = userFilter;
        updateFilters(null);
    }

    /**
     * Always builds a one-slot array; a null sort leaves that slot null.
     */
    private Sort[] updateSorts(Sort mtSort) {
        this.mtSort = mtSort;
        Sort[] sort = new Sort[1];
        if (this.mtSort != null) sort[0] = this.mtSort;
        resetSwipeMenuList(sort);
        return sort;
    }


    @Override
    protected Filter[] getFilters() {
        // Returns the array from the last updateFilters call, which is null before the first
        // rebuild.
        return filters;
    }

    @Override
    protected void loadedAfter(List items) {
        // Creates one group label per item, as its index, so 3 items give the labels "0", "1" and
        // "2".
        List groupList = new LinkedList();
        for (int i = 0; i < items.size(); i++) {
            groupList.add("" + i);
        }
        updateGroupList(groupList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected TaskEs getCrudResultClass() {
        return new TaskEs();
    }

    @Override
    protected String requestApi() {
        // Besides returning the endpoint, each call also pushes a task_planExeTime sort with flag
        // true to the base class.
        sortChanged(new Sort[]{new Sort("task_planExeTime", true)});

        return PatrolNetApi.PATROL_TASK_ES_LIST;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected boolean isField() {
        return false;
    }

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

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected CrudListViewModel getListViewModel() {
        return new PatrolTaskEsListViewModel(CrudRepository.getInstance(getActivity()));
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores positions outside the current items, for example a click that arrives after the
        // list shrank.
        if (mItems.size() > position && position >= 0) {
            TaskEs task = (TaskEs) mItems.get(position);

            navigatePatrolTaskDetail(task);
        }
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_filter_list_top_layout;
    }


    /**
     * Hook for subclass criteria; the base adds none. It can be called twice per rebuild, so it
     * should return equivalent lists each time.
     */
    protected List<Filter> selfFilters() {
        return null;
    }

    protected void resetDate(String date) {

        this.selectedDate = date;
        // An empty date keeps the previous dateFilter rather than clearing it. A parsed value D
        // filters task_planExeTime between D and D + DateUtil.DAY_LONG_TIEM.
        if (!TextUtils.isEmpty(this.selectedDate)) {
            Long dateLong = DateUtil.cnDateStr2Long(this.selectedDate);
            dateFilter = RequestHelper.requestFilterBetween("task_planExeTime", dateLong, dateLong + DateUtil.DAY_LONG_TIEM);

        }
        updateFilters(null);


    }

    /**
     * 切换到地图页面
     */
    protected void switch2MapUI() {

        // Copies every current criterion and the sort into the shared singleton so the map page
        // can query with the same criteria.
        PatrolTaskSearchFilterManager.Instance().dateFilter = dateFilter;

        PatrolTaskSearchFilterManager.Instance().searchFilter = searchFilter;
        PatrolTaskSearchFilterManager.Instance().regionFilter = regionFilter;
        PatrolTaskSearchFilterManager.Instance().buildingFilter = buildingFilter;
        PatrolTaskSearchFilterManager.Instance().proprietorFilter = proprietorFilter;
        PatrolTaskSearchFilterManager.Instance().deviceTypeFilter = deviceTypeFilter;
        PatrolTaskSearchFilterManager.Instance().userFilter = userFilter;
        PatrolTaskSearchFilterManager.Instance().mtSort = mtSort;
        // statusFilterList is overwritten only when the subclass supplies status filters;
        // otherwise the singleton keeps its earlier value.
        if (selfFilters() != null && selfFilters().size() > 0) {
            PatrolTaskSearchFilterManager.Instance().statusFilterList = selfFilters();
        }


    }

    /**
     * Fixed order: date, search, proprietor, region, user, space, the inspect business type,
     * building, device type, the extra items, then the subclass filters. For example, a non-admin
     * user on the done list with only a date selected gets date, own user, space, inspect and done
     * status, which is 5 filters.
     */
    private Filter[] updateFilters(List<Filter> items) {
        List<Filter> filterList = new LinkedList<>();
        if (null != dateFilter) filterList.add(dateFilter);
        if (null != searchFilter) filterList.add(searchFilter);
        if (null != proprietorFilter) {
            filterList.add(proprietorFilter);
        }
        if (null != regionFilter) filterList.add(regionFilter);
        if (null != userFilter) {
            filterList.add(userFilter);
        } else {
            // The auto user filter is stored in the field, so later rebuilds reuse it. If
            // updateSearchFilters clears it to null, it is created again here.
            if (!UserSpXML.isAdministrator(getContext())) {
                userFilter = RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(getActivity()));
                filterList.add(userFilter);
            }
        }
        if (null != propSpaceFilter) {
            filterList.add(propSpaceFilter);
        } else {
            propSpaceFilter = RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(getActivity()));
            filterList.add(propSpaceFilter);
        }
        // 巡检任务
        filterList.add(RequestHelper.requestFilterEquals("task_bussProperty", "inspect"));
        if (null != buildingFilter) filterList.add(buildingFilter);
        if (null != deviceTypeFilter) filterList.add(deviceTypeFilter);

        if (null != items && items.size() > 0) {
            filterList.addAll(items);
        }
        if (null != selfFilters() && selfFilters().size() > 0) {
            filterList.addAll(selfFilters());
        }

        filters = new Filter[filterList.size()];
        filterList.toArray(filters);

        // Both stores the array for getFilters() and hands it to the base list, so any criteria
        // change takes effect only through this method.
        resetSwipeMenuList(filters);


        return filters;
    }





    public void navigatePatrolTaskDetail(TaskEs task) {
        // Passes only the task id; the detail page has to load the rest itself.
        ARouter.getInstance()
                .build("/patrol/PatrolTaskDetailActivity")
                .withString("taskId", task.task_taskId)
                .navigation(getActivity(), REQUEST_SHOW_TASK_DETAIL);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Reloads for every result, whatever the request or result code, so changes made on the
        // detail page show up in the list.
        downloadData();

    }

    public void switchList4Map() {


        // The reverse of switch2MapUI: it resets the helper's widget data, then takes the criteria
        // back from the singleton. dateFilter is not taken back, so the list keeps its own date.
        patrolSearchFilterHelper.initSearchFilterData();
        searchFilter = PatrolTaskSearchFilterManager.Instance().searchFilter;
        regionFilter = PatrolTaskSearchFilterManager.Instance().regionFilter;
        buildingFilter = PatrolTaskSearchFilterManager.Instance().buildingFilter;
        proprietorFilter = PatrolTaskSearchFilterManager.Instance().proprietorFilter;
        deviceTypeFilter = PatrolTaskSearchFilterManager.Instance().deviceTypeFilter;
        mtSort = PatrolTaskSearchFilterManager.Instance().mtSort;
        userFilter = PatrolTaskSearchFilterManager.Instance().userFilter;

        // The search criterion's value is cast to String to refill the search box; with no search
        // criterion the box is cleared.
        if (null != searchFilter && !TextUtils.isEmpty((String) searchFilter.value)) {
            searchEv.setText((String) searchFilter.value);
        } else {
            searchEv.setText("");
        }
        updateFilters(null);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
