/*
 * Shows a map of inspection tasks planned for one user, with count markers drawn per map area and
 * a sliding panel that lists the tasks behind a tapped marker. onCreate injects the routed
 * arguments, then onViewCreated builds the base filters, sets up the map and panel, and starts two
 * loads: the map-count request, whose results become markers, and the base class's task list,
 * whose results fill the panel. Tapping a marker stores its id, which getFilters adds as an extra
 * filter before the task list is reloaded. Zoom changes reported by the base class re-request the
 * counts for the new zoom level and centre.
 */
package com.velteria.mine.fragment;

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
import com.solrelio.ecsp.uibase.util.BitmapUtils;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout;
import com.norvonor.base.network.crud.http.Filter;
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
import com.velteria.mine.MineMapBinding;
import com.velteria.mine.R;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.ShowMapSizeVo;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.storage.xml.UserSpXML;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/mine/TrackInspectionMapFragment")
public class TrackInspectionMapFragment extends CommonMapFragment<TaskEs> {

    /**
     * Log tag used by the panel slide listeners.
     */
    private String TAG = "TrackInspectionMapFragment";

    private MineMapBinding binding;
    /**
     * Used both as the request code when opening a task's detail and as the result code set in
     * onBack.
     */
    private final int REQUEST_SHOW_TASK_DETAIL = 110;

    @Autowired
    public String title;
    @Autowired
    public String userId;
    @Autowired
    public ShowMapSizeVo showMapSizeVo;
    /**
     * Holds the latest map-count results; it is cleared and refilled on each result so that
     * markers reflect only the newest load.
     */
    private List<MapVo> mapCountDatas = new LinkedList<>();
    private CrudListViewModel mapCountDataListVM;
    /**
     * Id of the last tapped marker; getFilters uses it to narrow the task list to that map area.
     */
    private String clickedMapVoId;
    /**
     * Base filters built by updateFilters; both the map-count request and getFilters start from
     * them.
     */
    protected Filter[] filters;

    @Override
    protected int getBaseLayout() {
        // Stores the binding here because every later method reaches its views through it, so the
        // layout must be set before any of them runs.
        binding = (MineMapBinding) setView(R.layout.fragment_mine_map);
        binding.includeSearchFilterLayout.setVisibility(View.GONE);
        return R.layout.fragment_mine_map;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        return new PatrolMutiTypeRecyclerAdapter(mItems);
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
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        return binding.pannelRecyclerview;
    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_TASK_ES_LIST;
    }

    @Override
    protected Filter[] getFilters() {
        Filter filter = null;
        // Looks up the settings for the current zoom; a zoom with no entry adds no marker filter
        // and leaves the base filters as they are.
        MapDataVo mapDataVo = MapZoomMoveHelper.mapZoomMoveMap.containsKey(originalZoom) ? MapZoomMoveHelper.mapZoomMoveMap.get(originalZoom) : null;
        if (mapDataVo != null) {
            // Matches the tapped marker's id against the field named by that zoom's busType. For
            // example, with three base filters and a known zoom, the result has four entries.
            filter = RequestHelper.requestFilterEquals(mapDataVo.busType, clickedMapVoId);
        }
        // The zoom-level filter takes the extra last slot of the copied array
        Filter[] allFilters = this.filters == null ? new Filter[1] : Arrays.copyOf(this.filters, this.filters.length + (filter != null ? 1 : 0));
        if (filter != null) {
            allFilters[allFilters.length - 1] = filter;
        }
        return allFilters;
    }

    @Override
    protected TaskEs getCrudResultClass() {
        return new TaskEs();
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }


    private void initMapCountDatasVM() {
        mapCountDataListVM = CrudViewModelHelper.getCrudListViewModel(getActivity());
        mapCountDataListVM.error().observe(this, error -> {
        });
        MapRequestVo param = new MapRequestVo();
        // Asks for up to 999 count entries with an empty request object and the base filters;
        // every result replaces the stored list and redraws all markers.
        mapCountDataListVM.pullList(PatrolNetApi.PATROL_MAP_COUNT, 999, param, filters, false, new MapVo()).observe(this, result -> {
            mapCountDatas.clear();
            if (result != null)
                mapCountDatas.addAll(result);
            onMapCountDatasLoaded();
        });
    }

    /**
     * Re-sends the map-count request for the current zoom and, when known, the map centre, using
     * getFilters so that a tapped marker still narrows the counts. It needs initMapCountDatasVM to
     * have run first, since that is where the view model is set.
     */
    public void updateMapCount() {
        MapRequestVo param = new MapRequestVo();
        param.level = originalZoom;
        if (originalCenterLatLng != null) {
            param.latitude = originalCenterLatLng.latitude;
            param.longitude = originalCenterLatLng.longitude;
        }
        mapCountDataListVM.refreshFilterRequestObj(getFilters(), param);
    }

    /**
     * Picks the icon and colour for one of three task statuses and renders the given number onto
     * them as a marker bitmap.
     */
    protected Bitmap createMarkRes(int taskStatus, int number) {
        View markerView = null;
        if (taskStatus == PatrolStatus.PATROL_TASK_UNDONE) {
            markerView = AMapHelper.loadBitmapFromTextView(getActivity(),
                    PatrolStatus.patrolTaskStatusIconMap.get(PatrolStatus.PATROL_TASK_UNDONE),
                    PatrolStatus.patrolTaskStatusColorMap.get(PatrolStatus.PATROL_TASK_UNDONE),
                    number);
        } else if (taskStatus == PatrolStatus.PATROL_TASK_ABNORMAL) {
            markerView = AMapHelper.loadBitmapFromTextView(getActivity(),
                    PatrolStatus.patrolTaskStatusIconMap.get(PatrolStatus.PATROL_TASK_ABNORMAL),
                    PatrolStatus.patrolTaskStatusColorMap.get(PatrolStatus.PATROL_TASK_ABNORMAL),
                    number);
        } else if (taskStatus == PatrolStatus.PATROL_TASK_DONE) {
            markerView = AMapHelper.loadBitmapFromTextView(getActivity(),
                    PatrolStatus.patrolTaskStatusIconMap.get(PatrolStatus.PATROL_TASK_DONE),
                    PatrolStatus.patrolTaskStatusColorMap.get(PatrolStatus.PATROL_TASK_DONE),
                    number);
        }

        return BitmapUtils.convertViewToBitmap(markerView);
    }


    @Override
    protected Integer getPs() {
        // Fixed value of 999, the same count used for the map-count request.
        return 999;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Base filters must exist before the map-count request and downloadData read them, and
        // they use userId, which onCreate has already injected.
        updateFilters(null);
        mTvTitle.setText(title);
        // The map view gets its onCreate before loadShowMapType moves the camera, as AMap's
        // MapView requires.
        binding.amapView.onCreate(savedInstanceState);
        loadShowMapType();
        initViews();
        initMapCountDatasVM();
        downloadData();
    }

    /**
     * Builds three equality filters (inspection business property, this user as planned executor,
     * and the enterprise space id read from stored user data) and appends any extra filters given.
     * It stores the result in filters and also returns it.
     */
    private Filter[] updateFilters(List<Filter> tmp) {
        List<Filter> filterList = new LinkedList<>();
        filterList.add(RequestHelper.requestFilterEquals("task_bussProperty", "inspect"));
        filterList.add(RequestHelper.requestFilterEquals("task_planExeUserId", userId));
        filterList.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(getContext())));
        if (tmp != null && tmp.size() > 0) {
            filterList.addAll(tmp);
        }
        filters = new Filter[filterList.size()];
        filterList.toArray(filters);
        return filters;
    }

    /**
     * Levels 1 and 2 zoom to 12 and level 3 zooms to 14; any other level, or a missing VO, keeps
     * the default camera.
     */
    private void loadShowMapType() {
        if (showMapSizeVo != null) {
            switch (showMapSizeVo.getLevel()) {
                case 1:
                    binding.amapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(12));
                    break;
                case 2:
                    binding.amapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(12));
                    break;
                case 3:
                    binding.amapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(14));
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that title, userId and showMapSizeVo are set
        // before any later lifecycle step reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        isShowUser = false;
        requestMapPermission();
    }


    @Override
    protected void onBack() {
        // Reports back to the hosting activity with the detail request code and then closes it.
        mContext.setResult(REQUEST_SHOW_TASK_DETAIL);
        mContext.finish();
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void updateRecycleView() {
        ((PatrolMutiTypeRecyclerAdapter) mAdapter).updateItems(mItems);
    }

    @Override
    protected void onRecycleViewItemClick(View view, int pos) {
        // Ignores positions outside the current list, which can happen when the list has just been
        // cleared by a marker tap.
        if (mItems.size() <= pos || pos < 0) return;
        navigatePatrolTaskDetail(mItems.get(pos));
    }

    @Override
    protected void loadedError() {
    }

    @Override
    protected void loadedAfter(List<TaskEs> items) {
        // Collects the id of each loaded task; for a null or empty load the label shows 0 and an
        // empty id list is passed on.
        List<String> taskIds = new LinkedList<>();
        if (items != null && items.size() > 0) {
            for (TaskEs item : items) {
                taskIds.add(item.getId());
            }
        }
        binding.tipTitleTv.setText(taskIds.size() + "个任务");
        updateGroupList(taskIds);
    }

    private void onMapCountDatasLoaded() {
        List<Draw2MapVO> datas = new LinkedList<>();
        if (mapCountDatas != null && mapCountDatas.size() > 0) {
            // Each kept entry becomes one marker carrying its id, a bitmap built from its status
            // and count, and its coordinates as strings; an empty result still calls drawAllDatas
            // with an empty list.
            for (MapVo item : mapCountDatas) {
                Draw2MapVO draw2MapVO = new Draw2MapVO();
                // Entries with status 190 get no marker
                if (item.status != 190) {
                    draw2MapVO.setId(item.id);
                    draw2MapVO.setMarkerIcon(createMarkRes(item.status, Integer.valueOf(item.number)));
                    draw2MapVO.setLatitude(String.valueOf(item.latitude));
                    draw2MapVO.setLongitude(String.valueOf(item.longitude));
                    datas.add(draw2MapVO);
                }
            }
        }
        drawAllDatas(datas);
    }

    private void initViews() {
        initSlidingUpPanel();
        registListener();
    }

    private void registListener() {
        binding.currentLocationImgview.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                move2MyLocation();
            }
        });
    }

    private void initSlidingUpPanel() {
        // Anchors the panel at half height; the panel starts hidden because show is initially
        // false.
        binding.slidingLayout.setAnchorPoint(0.5f);
        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
                // Fades the panel header as the panel rises: offset 0 gives full opacity, 0.5 (the
                // anchor) gives half, and 1 makes it transparent.
                binding.pannelTopLayout.setAlpha(1 - slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);
                updatePannelTop(newState);
            }
        });
        binding.slidingLayout.setFadeOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });
        updateSlidingUpPanel(show);
    }

    /**
     * Panel visibility flag; each marker tap flips it, so a second tap hides the panel again.
     */
    private boolean show = false;

    private void updateSlidingUpPanel(boolean isUpPannel) {
        if (isUpPannel) {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else {
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    /**
     * Fully expanded removes the header, while every other state restores it at full opacity,
     * undoing any fade left by a slide.
     */
    private void updatePannelTop(SlidingUpPanelLayout.PanelState newState) {
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.pannelTopLayout.setVisibility(View.GONE);
            binding.pannelTopLayout.setAlpha(0);
        } else {
            binding.pannelTopLayout.setVisibility(View.VISIBLE);
            binding.pannelTopLayout.setAlpha(1);
        }
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's lifecycle calls are forwarded from the fragment's matching callbacks so
        // the map keeps its state and stops and resumes with the fragment.
        binding.amapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        binding.amapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.amapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        binding.amapView.onDestroy();
        super.onDestroy();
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
    protected boolean onMarkerClick(String draw2MapId) {
        // Stores the tapped id before reloading so that getFilters narrows the task list to it,
        // and clears the shown items first so stale tasks disappear during the load. It returns
        // true to mark the tap as handled.
        clickedMapVoId = draw2MapId;
        show = !show;
        updateSlidingUpPanel(show);
        mItems.clear();
        updateRecycleView();
        downloadData();
        return true;
    }


    @Override
    protected void onHeadMarkerClick() {

    }

    @Override
    protected void onUserHeadMarkerClick(String userId) {

    }


    @Override
    protected void download4ZoomTargetChanged() {
        // Zoom or target changes only refresh the marker counts; the panel's task list is reloaded
        // only on marker taps.
        updateMapCount();
    }


    /**
     * Keeps the given activity in the static mContext used by onBack, then builds the fragment
     * through the router with title, userId and the map-size VO as arguments, which onCreate
     * injects later.
     */
    public static TrackInspectionMapFragment instance(AppCompatActivity mContext, String title, String userId, ShowMapSizeVo vo) {
        TrackInspectionMapFragment.mContext = mContext;
        return (TrackInspectionMapFragment) ARouter.getInstance().build("/mine/TrackInspectionMapFragment")
                .withString("title", title).withString("userId", userId).withObject("showMapSizeVo", vo).navigation(mContext);
    }

    @Override
    protected LatLng getCenterLatLng() {
        // A coordinate that prints as "0.0" counts as unset, so no centre is given; for example, a
        // longitude of 0 returns null.
        if ("0.0".equals(showMapSizeVo.getDev_longitude() + "") || "0.0".equals(showMapSizeVo.getDev_latitude() + "")) {
            return null;
        }
        String lng = showMapSizeVo.getDev_longitude() + "";
        String lat = showMapSizeVo.getDev_latitude() + "";
        if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        }
        return null;
    }

    /**
     * Opens the task's detail screen by its task id, using the same request code that onBack sets
     * as its result.
     */
    public void navigatePatrolTaskDetail(TaskEs task) {
        ARouter.getInstance()
                .build("/patrol/PatrolTaskDetailActivity")
                .withString("taskId", task.task_taskId)
                .navigation(getActivity(), REQUEST_SHOW_TASK_DETAIL);
    }
}
