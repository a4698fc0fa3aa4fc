/*
 * Shows the inspection tasks of the user's enterprise space on an AMap map, with a sliding list
 * panel. It builds on CommonMapFragment, which drives the task list request through getFilters,
 * requestApi and loadedAfter. Arguments arrive through ARouter injection in onCreate.
 * onViewCreated then sets the zoom from showMapType, builds the filter bar, composes the shared
 * filters array and starts both the task list download and the per-area count request. Filter,
 * status and sort changes rebuild filters and refresh the counts, while zoom or pan changes
 * refresh counts for the new level and centre. Tapping a count marker records its id, toggles the
 * panel and reloads the list; filter choices are read from and written back to the
 * PatrolTaskSearchFilterManager singleton.
 */
package com.velteria.patrol.fragment;

import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.BitmapUtils;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.amap.utils.AMapHelper;
import com.velteria.basecommonlibrary.constant.MapZoomMoveHelper;
import com.velteria.basecommonlibrary.fragment.CommonMapFragment;
import com.velteria.basecommonlibrary.vo.Draw2MapVO;
import com.velteria.basecommonlibrary.vo.MapDataVo;
import com.velteria.basecommonlibrary.vo.MapRequestVo;
import com.velteria.basecommonlibrary.vo.MapVo;
import com.velteria.patrol.PatrolMapBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.utils.PatrolSearchFilterHelper;
import com.velteria.patrol.utils.PatrolTaskSearchFilterManager;
import com.velteria.patrol.vo.ShowMapSizeVo;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.MarkerView;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.vo.StatusVo;
import com.velteria.viewfactory.vo.UserListItem;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import network.NetApi;

/**
 * 巡检任务Fragment
 */
@Route(path = "/patrol/PatrolHomePageMapFragment")
public class PatrolHomePageMapFragment extends CommonMapFragment<TaskEs> {

    private String TAG = "PatrolHomePageMapFragment";

    /**
     * Injected from the "title" argument. It is matched against tabText to pick the starting
     * status tab, and it prefixes the toolbar title.
     */
    @Autowired
    public String title;

    /**
     * Parsed from JSON by the injector. Its level picks the starting zoom, and its device
     * coordinates give the map centre.
     */
    @Autowired
    public ShowMapSizeVo showMapType;

    private PatrolMapBinding binding;
    /**
     * Used both as the request code when opening a task's details and as the result code that
     * onBack sets on the activity.
     */
    private final int REQUEST_SHOW_TASK_DETAIL = 110;

    /**
     * Whether the sliding panel should be anchored. It starts false, flips on every marker tap and
     * is reset to false by hideSpanel.
     */
    private boolean show;
    @Autowired
    public Filter[] homeFilters;

    /**
     * Id of the last tapped count marker. getFilters pairs it with the zoom level's business type,
     * and updateFilters may turn it into a region filter.
     */
    private String clickedMapVoId;
    private CrudListViewModel mapCountDataListVM;

    /**
     * Latest entries from the map count request; cleared and refilled on each response.
     */
    private List<MapVo> mapCountDatas = new LinkedList<>();

    /**
     * statusFilte lives across updateFilters calls, so a status index outside 0 to 3 leaves the
     * previous status filter in force.
     */
    private Filter proprietorFilter, buildingFilter, regionFilter, deviceTypeFilter, searchFilter, userFilter, statusFilte;

    /**
     * The index of each label is the status index used by statusList and updateFilters: 0 all, 1
     * unfinished, 2 finished, 3 abnormal.
     */
    private String[] tabText = {"全部", "未完成", "已完成", "异常"};
    private List<StatusVo> statusList = new LinkedList<>();
    protected String taskStatusKey = "task_status";

    protected PatrolSearchFilterHelper patrolSearchFilterHelper;
    /**
     * Current combined filter array built by updateFilters. It is shared by the task list request,
     * through getFilters, and by the map count request.
     */
    protected Filter[] filters;
    private Filter dateFilter;
    private Sort mtSort;
    private SnapView regionSnapView, statusSnapView, deviceTypeSnapView, sortSnapView, userSnapView;
    private EditViewPfScL searchEv;
    private SnapViewPopHelper snapViewPopHelper;

    @Override
    protected int getBaseLayout() {
        // The binding is captured here because every later step, onViewCreated included, reaches
        // views through it.
        binding = (PatrolMapBinding) setView(R.layout.fragment_patarol_home_page_map);
        return R.layout.fragment_patarol_home_page_map;
    }

    @Override
    protected void onUserHeadMarkerClick(String userId) {
        // Another user's head marker opens that user's profile; the own head marker below uses the
        // stored UAC id instead.
        navigateUserInfo(userId);
    }

    @Override
    protected void onHeadMarkerClick() {
        navigateUserInfo(UserSpXML.getUacId(getContext()));
    }

    public void navigatePatrolTaskDetail(TaskEs model) {
        // Opened for a result on the host activity, with request code 110.
        ARouter.getInstance().build("/patrol/PatrolTaskDetailActivity")
                .withString("taskId", model.task_taskId)
                .navigation(getActivity(), REQUEST_SHOW_TASK_DETAIL);
    }

    public void navigateUserInfo(String userUacId) {
        ARouter.getInstance().build("/mine/PersonalDetailActivity")
                .withString("userId", userUacId)
                .navigation();
    }

    /**
     * Stores the activity in the static mContext and lets ARouter build the routed fragment.
     * withObject serializes both objects to JSON strings, which the injector parses back when
     * onCreate calls inject.
     */
    public static PatrolHomePageMapFragment instance(AppCompatActivity mContext, String title, ShowMapSizeVo showSizeVo, Filter[] homeFilters) {
        PatrolHomePageMapFragment.mContext = mContext;
        return (PatrolHomePageMapFragment) ARouter.getInstance().build("/patrol/PatrolHomePageMapFragment")
                .withString("title", title)
                .withObject("showMapType", showSizeVo)
                .withObject("homeFilters", homeFilters)
                .navigation(PatrolHomePageMapFragment.mContext);
    }

    @Override
    protected int getToolBarBg() {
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
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        // The adapter wraps mItems, the base class's list, which updateRecycleView hands back
        // after each change.
        return new PatrolMutiTypeRecyclerAdapter(mItems);
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores positions outside mItems, such as -1 or one past the end.
        if (mItems.size() > position && position >= 0) {
            TaskEs currModel = mItems.get(position);
            navigatePatrolTaskDetail(currModel);
        }
    }

    @Override
    protected SwipeMenuCreator getSwipeMenuCreator() {
        return null;
    }

    @Override
    protected void loadedAfter(List items) {
        // Collects the ids of the loaded tasks. Three tasks give the text "3个任务" and a three-id
        // list; null or empty items give "0个任务" and an empty list.
        List<String> taskIds = new LinkedList<>();
        if (items != null && items.size() > 0){
            for (Object item: items) {
                TaskEs taskEs = (TaskEs)item;
                taskIds.add(taskEs.getId());
            }
        }
        binding.tipTitleTv.setText(taskIds.size() + "个任务");
        updateGroupList(taskIds);
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected TaskEs getCrudResultClass() {
        return new TaskEs();
    }

    @Override
    protected Filter[] getFilters() {
        MapDataVo mapZoomMoveVo = null;
        // The map filter is added only when the current zoom level has an entry in
        // MapZoomMoveHelper. Its field is that entry's busType, and its value is the tapped marker
        // id, which is null before any tap.
        if (MapZoomMoveHelper.mapZoomMoveMap.containsKey(originalZoom)) {
            mapZoomMoveVo = MapZoomMoveHelper.mapZoomMoveMap.get(originalZoom);
        }
        Filter mapFilter = null;
        if (mapZoomMoveVo != null) {
            mapFilter = RequestHelper.requestFilterEquals(mapZoomMoveVo.busType, clickedMapVoId);
        }
        Filter[] fs = null;
        // A copy is returned, so filters itself is never changed here. If filters is null, the
        // result is a one-element array whose slot is null. Three filters plus a map filter give
        // four entries, with the map filter last.
        if (filters == null) {
            fs = new Filter[1];
        } else if (mapFilter != null) {
            fs = Arrays.copyOf(filters, filters.length + 1);
            fs[fs.length - 1] = mapFilter;
        } else {
            fs = Arrays.copyOf(filters, filters.length);
        }
        return fs;
    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_TASK_ES_LIST;
    }

    @Override
    protected void onBack() {
        // Saves the filter choices before finishing, so the next screen reading
        // PatrolTaskSearchFilterManager starts from them.
        updateSearchFilterData();
        mContext.setResult(REQUEST_SHOW_TASK_DETAIL);
        mContext.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills title, showMapType and homeFilters from the arguments before anything reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        isShowUser = true;
        requestMapPermission();
        requestUserList();
    }

    private void requestUserList() {
        // Errors from this view model are observed, but the handler does nothing.
        pollingUserListVM = CrudViewModelHelper.getCrudListViewModel(getContext());
        pollingUserListVM.error().observe(this, throwable -> {

        });
        Filter[] filters = {
                RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(getContext()))
        };
        // Asks for up to 999 members of the enterprise space. The position broadcast receiver is
        // registered only when that list comes back non-empty, so with no members no live
        // positions arrive.
        pollingUserListVM.pullListNoFields(NetApi.INSPERCT_MEMBER_LIST, filters, 999, false,new UserListItem() ).observe(this, items -> {
            userList = items;
            if (userList != null&&userList.size()>0){
                Log.e("实时定位","实时定位1");
                IntentFilter filter = new IntentFilter();
                filter.addAction(Constant.POSITIONAL);
                getContext().registerReceiver(positionalDetailReceiver, filter);//用户位置监听广播
            }
        });
        // refresh starts the request; the observer above handles each result.
        pollingUserListVM.refresh();
    }

    private void initMapCountDatasVM() {
        // Unlike the member list model, this one is obtained with the activity.
        mapCountDataListVM = CrudViewModelHelper.getCrudListViewModel(getActivity());
        mapCountDataListVM.error().observe(this, throwable -> {

        });
        MapRequestVo mapCountQueryVo = new MapRequestVo();
        // Reads filters at this moment, so updateFilters must have run already. It has, via
        // initSearchFilterData inside initViews.
        mapCountDataListVM.pullList(PatrolNetApi.PATROL_MAP_COUNT, 999, mapCountQueryVo, filters, false, new MapVo()).observe(this, items -> {
            // Cleared first, so a null response ends in an empty draw rather than old counts.
            mapCountDatas.clear();
            if (items != null) {
                mapCountDatas.addAll(items);
            }
            onMapCountDatasLoaded();
        });
    }

    /**
     * 缩放或移动后，更新地图聚合
     */
    public void updateMapCount() {
        MapRequestVo vo = new MapRequestVo();
        // The body carries the current zoom level and, when known, the map centre; without a
        // centre only the level is set. mapCountDataListVM must exist already, which onViewCreated
        // ensures.
        vo.level = originalZoom;
        if (originalCenterLatLng != null) {
            vo.latitude = originalCenterLatLng.latitude;
            vo.longitude = originalCenterLatLng.longitude;
        }
        mapCountDataListVM.refreshFilterRequestObj(filters, vo);
    }

    private void onMapCountDatasLoaded() {
        List<Draw2MapVO> mapVOList = new LinkedList<>();
        if (mapCountDatas != null && mapCountDatas.size() > 0) {
            for (Object vo : mapCountDatas) {
                Draw2MapVO mapVO = new Draw2MapVO();
                MapVo customMapVo = (MapVo) vo;
                // Entries with status 190 are left off the map. The others get an icon from their
                // status and number, and Integer.valueOf needs number to be a decimal string.
                if (customMapVo.status != 190) {
                    mapVO.setId(customMapVo.id);
                    mapVO.setMarkerIcon(createMarkRes(customMapVo.status, Integer.valueOf(customMapVo.number)));
                    mapVO.setLatitude(String.valueOf(customMapVo.latitude));
                    mapVO.setLongitude(String.valueOf(customMapVo.longitude));
                    mapVOList.add(mapVO);
                }
            }
        }
        // Called even when no entry passes, in which case it receives an empty list.
        drawAllDatas(mapVOList);
    }

    private void updateMapCountDatas() {
        if (mapCountDataListVM != null) {
            // Does nothing until initMapCountDatasVM has created the view model.
            mapCountDataListVM.refreshFilter(filters);
        }
    }

    /**
     * For the three known statuses, takes the icon and colour from the PatrolStatus maps and
     * passes itemSize along. Any other status yields a null bitmap.
     */
    protected Bitmap createMarkRes(int trackTaskStatus, int itemSize) {
        Bitmap markerBtp = null;
        MarkerView markerView = null;
        if (trackTaskStatus == PatrolStatus.PATROL_TASK_UNDONE) {
            markerView = AMapHelper.loadBitmapFromTextView(getActivity(), PatrolStatus.patrolTaskStatusIconMap.get(PatrolStatus.PATROL_TASK_UNDONE), PatrolStatus.patrolTaskStatusColorMap.get(PatrolStatus.PATROL_TASK_UNDONE), itemSize);
        } else if (trackTaskStatus == PatrolStatus.PATROL_TASK_ABNORMAL) {
            markerView = AMapHelper.loadBitmapFromTextView(getActivity(), PatrolStatus.patrolTaskStatusIconMap.get(PatrolStatus.PATROL_TASK_ABNORMAL), PatrolStatus.patrolTaskStatusColorMap.get(PatrolStatus.PATROL_TASK_ABNORMAL), itemSize);
        } else if (trackTaskStatus == PatrolStatus.PATROL_TASK_DONE) {
            markerView = AMapHelper.loadBitmapFromTextView(getActivity(), PatrolStatus.patrolTaskStatusIconMap.get(PatrolStatus.PATROL_TASK_DONE), PatrolStatus.patrolTaskStatusColorMap.get(PatrolStatus.PATROL_TASK_DONE), itemSize);
        }
        if (markerView != null) {
            markerBtp = BitmapUtils.convertViewToBitmap(markerView);
        }
        return markerBtp;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentBackground(R.color.color_text_f2);
        mTvTitle.setText(title + "任务");
        mImgRight.setImageResource(R.mipmap.ic_v3_search_black);
        mImgRight.setVisibility(View.VISIBLE);
        // The search layout starts hidden; the right toolbar icon toggles it in registListener.
        binding.includeSearchFilterLayout.findViewById(R.id.search_layout).setVisibility(View.GONE);

        // Levels 1, 2 and 3 zoom to 10, 12 and 14; any other level leaves the camera as it is.
        switch (showMapType.getLevel()) {
            case 1:
                binding.amapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(10.0f));
                break;
            case 2:
                binding.amapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(12.0f));
                break;
            case 3:
                binding.amapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(14.0f));
                break;
            default:
        }
        binding.amapView.onCreate(savedInstanceState);
        binding.amapView.getMap().setMapType(1);


        // Order matters here. initViews builds filters through initSearchFilterData,
        // initMapCountDatasVM then sends that array, and downloadData reads the same array through
        // getFilters.
        initViews();
        initMapCountDatasVM();

        downloadData();
    }

    private void initViews() {
        // initTopFilterLayoutViews must come before initSearchFilterData, since the latter writes
        // into searchEv, which is looked up there.
        initSlidingUpPanel();
        initTopFilterLayoutViews();
        initSearchFilterData();
        registListener();
    }

    private void registListener() {
        binding.currentLocationImgview.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                move2MyLocation();
            }
        });

        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (binding.includeSearchFilterLayout.findViewById(R.id.search_layout).getVisibility() == View.VISIBLE) {
                    binding.includeSearchFilterLayout.findViewById(R.id.search_layout).setVisibility(View.GONE);
                } else {
                    binding.includeSearchFilterLayout.findViewById(R.id.search_layout).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initSlidingUpPanel() {
        binding.slidingLayout.setAnchorPoint(0.5f);
        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
                // Fades the panel header as the panel opens: offset 0 gives alpha 1, offset 0.5
                // gives 0.5, and a fully open panel gives 0.
                binding.pannelTopLayout.setAlpha(1 - slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);
                updatePannelTop(newState);
            }
        });

        // show starts false, so the panel starts hidden.
        updateSlidingUpPanel(show);
    }

    private void updateSlidingUpPanel(boolean show) {
        if (show) {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    private void updatePannelTop(SlidingUpPanelLayout.PanelState newState) {
        // The header is hidden only when the panel is fully expanded. Anchored, collapsed or
        // hidden states show it at full opacity.
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.pannelTopLayout.setVisibility(View.GONE);
            binding.pannelTopLayout.setAlpha(0);
        } else {
            binding.pannelTopLayout.setVisibility(View.VISIBLE);
            binding.pannelTopLayout.setAlpha(1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each lifecycle step is forwarded to the MapView, as the AMap view expects.
        binding.amapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        binding.amapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Points the static mContext at this fragment's activity, the one onBack later finishes.
        mContext = (AppCompatActivity) getActivity();
        binding.amapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        binding.amapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        return binding.pannelRecyclerview;
    }

    @Override
    protected AMap getMap() {
        return binding.amapView.getMap();
    }

    @Override
    protected MapView getMapView() {
        return binding.amapView;
    }

    @Override
    protected void updateRecycleView() {
        ((PatrolMutiTypeRecyclerAdapter) mAdapter).updateItems(mItems);
    }

    @Override
    protected boolean onMarkerClick(@Nullable String mapVoId) {
        // Each tap flips the panel, so a second tap hides it again. The list is then emptied and
        // reloaded, with the tapped id in getFilters.
        show = !show;
        updateSlidingUpPanel(show);

        clickedMapVoId = mapVoId;
        mItems.clear();
        updateRecycleView();
        downloadData();
        return true;
    }

    @Override
    protected void download4ZoomTargetChanged() {
        updateMapCount();
    }

    @Override
    protected Integer getPs() {
        // Requests up to 999 tasks per page.
        return 999;
    }

    @Override
    protected LatLng getCenterLatLng() {
        // Coordinates are compared as text, and if either reads "0.0" null is returned. For
        // example, longitude 120.1 and latitude 30.2 give LatLng(30.2, 120.1), latitude first.
        if (!"0.0".equals("" + showMapType.getDev_longitude()) && !"0.0".equals("" + showMapType.getDev_latitude())) {
            String longitude = "" + showMapType.getDev_longitude();
            String latitude = "" + showMapType.getDev_latitude();
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            }
        }
        return null;
    }

    private void initTopFilterLayoutViews() {
        // Builds one StatusVo per tab, with the status equal to its index, and checks the one
        // whose label equals title. For example, title "已完成" checks index 2.
        for (int i = 0; i < tabText.length; i++) {
            StatusVo statusVo = new StatusVo();
            statusVo.setShowName(tabText[i]);
            statusVo.setStatus(i);
            if (tabText[i].equals(title)) {
                statusVo.setCheck(true);
            }
            statusList.add(statusVo);
        }
        patrolSearchFilterHelper = new PatrolSearchFilterHelper();
        snapViewPopHelper = new SnapViewPopHelper(mContext, binding.includeSearchFilterLayout);
        regionSnapView = binding.includeSearchFilterLayout.findViewById(R.id.filter_layout1);
        statusSnapView = binding.includeSearchFilterLayout.findViewById(R.id.filter_layout2);
        deviceTypeSnapView = binding.includeSearchFilterLayout.findViewById(R.id.filter_layout3);
        userSnapView = binding.includeSearchFilterLayout.findViewById(R.id.filter_layout4);
        // The user filter is offered only to administrators.
        if (UserSpXML.isAdministrator(getContext())) {
            userSnapView.setVisibility(View.VISIBLE);
        } else {
            userSnapView.setVisibility(View.GONE);
        }
        searchEv = binding.includeSearchFilterLayout.findViewById(R.id.search_content_ev);

        initSearchFilters();
    }

    private void initSearchFilters() {
        // Hooks the four filter views, the search box and the status list to the helper. Its
        // callbacks below rebuild filters and hide the panel.
        patrolSearchFilterHelper
                .withSnapViewPopHelper(snapViewPopHelper)
                .updateSearchFilterMap(regionSnapView, statusSnapView, deviceTypeSnapView, userSnapView, searchEv, statusList)
                .registSearchFilterChangeListener(new PatrolSearchFilterHelper.SearchFilterChangeListener() {
                    @Override
                    public void onSearchFilterChanged(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {
                        updateSearchFilters(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter, userFilter);
                    }

                    @Override
                    public void onSortChanged(Sort sort) {
                        updateSorts(sort);
                    }

                    @Override
                    public void onStatusChanged(int status) {
                        //更换状态
                        mTvTitle.setText(statusList.get(status).getShowName() + "任务");
                        hideSpanel();
                        // status is an index into statusList and tabText; the filters are rebuilt
                        // for it, then the map counts refresh with them.
                        updateFilters(status);
                        updateMapCountDatas();
                    }
                });
    }

    private void updateSearchFilters(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {
        // Replaces all six filters at once, and a null argument clears that filter. Passing -1
        // makes updateFilters take the status from title again.
        PatrolHomePageMapFragment.this.searchFilter = searchFilter;
        PatrolHomePageMapFragment.this.proprietorFilter = proprietorFilter;
        PatrolHomePageMapFragment.this.regionFilter = regionFilter;
        PatrolHomePageMapFragment.this.buildingFilter = buildingFilter;
        PatrolHomePageMapFragment.this.deviceTypeFilter = deviceTypeFilter;
        PatrolHomePageMapFragment.this.userFilter = userFilter;
        hideSpanel();
        updateFilters(-1);
        updateMapCountDatas();
    }

    private void hideSpanel() {
        if (binding.slidingLayout != null) {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            // show is reset only when the panel exists, keeping it in step with the panel state.
            show = false;
        }
    }

    private Sort[] updateSorts(Sort mtSort) {
        PatrolHomePageMapFragment.this.mtSort = mtSort;

        // Always a one-element array; with no sort its only slot is null.
        Sort[] sorts = new Sort[1];
        if (PatrolHomePageMapFragment.this.mtSort != null) {
            sorts[0] = PatrolHomePageMapFragment.this.mtSort;
        }
        resetSwipeMenuList(sorts);
        return sorts;
    }

    private Filter[] updateFilters(int statusFilters) {
        List<Filter> filterList = new LinkedList<>();
        // Filters are collected in a fixed order: date, search, proprietor, user, status,
        // enterprise space and inspect business property, then region, building and device type.
        if (dateFilter != null) {
            filterList.add(dateFilter);
        }
        if (searchFilter != null) {
            filterList.add(searchFilter);
        }
        if (proprietorFilter != null) {
            filterList.add(proprietorFilter);
        }
        if (userFilter != null) {
            filterList.add(userFilter);
        }
        int mStatus = statusFilters;
        // -1 selects the tab whose label equals title. If none matches, mStatus stays -1 and
        // statusFilte keeps its earlier value.
        if (mStatus == -1) {
            //默认展示部分
            for (int i = 0; i < tabText.length; i++) {
                if (tabText[i].equals(title)) {
                    mStatus = i;
                }
            }
        }
        if (mStatus == 0) {
            // Tab 0 asks for all three known statuses with an IN filter instead of leaving status
            // out.
            Integer[] taskStatus = {PatrolStatus.PATROL_TASK_ABNORMAL, PatrolStatus.PATROL_TASK_DONE, PatrolStatus.PATROL_TASK_UNDONE};
            statusFilte = RequestHelper.requestFilterIN(taskStatusKey, taskStatus);
        } else if (mStatus == 1) {
            statusFilte = RequestHelper.requestFilterEquals(taskStatusKey, PatrolStatus.PATROL_TASK_UNDONE);
        } else if (mStatus == 2) {
            statusFilte = RequestHelper.requestFilterEquals(taskStatusKey, PatrolStatus.PATROL_TASK_DONE);
        } else if (mStatus == 3) {
            statusFilte = RequestHelper.requestFilterEquals(taskStatusKey, PatrolStatus.PATROL_TASK_ABNORMAL);
        }
        if (statusFilte != null) {
            filterList.add(statusFilte);
        }
        // These two are added on every call, so filters never has fewer than two entries.
        filterList.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(getActivity())));
        filterList.add(RequestHelper.requestFilterEquals("task_bussProperty", "inspect"));
        // A region filter with no value takes the tapped marker id as dev_regionId. Once replaced,
        // it keeps that value on later calls.
        if (regionFilter != null && regionFilter.value == null && clickedMapVoId != null) {
            regionFilter = RequestHelper.requestFilterEquals("dev_regionId", clickedMapVoId);
        }
        if (regionFilter != null) {
            filterList.add(regionFilter);
        }
        if (buildingFilter != null) {
            filterList.add(buildingFilter);
        }
        if (deviceTypeFilter != null) {
            filterList.add(deviceTypeFilter);
        }
        if (dateFilter != null && !filterList.contains(dateFilter)) {
            filterList.add(dateFilter);
        }
        // The new array replaces filters, so getFilters copies the new set on its next call.
        filters = new Filter[filterList.size()];
        filterList.toArray(filters);
        resetSwipeMenuList(filters);
        return filters;
    }

    private void initSearchFilterData() {
        // Starts from the choices kept in the PatrolTaskSearchFilterManager singleton, so
        // returning to this screen restores them.
        searchFilter = PatrolTaskSearchFilterManager.Instance().searchFilter;
        regionFilter = PatrolTaskSearchFilterManager.Instance().regionFilter;
        buildingFilter = PatrolTaskSearchFilterManager.Instance().buildingFilter;
        proprietorFilter = PatrolTaskSearchFilterManager.Instance().proprietorFilter;
        deviceTypeFilter = PatrolTaskSearchFilterManager.Instance().deviceTypeFilter;
        mtSort = PatrolTaskSearchFilterManager.Instance().mtSort;
        dateFilter = PatrolTaskSearchFilterManager.Instance().dateFilter;
        userFilter = PatrolTaskSearchFilterManager.Instance().userFilter;
        if (searchFilter != null && !TextUtils.isEmpty((String) searchFilter.value)) {
            searchEv.setText((String) searchFilter.value);
        } else {
            searchEv.setText("");
        }
        // Builds filters before initMapCountDatasVM reads it.
        updateFilters(-1);
    }

    protected void updateSearchFilterData() {
        // Writes back everything read in initSearchFilterData except dateFilter and userFilter.
        PatrolTaskSearchFilterManager.Instance().searchFilter = searchFilter;
        PatrolTaskSearchFilterManager.Instance().regionFilter = regionFilter;
        PatrolTaskSearchFilterManager.Instance().buildingFilter = buildingFilter;
        PatrolTaskSearchFilterManager.Instance().proprietorFilter = proprietorFilter;
        PatrolTaskSearchFilterManager.Instance().deviceTypeFilter = deviceTypeFilter;
        PatrolTaskSearchFilterManager.Instance().mtSort = mtSort;
    }

    private void observerTaskSync() {
        // Logs the finished count each time the task sync emits, for as long as the activity's
        // lifecycle allows observation.
        SyncHelper.Instance().subscribeTaskSync().observe(getActivity(), taskSyncVO -> {
            Log.e("SyncTaskService", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~同步任务 完成："+taskSyncVO.finishedCount+" 个" );
        });
    }
}
