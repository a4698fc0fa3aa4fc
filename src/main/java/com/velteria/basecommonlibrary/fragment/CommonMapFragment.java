/*
 * Draws a list of located items as map markers on a background HandlerThread, in batches of up to
 * 200 spaced 300 ms apart, and shows live user positions from broadcasts as head markers.
 * drawAllDatas replaces mDataList and queues a first batch. The worker walks mDataList from
 * mMarkerInMapIndex, posts each marker creation to the MapView thread and stores the marker id on
 * its item. updateData2Map recolours markers found through those ids. onStop clears needDraw and
 * quits the looper, and onResume restarts the worker and resumes an unfinished batch. Subclasses
 * supply the map, its view, and click and reload handling.
 */
package com.velteria.basecommonlibrary.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.fragment.CrudBaseSwipeMenuListFragment;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.velteria.amap.utils.AMapHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.MapZoomMoveHelper;
import com.velteria.basecommonlibrary.vo.Draw2MapVO;
import com.velteria.basecommonlibrary.vo.PositionVo;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.utils.NativeLocationHelper;
import com.velteria.viewfactory.vo.UserListItem;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonMapFragment<T extends BaseItemVO> extends CrudBaseSwipeMenuListFragment<T> implements AMapLocationListener {

    private final String TAG = "CommonMapFragment";

    /**
     * Message codes for the worker handler: DRAW_2_MAP_FIRST starts a new draw and re-enables
     * needDraw, DRAW_2_MAP continues one, and UPDATE_2_MAP applies queued colour updates.
     */
    private final int DRAW_2_MAP_FIRST = 0;
    private final int DRAW_2_MAP = 1;
    private final int UPDATE_2_MAP = 2;

    /**
     * At most this many mDataList items are handled per message. For example, 450 items take three
     * drawing messages covering 200, 200 and 50, and a fourth message returns at once.
     */
    private final int BATCHES_SIZE_MAX = 200;
    /**
     * Delay in milliseconds between batches, and before a batch that onResume resumes.
     */
    private final int DRAW_MAKER_INTERVAL = 300;

    /**
     * When true, clearing the map skips redrawing the polyline through the item positions.
     */
    public boolean isShowUser = false;

    protected AMap mMap;
    protected MapView mMapView;
    protected LatLng currentLatLng;

    public AMapLocationClient mlocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Items to draw, replaced by drawAllDatas; each item receives its marker id once its marker
     * exists.
     */
    private List<Draw2MapVO> mDataList = new LinkedList<>();
    /**
     * Colour updates waiting for their marker. Entries whose marker is not found yet stay queued
     * for a later update message.
     */
    private List<Draw2MapVO> mUpdatedDataList = new LinkedList<>();
    /**
     * Index of the next mDataList item the batch loop will look at. It advances even past items
     * skipped for missing or unparsable coordinates.
     */
    private int mMarkerInMapIndex = 0;
    /**
     * Gate checked before every item in a batch. onStop and drawAllDatas clear it; onResume and
     * each first-batch message set it again.
     */
    private boolean needDraw = false;

    private boolean drawMarkFinished = false;

    /**
     * Written on the main thread in onResume and onStop; volatile makes each write visible to
     * other threads at once.
     */
    private volatile ServiceHandler mServiceHandler;
    private volatile Looper mServiceLooper;

    /**
     * Synchronized because marker-creation callbacks add to it while getMarkerFromMap copies it on
     * the worker thread.
     */
    private List<Marker> mMarkerList = Collections.synchronizedList(new LinkedList<>());
    /**
     * Coordinates of every item drawn so far, in draw order. clearMapMarks draws the textured
     * polyline through them when there are at least two.
     */
    private List<LatLng> mLatLngList = new LinkedList<>();

    public List<UserListItem> userList = new LinkedList<>();
    /**
     * positionId, positionList and userPhoto are parallel lists: each matched user appends one
     * entry to all three in the same order, so index i refers to the same user in each.
     */
    private List<String> positionId = new LinkedList<>();
    private List<PositionVo> positionList = new LinkedList<>();
    private List<String> userPhoto = new LinkedList<>();
    /**
     * Head markers currently on the map, removed and rebuilt on each position broadcast.
     */
    private List<Marker> mMarkerUserList = new LinkedList<>();

    public CrudListViewModel pollingUserListVM;


    /**
     * Called from onResume when no worker is running. onStop quits this looper, so the next resume
     * starts a new thread.
     */
    private void initWorkThread() {
        // getLooper blocks until the started thread has prepared its looper, so the handler can be
        // built right away.
        HandlerThread thread = new HandlerThread("Draw marker in batches");
        thread.start();

        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
    }

    /**
     * Runs on the worker thread. Each drawing or update code goes to a synchronized method of the
     * fragment, so that work does not overlap with drawAllDatas(List) or updateData2Map(List)
     * called from other threads.
     */
    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only a first-batch message re-enables needDraw, which drawAllDatas cleared to stop
            // the old list's batches.
            if (msg.what == DRAW_2_MAP_FIRST) {
                needDraw = true;
                drawMarkFinished = false;
            }
            switch (msg.what) {

                case DRAW_2_MAP_FIRST:
                case DRAW_2_MAP:
                    addBuildings2MapInBatches();
                    break;
                case UPDATE_2_MAP:
                    updateData2Map();
                    break;
                default:

                    break;
            }

        }
    }

    /**
     * A delay of 0 marks the first batch of a new list, and any other delay continues the current
     * one. Pending messages with the same code are removed first, so at most one stays queued and
     * repeated calls do not stack batches.
     */
    private void sendDrawMarkerMsg(long delay) {
        Message message = mServiceHandler.obtainMessage();
        message.what = delay == 0 ? DRAW_2_MAP_FIRST : DRAW_2_MAP;

        if (mServiceHandler.hasMessages(message.what)) {
            mServiceHandler.removeMessages(message.what);
        }
        mServiceHandler.sendMessageDelayed(message, delay);
    }

    /**
     * Collapses pending update requests into one, since the handler goes through the whole of
     * mUpdatedDataList on each run.
     */
    private void sendUpdateMapMsg() {
        Message message = mServiceHandler.obtainMessage();
        message.what = UPDATE_2_MAP;

        if (mServiceHandler.hasMessages(message.what)) {
            mServiceHandler.removeMessages(message.what);
        }
        mServiceHandler.sendMessage(message);
    }

    /**
     * getMap and getMapView must already return the subclass's map when onViewCreated runs. When
     * the map is null, only the location lookup and the app bar call still happen.
     */
    private void initMap() {
        mMap = getMap();
        mMapView = getMapView();
        if (mMap != null) {
            mMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    markerClick(marker);
                    // Returning true consumes the click, so the map's default marker behaviour is
                    // not applied.
                    return true;
                }
            });

            AMapHelper.mapZoomLevel(mMapView, mMap, new AMapHelper.MapZoomListener() {
                @Override
                public void onZoomTargetChanged(float zoom, LatLng target) {
                    Log.e(TAG, "地图缩放位移变化：zoom" + zoom + " target:(" + target.latitude + " , " + target.longitude + ")");
                    // A zoom or move into an area without map data shows a tip dialog and is not
                    // forwarded. Otherwise the zoom is rounded to an int for zoomTargetChanged.
                    if (isAMapDataAvailable(target)) {
                        CommonMapFragment.this.zoomTargetChanged(Math.round(zoom), target);
                    }
                }
            });

            // The district search result is only logged.
            AMapHelper.searchDistrict(getActivity(), "张掖", new DistrictSearch.OnDistrictSearchListener() {
                @Override
                public void onDistrictSearched(DistrictResult districtResult) {
                    Log.e(TAG, "districtResult:" + districtResult);
                }
            });

            AMapHelper.setZoomControlsEnabled(mMap, false);
        }

        getCurrentLocation();
        NotchScreen(rootView.findViewById(R.id.layout_appbar));
    }

    /**
     * The marker's attached object decides the call: an Integer object calls onHeadMarkerClick,
     * and a Boolean object calls onUserHeadMarkerClick with the marker title. A marker whose id
     * matches an item's stored marker id calls onMarkerClick with that item's id. These checks are
     * independent, so one marker can trigger more than one call.
     */
    private void markerClick(Marker marker) {

        if (marker == null) {
            return;
        }
        List<String> ids = new LinkedList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            ids.add(mDataList.get(i).getMarkerId());
        }

        if (marker.getObject() instanceof Integer) {
            onHeadMarkerClick();
        }
        if (marker.getObject() instanceof Boolean) {
            onUserHeadMarkerClick(marker.getTitle());
        }
        for (Draw2MapVO draw2MapVO : mDataList) {
            // Case-insensitive id match; the loop stops at the first matching item.
            if (marker.getId().equalsIgnoreCase(draw2MapVO.getMarkerId())) {
                onMarkerClick(draw2MapVO.getId());
                break;
            }
        }
    }

    private boolean isAMapDataAvailable(LatLng target) {
        boolean isAvailable = AMapHelper.isAMapDataAvailable(target, getContext());
        if (!isAvailable) {
            tipDialog("超出了服务范围");
        }
        return isAvailable;
    }

    public void tipDialog(String msgContent) {
        new SweetAlertDialog(getActivity(), 3)
                .setContentText(msgContent)
                .setConfirmText("好的")
                .show();
    }


    private void updateCurrentLocation(LatLng currentLocation) {
        if (currentLocation != null) {
            if (mMap != null) {
                AMapHelper.moveTo(mMap, currentLocation);
            }
        }
    }

    protected void move2MyLocation() {
        if (currentLatLng != null && mMap != null) {
            AMapHelper.moveTo(mMap, currentLatLng);
        }
    }

    /**
     * A subclass's getCenterLatLng takes priority. Only when it returns null is a single
     * high-accuracy location fix requested, and the result arrives in onLocationChanged.
     */
    private void getCurrentLocation() {
        currentLatLng = getCenterLatLng();
        if (currentLatLng == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        } else {
            updateCurrentLocation(currentLatLng);
        }
    }

    // 重写AMapLocationListener的定位回调函数 --  定位结果回调函数
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {

            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                int locationType = amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double accuracy = amapLocation.getAccuracy();//获取精度信息
                currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // The subclass centre still wins over the fix; the fix's coordinates are used only
                // when getCenterLatLng returns null.
                currentLatLng = getCenterLatLng();
                if (currentLatLng == null) {
                    currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                }
                updateCurrentLocation(currentLatLng);

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。

                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Nullable
    protected LatLng getCenterLatLng() {
        return null;
    }

    protected abstract AMap getMap();

    protected abstract MapView getMapView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AMapHelper.resetBdMapZoomMove();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMap();
        gps();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the one-shot location client created in getCurrentLocation, if any. Nulling it
        // stops a later onDestroyView from destroying it again.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Only warns with a toast when GPS is off; location is still requested.
     */
    private void gps() {
        //判断手机GPS是否打开
        if (!NativeLocationHelper.isGpsOPen(getActivity())) {
            ErrorToast("定位失败,请在手机设置中开启GPS定位服务");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables drawing that onStop turned off, before any resumed batch checks it.
        needDraw = true;
        if (mServiceLooper == null) {
            initWorkThread();
        }
        // Continues a batch draw that onStop interrupted.
        if (mMarkerInMapIndex < mDataList.size()) {
            sendDrawMarkerMsg(DRAW_MAKER_INTERVAL);
        }

    }

    /**
     * Handles one batch of up to BATCHES_SIZE_MAX items starting at mMarkerInMapIndex, then
     * schedules the next batch 300 ms later. The chain ends with the call that finds the index at
     * or past the end. Coordinates are parsed here on the worker, but each marker is added on the
     * MapView's thread. An early return because needDraw went false sends no further message and
     * leaves the index where it stopped, so onResume can continue from there.
     */
    private synchronized void addBuildings2MapInBatches() {
        if (mMarkerInMapIndex >= mDataList.size()) {
            return;
        }

        if (mMap == null || mMapView == null) {
            return;
        }

        int markersCount = BATCHES_SIZE_MAX;
        int i = mMarkerInMapIndex;
        // End of this batch, capped at the list size: with the index at 400 and 450 items, it is
        // 450, not 600.
        int size = i + markersCount > mDataList.size() ? mDataList.size() : i + markersCount;
        for (; i < size; i++) {
            if (!needDraw) {
                return;
            }
            Draw2MapVO item = mDataList.get(i);
            // Advanced before the coordinate checks, so skipped items are not looked at again.
            mMarkerInMapIndex++;
            if (TextUtils.isEmpty(item.getLatitude()) || TextUtils.isEmpty(item.getLongitude())) {
                continue;
            }
            LatLng latLng;
            try {
                latLng = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
                // Added only after both coordinates parse, so the polyline holds only drawable
                // points.
                mLatLngList.add(latLng);
            } catch (NumberFormatException e) {
                continue;
            }
            // The runnable captures item, and the callback stores the marker id on it. markerClick
            // and getMarkerFromMap match against that id.
            mMapView.post(new Runnable() {
                @Override
                public void run() {
                    AMapHelper.addMarker(mMap, item.getLatitude(), item.getLongitude(), item.getMarkerIcon(), new AMapHelper.MapMarkerListener() {
                        @Override
                        public void onCreate(Marker marker) {
                            if (marker == null) {
                                return;
                            }
                            Log.e(TAG, " draw marker mMarkerInMapIndex:" + marker);
                            item.setMarkerId(marker.getId());
                            mMarkerList.add(marker);
                            // Set when this marker is created after the worker has reached the end
                            // of mDataList.
                            if (mMarkerInMapIndex >= mDataList.size()) {
                                drawMarkFinished = true;
                            }
                        }

                        @Override
                        public void onFail() {
                            Log.e("addMarker", "====onFail()====");
                        }
                    });

                }
            });

        }

        // Scheduled even after the last item; the next call returns at its first check.
        sendDrawMarkerMsg(DRAW_MAKER_INTERVAL);
        Log.e(TAG, "addBuildings2MapInBatches sendDrawMarkerMsg(DRAW_MAKER_INTERVAL);");
    }

    /**
     * Queues colour changes. A null or empty argument still sends an update message when older
     * entries are waiting.
     */
    protected synchronized void updateData2Map(List<Draw2MapVO> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            mUpdatedDataList.addAll(dataList);
        }
        if (mUpdatedDataList.isEmpty()) {
            return;
        }
        sendUpdateMapMsg();
    }

    /**
     * Runs on the worker. Each queued item whose marker is found gets its colour applied on the
     * MapView's thread and leaves the queue. Items whose markers are not drawn yet stay for the
     * next update message.
     */
    private synchronized void updateData2Map() {

        List<Draw2MapVO> updatedList = new LinkedList<>();

        for (Draw2MapVO draw2MapVO : mUpdatedDataList) {
            Marker marker = getMarkerFromMap(draw2MapVO.getId());
            if (marker == null) {
                continue;
            }
            // Copied into locals so the posted runnable uses this iteration's values.
            int color = draw2MapVO.getColor();
            mMapView.post(new Runnable() {
                @Override
                public void run() {
                    AMapHelper.updateMarker(color, marker);
                }
            });
            updatedList.add(draw2MapVO);
        }

        // Removal waits until after the loop, because removing from mUpdatedDataList while
        // iterating it would throw ConcurrentModificationException.
        for (Draw2MapVO updatedItem : updatedList) {
            if (mUpdatedDataList.contains(updatedItem)) {
                mUpdatedDataList.remove(updatedItem);
            }
        }

    }


    /**
     * Two-step lookup: first the mDataList item whose id matches dataId case-insensitively, then
     * the marker whose id equals that item's stored marker id. Returns null when either step
     * fails, for example when the item's marker has not been created yet.
     */
    private Marker getMarkerFromMap(String dataId) {
        Marker foundedMarker = null;
        Draw2MapVO foundedItem = null;

        List<Marker> markers = new LinkedList<>();
        // Iterates a copy, so markers that creation callbacks add meanwhile do not disturb the
        // loop.
        markers.addAll(mMarkerList);

        for (int i = 0; i < mDataList.size(); i++) {
            Draw2MapVO vo = mDataList.get(i);
            if (vo.getId().equalsIgnoreCase(dataId)) {
                foundedItem = vo;
                break;
            }
        }

        if (foundedItem != null) {
            for (int i = 0; i < markers.size(); i++) {
                Marker item = markers.get(i);
                if (item.getId().equals(foundedItem.getMarkerId())) {
                    foundedMarker = item;
                    break;
                }
            }
        }
        Log.e("Marker", "getMarkerFromMap end");
        return foundedMarker;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stops the current batch at its next item and ends the worker thread; quitting drops messages
     * still pending on that looper. onResume builds a new thread because mServiceLooper is then
     * null.
     */
    @Override
    public void onStop() {
        super.onStop();
        needDraw = false;
        mServiceLooper.quit();
        mServiceLooper = null;
    }

    /**
     * Both branches clear the whole map; the textured polyline is redrawn only when isShowUser is
     * false. drawAllDatas calls this before clearing mLatLngList, so the polyline uses the points
     * of the list drawn before.
     */
    private void clearMapMarks() {
        if (isShowUser) {
            AMapHelper.clearMap(mMapView, mMap);
        } else {
            AMapHelper.clearMap(mMapView, mMap);
            if (mLatLngList.size() > 1) {
                addPolylinesWithTexture();
            }
        }
    }

    //绘制带纹理的轨迹线
    public void addPolylinesWithTexture() {
        BitmapDescriptor texture = BitmapDescriptorFactory
                .fromResource(R.mipmap.map_alr);
        PolylineOptions p = new PolylineOptions();
        p.width(20);
        p.addAll(mLatLngList);
        p.setCustomTexture(texture);
        mMap.addPolyline(p);
    }

    private void locationMoveTo() {
        if (mDataList == null || mDataList.size() == 0) {
            return;
        }

        Draw2MapVO draw2MapVO = null;
        for (Draw2MapVO vo : mDataList) {
            if (!TextUtils.isEmpty(vo.getLatitude()) && !TextUtils.isEmpty(vo.getLongitude())) {
                draw2MapVO = vo;
                break;
            }
        }

        if (draw2MapVO == null) {
            return;
        }
        List<LatLng> latLngList = new LinkedList<>();
        if (TextUtils.isEmpty(draw2MapVO.getLatitude()) || !TextUtils.isEmpty(draw2MapVO.getLongitude())) {
            return;
        }

        latLngList.add(new LatLng(Double.valueOf(draw2MapVO.getLatitude()), Double.valueOf(draw2MapVO.getLongitude())));
    }

    /**
     * Clearing needDraw halts any batch still queued for the previous list. The index and markers are reset before
     * the first-batch message turns drawing back on.
     */
    private void drawAllDatas() {
        // For an empty list only the map is cleared, and the index, marker list and point list
        // keep their old values.
        if (!mDataList.isEmpty()) {
            needDraw = false;
            mMarkerInMapIndex = 0;
            clearMapMarks();
            mMarkerList.clear();
            mLatLngList.clear();
            locationMoveTo();
            // A delay of 0 sends DRAW_2_MAP_FIRST, which replaces any queued first batch.
            sendDrawMarkerMsg(0);
        } else {
            clearMapMarks();
        }

    }

    protected abstract boolean onMarkerClick(String id);

    protected abstract void onHeadMarkerClick();

    protected abstract void onUserHeadMarkerClick(String userId);

    /**
     * Synchronized with the worker's batch method, so mDataList is not replaced in the middle of a
     * batch. A null list draws nothing and only clears the map.
     */
    protected synchronized void drawAllDatas(List<Draw2MapVO> dataList) {
        mDataList.clear();
        if (dataList != null && !dataList.isEmpty()) {
            mDataList.addAll(dataList);
        }
        drawAllDatas();
    }

    /**
     * Asks the subclass to reload only when the zoom level or the centre has moved far enough from
     * the last recorded one, as MapZoomMoveHelper judges. zoomChangedGT runs first and records the
     * new zoom on success, in which case distanceGT is skipped. The null and zero checks seed a
     * record that was never set.
     */
    protected void zoomTargetChanged(int zoom, LatLng target) {
        if (zoomChangedGT(zoom, originalZoom) || distanceGT(zoom, target, originalCenterLatLng)) {
            if (originalCenterLatLng == null) {
                originalCenterLatLng = target;
            }
            if (originalZoom == 0) {
                originalZoom = zoom;
            }
            download4ZoomTargetChanged();
        }
    }

    protected abstract void download4ZoomTargetChanged();

    /**
     * Last zoom and centre that triggered a reload; null and 0 mean none has been recorded yet.
     */
    protected LatLng originalCenterLatLng;
    protected int originalZoom;

    private boolean zoomChangedGT(int zoom, int originalZoom) {
        if (MapZoomMoveHelper.isZoomJumpValidLevel(zoom, originalZoom)) {
            this.originalZoom = zoom;
            return true;
        }
        return false;
    }

    private boolean distanceGT(int zoom, LatLng target, LatLng originalCenterLatLng) {
        if (MapZoomMoveHelper.isMoveJumpValidDistance(zoom, target, originalCenterLatLng)) {
            this.originalCenterLatLng = target;
            return true;
        }
        return false;
    }

    /**
     * Handles Constant.POSITIONAL broadcasts whose positional extra is a JSON object with userId,
     * latitude and longitude. A tracked user id updates its stored coordinates. An untracked one
     * is added only if it matches a user in userList, together with that user's picture.
     */
    public BroadcastReceiver positionalDetailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(Constant.POSITIONAL)) {
                String userPosition = intent.getStringExtra("positional");
                JSONObject json = null;
                try {
                    json = new JSONObject(userPosition);
                    Log.e("实时定位", json.toString());
                    // With no users tracked yet, and with an untracked user, both branches match
                    // against userList the same way. Each matching entry appends to all three
                    // parallel lists, so a userId listed twice in userList is added twice.
                    if (positionId.size() == 0) {
                        for (int i = 0; i < userList.size(); i++) {
                            if (userList.get(i).getUserInfo().getUserId().equalsIgnoreCase(json.getString("userId"))) {
                                PositionVo positionVo = new PositionVo();
                                positionVo.setUserId(json.optString("userId"));
                                // optDouble yields NaN when latitude or longitude is absent, and
                                // that value is stored.
                                positionVo.setLatitude(json.optDouble("latitude"));
                                positionVo.setLongitude(json.optDouble("longitude"));
                                positionId.add(json.optString("userId"));
                                positionList.add(positionVo);
                                userPhoto.add(userList.get(i).getUserInfo().getPicture());
                            }
                        }
                    } else {
                        // Tracked user: every positionList entry with this id gets the new
                        // coordinates, and nothing is appended.
                        if (positionId.contains(json.getString("userId"))) {
                            for (int i = 0; i < positionList.size(); i++) {
                                if (positionList.get(i).getUserId().equalsIgnoreCase(json.getString("userId"))) {
                                    positionList.get(i).setLatitude(json.optDouble("latitude"));
                                    positionList.get(i).setLongitude(json.optDouble("longitude"));
                                }
                            }
                        } else {
                            for (int i = 0; i < userList.size(); i++) {
                                if (userList.get(i).getUserInfo().getUserId().equalsIgnoreCase(json.getString("userId"))) {
                                    PositionVo positionVo = new PositionVo();
                                    positionVo.setUserId(json.optString("userId"));
                                    positionVo.setLatitude(json.optDouble("latitude"));
                                    positionVo.setLongitude(json.optDouble("longitude"));
                                    positionId.add(json.optString("userId"));
                                    positionList.add(positionVo);
                                    userPhoto.add(userList.get(i).getUserInfo().getPicture());
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A missing userId or an unparsable extra ends handling without touching the
                    // head markers.
                    e.printStackTrace();
                    return;
                }
                // Head markers are redrawn on any broadcast read without error once at least one
                // user has been matched.
                if (userPhoto.size() > 0) {
                    addHeadMaker(json);
                }
            }
        }
    };

    /**
     * 添加人员头像Marker
     */
    private void addHeadMaker(JSONObject json) {
        //判断地图上是否已有头像Marker
        if (mMarkerUserList.size() > 0) {
            // Removes every earlier head marker, then adds markers again for every tracked user.
            for (int i = 0; i < mMarkerUserList.size(); i++) {
                mMarkerUserList.get(i).remove();
            }
            mMarkerUserList.clear();
        }

        // Builds one marker per tracked user on the MapView's thread. finalI indexes positionList,
        // positionId and userPhoto together, so the three lists must stay the same length.
        for (int i = 0; i < positionId.size(); i++) {
            int finalI = i;
            mMapView.post(new Runnable() {
                @Override
                public void run() {

                    // Coordinates are passed as strings, and the user's photo is applied only
                    // after the marker exists.
                    AMapHelper.addUserMarker(R.color.color_primary_yellow, getMap(), "" + positionList.get(finalI).getLatitude(), "" + positionList.get(finalI).getLongitude(), positionId.get(finalI), new AMapHelper.MapMarkerListener() {
                        @Override
                        public void onCreate(Marker marker) {
                            if (marker == null) {
                                return;
                            }
                            // Recorded so the next broadcast can remove it.
                            mMarkerUserList.add(marker);
                            AMapHelper.updateUserMarker(R.color.color_primary_yellow, userPhoto.get(finalI), marker);
                        }

                        @Override
                        public void onFail() {
                            Log.e("addMarker", "====onFail()====");
                        }
                    });
                }
            });
        }
    }

}
