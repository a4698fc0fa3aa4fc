/*
 * Static helpers around an AMap map: placing and restyling markers from string coordinates,
 * framing the camera around point lists, relaying camera changes to a zoom listener, running a
 * district boundary search and taking a single location fix. The marker-adding methods parse
 * latitude and longitude with Double.parseDouble, add the marker, and then hand it to
 * MapMarkerListener.onCreate. The class keeps shared static state: the last fix, which
 * mLocationListener writes after startLocaion runs; the one-shot needMove flag, which gates
 * moveTo(AMap, String, String) until resetBdMapZoomMove reopens it; and marker icons decoded once.
 */
package com.velteria.amap.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.ImageHelper;
import com.velteria.amap.R;
import com.velteria.viewfactory.views.MarkerView;

import java.util.List;

public class AMapHelper {

    /**
     * Holds one location client at a time; startLocaion destroys the previous client before
     * creating a replacement.
     */
    private static AMapLocationClient mLocationClient;
    /**
     * These hold the last accepted fix and stay 0.0 until a fix with both coordinates non-zero
     * arrives.
     */
    private static double longitude = 0.0;
    private static double latitude = 0.0;

    private static AMapLocationClientOption mLocationOption;

    /**
     * Accepts only error-free fixes whose latitude and longitude are both non-zero. For example, a
     * fix at latitude 0.0 and longitude 116.4 is dropped and the previous values are kept. Error
     * fixes are only logged.
     */
    public static AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    if (aMapLocation.getLongitude() != 0d && aMapLocation.getLatitude() != 0d) {
                        longitude = aMapLocation.getLongitude();
                        latitude = aMapLocation.getLatitude();
                    }
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Icons are decoded from resources once, when the class loads; BD_GREEN is the fallback icon
     * in updateUserMarker.
     */
    private static BitmapDescriptor BD_RED = BitmapDescriptorFactory.fromResource(R.mipmap.maker_red);
    private static BitmapDescriptor BD_YELLOW = BitmapDescriptorFactory.fromResource(R.mipmap.maker_yellow);
    private static BitmapDescriptor BD_GREEN = BitmapDescriptorFactory.fromResource(R.mipmap.maker_green);

    /**
     * 清除地图覆盖物
     */
    public static void clearMap(MapView mMapView, AMap aMap) {
        aMap.clear();
    }

    /**
     * 设置地图缩放范围
     */
    public static void updateZoom4Markers(AMap aMap, List<LatLng> latLngs) {
        // A null or empty list returns without moving the camera.
        if (latLngs == null || latLngs.size() == 0) {
            return;
        }
        // 创建LatLngBounds.Builder对象
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng item : latLngs) {
            // Each include widens the bounds to the smallest box holding every point so far, and
            // the camera then fits that box with 50 pixels of padding.
            builder = builder.include(item);
        }
        // 移动地图
        // 参数依次是：视角调整区域,边距
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    /**
     * 设置缩放比例
     */
    public static void zoomToSpan(AMap aMap, List<LatLng> points) {
        if (points == null || points.size() <= 0)
            return;
        if (aMap == null)
            return;
        LatLngBounds mLatLngBounds;
        // Two or more points are framed by their bounds. A single point has a zero-size box, so it
        // is centred at zoom 15 instead; for example, [A] centres on A at zoom 15, while [A, B]
        // fits both with 50 pixels of padding.
        if (points.size() > 1) {
            mLatLngBounds = getLatLngBounds(points);
            // 移动地图
            // 参数依次是：视角调整区域,边距
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mLatLngBounds, 50));
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), 15));
        }
    }

    /**
     * Builds bounds that cover every point in the list, in list order.
     */
    private static LatLngBounds getLatLngBounds(List<LatLng> points) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            b.include(points.get(i));
        }
        return b.build();
    }

    /**
     * 添加普通图标
     */
    public static void addMarker(AMap aMap, String la, String lo, Bitmap bm, MapMarkerListener markerListener) {

        // Empty strings skip the marker silently, but a non-numeric string makes
        // Double.parseDouble throw NumberFormatException to the caller.
        if (TextUtils.isEmpty(la) || TextUtils.isEmpty(lo)) {
            return;
        }
        double laD = Double.parseDouble(la);
        double loD = Double.parseDouble(lo);

        BitmapDescriptor mCurrentMarker = null;
        mCurrentMarker = BitmapDescriptorFactory.fromBitmap(bm);

        LatLng latLng = new LatLng(laD, loD);
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(mCurrentMarker)
                .zIndex(0)
                .title("point"));
        // markerListener must be non-null; it is called only after the marker is on the map, and
        // this method never calls its onFail.
        markerListener.onCreate(marker);
    }

    /**
     * 添加普通图标(非当前位置)
     */
    public static void addMarker(AMap aMap, String la, String lo, View view, MapMarkerListener markerListener) {
        if (TextUtils.isEmpty(la) || TextUtils.isEmpty(lo)) {
            return;
        }
        double laD = Double.parseDouble(la);
        double loD = Double.parseDouble(lo);
        BitmapDescriptor mCurrentMarker = null;
        // fromView renders the view into a bitmap descriptor at this moment, so later changes to
        // the view do not reach the marker.
        mCurrentMarker = BitmapDescriptorFactory.fromView(view);
        LatLng latLng = new LatLng(laD, loD);
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(mCurrentMarker)
                .zIndex(0));
        markerListener.onCreate(marker);
        // Releases the descriptor only after the marker has been created and reported to the
        // listener.
        mCurrentMarker.recycle();
    }

    /**
     * 添加普通图标(当前位置)
     */
    public static void addMyHeadMarker(int resource, AMap aMap, String la, String lo, MapMarkerListener markerListener) {

        if (TextUtils.isEmpty(la) || TextUtils.isEmpty(lo)) {
            return;
        }
        double laD = Double.parseDouble(la);
        double loD = Double.parseDouble(lo);
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(resource);
        LatLng latLng = new LatLng(laD, loD);
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(mCurrentMarker)
                .zIndex(0)
                .title("myHead"));
        // Tags the own-position marker with Integer 1, while addUserMarker tags its markers with
        // Boolean false, so code reading getObject can tell the two kinds apart.
        marker.setObject(1);
        markerListener.onCreate(marker);
    }

    /**
     * 添加普通图标
     */
    public static void addUserMarker(int resource, AMap aMap, String la, String lo, String title, MapMarkerListener markerListener) {

        if (TextUtils.isEmpty(la) || TextUtils.isEmpty(lo)) {
            return;
        }
        double laD = Double.parseDouble(la);
        double loD = Double.parseDouble(lo);
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(resource);
        LatLng latLng = new LatLng(laD, loD);
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(mCurrentMarker)
                .zIndex(0)
                .title(title));
        // The Boolean false tag separates user markers from the own-position marker's Integer 1.
        marker.setObject(false);
        markerListener.onCreate(marker);
    }

    /**
     * Swaps the marker's icon for a resource image and resets its z-index to 0.
     */
    public static void updateMarker(int resource, Marker marker) {
        BitmapDescriptor mCurrentMarker;
        mCurrentMarker = BitmapDescriptorFactory.fromResource(resource);
        marker.setIcon(mCurrentMarker);
        marker.setZIndex(0);
    }

    /**
     * Returns the styled MarkerView itself rather than a bitmap; the View overload of addMarker
     * can turn it into an icon.
     */
    public static MarkerView loadBitmapFromTextView(Context context, int res_bg, int res_center, int res_triangle) {

        MarkerView markerView = new MarkerView(context);
        markerView.setMarkerStyle(res_bg, res_center, res_triangle);
        return markerView;
    }

    /**
     * A null marker is ignored. The avatar path is appended to Constant.GET_FILE_SERVER to form
     * the image address.
     */
    public static void updateUserMarker(int placer_error, String avatar, final Marker marker) {
        if(marker == null)
            return;
        ImageHelper.compoundUserCircleBitmap(placer_error, Constant.GET_FILE_SERVER + avatar, new ImageHelper.ImageHelperListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                BitmapDescriptor bd = null;
                if (bitmap != null) {
                    bd = BitmapDescriptorFactory.fromBitmap(bitmap);
                }
                // 头像加载失败时使用默认图标
                if (bd == null) {
                    bd = BD_GREEN;
                }
                marker.setIcon(bd);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * changeLatLng re-centres the camera and keeps the current zoom level.
     */
    public static void moveTo(AMap aMap, LatLng ll) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(ll.latitude, ll.longitude)));
    }

    /**
     * 移动当前位置
     */
    private static boolean needMove = true;
    /**
     * needMove is a one-shot gate for moveTo(AMap, String, String); needZoom is only ever set back
     * to true here.
     */
    private static boolean needZoom = true;

    public static void moveTo(AMap aMap, String la, String lo) {
        if (TextUtils.isEmpty(la) || TextUtils.isEmpty(lo)) {
            return;
        }
        // Only the first call after a reset moves the camera, so repeated position updates
        // re-centre the map once and then leave it where the user puts it.
        if (!needMove) {
            return;
        }
        // The gate closes before parsing, so a call that throws on bad input still consumes the
        // one-shot move.
        needMove = false;
        double laD = Double.parseDouble(la);
        double loD = Double.parseDouble(lo);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(laD, loD)));
    }

    /**
     * Reopens the gate so the next string-based moveTo centres the camera again.
     */
    public static void resetBdMapZoomMove() {
        needMove = true;
        needZoom = true;
    }

    /**
     * Asks CoordinateConverter whether AMap has map data at this point; odient must be non-null.
     */
    public static boolean isAMapDataAvailable(LatLng odient, Context context) {
        CoordinateConverter converter = new CoordinateConverter(context);
        return converter.isAMapDataAvailable(odient.latitude,odient.longitude);
    }

    /**
     * 地图放大缩小监听
     */
    public static void mapZoomLevel(MapView mapView, final AMap aMap, final MapZoomListener listener) {
        // Only onCameraChangeFinish reports, so a pan or pinch gesture produces one callback when
        // it ends rather than one per frame.
        AMap.OnCameraChangeListener onCameraChangeListener = new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (listener != null) {
                    listener.onZoomTargetChanged(cameraPosition.zoom, cameraPosition.target);
                }
            }
        };
        aMap.setOnCameraChangeListener(onCameraChangeListener);

        // Reports the initial camera once the map has loaded, so the listener gets a zoom and
        // target before any user change.
        AMap.OnMapLoadedListener onMapLoadedListener = new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (listener != null) {
                    listener.onZoomTargetChanged(aMap.getCameraPosition().zoom, aMap.getCameraPosition().target);
                }
            }
        };
        aMap.setOnMapLoadedListener(onMapLoadedListener);
    }

    public static void setZoomControlsEnabled(AMap aMap, boolean res) {
        aMap.getUiSettings().setZoomControlsEnabled(res);
    }

    /**
     * The search runs asynchronously with boundary data requested, and results arrive only through
     * the supplied listener.
     */
    public static void searchDistrict(Context context, String name, DistrictSearch.OnDistrictSearchListener listener) {
        //创建DistrictSearch对象
        DistrictSearch districtSearch = new DistrictSearch(context);
        //创建搜索字符串参数对象
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        //传入关键字
        districtSearchQuery.setKeywords(name);
        //是否返回边界值
        districtSearchQuery.setShowBoundary(true);
        //调用行政区查询的设置查询参数方法
        districtSearch.setQuery(districtSearchQuery);
        //设置查询结果监听
        districtSearch.setOnDistrictSearchListener(listener);
        //调用异步查询接口
        districtSearch.searchDistrictAnsy();
    }

    /**
     * Receives each marker right after it is added to the map.
     */
    public interface MapMarkerListener {
        void onCreate(Marker marker);

        void onFail();
    }

    /**
     * Receives the camera zoom level and centre target after a camera change ends or after the map
     * loads.
     */
    public interface MapZoomListener {
        void onZoomTargetChanged(float preLevel, LatLng t);
    }

    /**
     * Destroys any earlier client and builds a new one on the application context, so the map
     * view's own context is not kept.
     */
    public static void startLocaion(final MapView mMapView) {
        //初始化定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(mMapView.getContext().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        // The fix uses high-accuracy mode, requests an address, rejects mock locations and is
        // delivered to mLocationListener.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // Once-location mode makes the client stop after a single fix, so each call yields at most
        // one update.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }
}
