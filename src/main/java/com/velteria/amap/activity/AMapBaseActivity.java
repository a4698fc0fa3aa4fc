/*
 * Hosts an AMap map view for subclasses. It forwards the activity lifecycle to the MapView,
 * requests location permissions at creation and reports the answer through onGranted or onDenied,
 * and draws or moves markers while centring the camera on them. Subclasses must assign mapView and
 * aMap inside initSelf, which onCreate calls before mapView.onCreate. Location updates arrive
 * through onMyLocationChanged and onBabyLocationChanged, are stored in fields and posted to a
 * Handler, whose baby message redraws or moves one tracked marker. onResume wipes the map and
 * redraws that marker from the stored position.
 */
package com.velteria.amap.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velteria.amap.R;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

/**
 * 地图 Base activity
 */
public abstract class AMapBaseActivity extends BaseActivity {

    /**
     * 地图 View
     */
    public MapView mapView;

    /**
     * 地图核心类
     */
    public AMap aMap;

    /**
     * 我的位置经纬度
     */
    public LatLng mMyLocation;

    /**
     * 孩子位子
     */
    private LatLng mBabyLocation;


    /**
     * 添加地图标记
     */
    public Marker drawMark(LatLng latLng) {
        // Uses the default mark icon; the two-argument overload handles null input and camera
        // movement.
        return drawMark(latLng, R.mipmap.ic_map_default_mark);
    }

    public Marker drawMark(LatLng latLng, int iconID) {
        // Returns null without touching the map when the position is null or the icon id is 0, so
        // callers must accept a null marker.
        if (latLng == null || iconID == 0) {
            return null;
        }
        // The camera is centred on the point before the marker is added, so every drawn mark also
        // recentres the map.
        navigateTo(latLng);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(false);
        // The icon resource is decoded into a new Bitmap on each call; aMap must already be
        // assigned by the subclass, or addMarker below throws.
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), iconID);
        BitmapDescriptor bDescriptor = BitmapDescriptorFactory.fromBitmap(bMap);
        markerOptions.icon(bDescriptor);
        return aMap.addMarker(markerOptions);
    }


    /**
     * 更新标记位置
     */
    public void updateMarkPosition(Marker marker, LatLng latLng) {
        // Both arguments are required; with either one null the marker stays put and the camera
        // does not move.
        if (marker != null && latLng != null) {
            marker.setPosition(latLng);
            navigateTo(latLng);
        }
    }

    /**
     * 开启 标签
     */
    public void enableAddMark() {
        // Each tap on the map is handed straight to the subclass's onSelectPoint.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                onSelectPoint(latLng);
            }
        });
    }

    /**
     * Message codes for LocationHandler; only LOCATION_BABY leads to any work there.
     */
    private final int LOCATION_BABY = 0;
    private final int LOCATION_MINE = 1;

    public List<LatLng> mSelectPoints = new LinkedList<>();

    /**
     * 移除当前Marker
     */
    public void clearClick() {
        if (mapView != null) {
            // Clearing the map removes every overlay, including the tracked baby marker, so the
            // reference is dropped next and updateBabyLocation will draw a fresh marker instead of
            // moving a removed one.
            mapView.getMap().clear();
        }
        if (mBabyLocationMarker != null) {
            mBabyLocationMarker = null;
        }
    }

    /**
     * 摄像头移动到中心
     */
    public void navigateTo(LatLng latLng) {
        // Moves the camera without animation and keeps the current zoom; latLng must not be null.
        LatLng ll = new LatLng(latLng.latitude, latLng.longitude);
        CameraUpdate cu = CameraUpdateFactory.changeLatLng(ll);
        aMap.moveCamera(cu);
    }

    /**
     * 选中点位置
     */
    protected abstract void onSelectPoint(LatLng location);


    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        // On each resume the map is wiped and the last known baby position, if any, is redrawn as
        // a new marker.
        clearClick();
        updateBabyLocation();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view writes its state into the same bundle after the activity has saved its own.
        mapView.onSaveInstanceState(outState);
    }

    protected abstract void initSelf();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission request starts before initSelf, so onGranted and onDenied must cope with
        // running before or after the map fields are set.
        requestPermission();
        mHandler = new LocationHandler();
        initSelf();
        // initSelf must set mapView, since onPause, onResume, onDestroy and onSaveInstanceState
        // use it directly.
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
    }


    /**
     * 宝贝当前位置标记
     */
    private Marker mBabyLocationMarker;


    /**
     * 定位状态
     */
    public void onMyLocationChanged(LatLng location) {
        // The position is stored even when null and posted as LOCATION_MINE, which LocationHandler
        // receives but takes no action on.
        Message message = new Message();
        message.what = LOCATION_MINE;
        mMyLocation = location;
        message.obj = mMyLocation;
        mHandler.sendMessage(message);
    }

    /**
     * 定位状态
     */
    public void onBabyLocationChanged(LatLng location) {
        // A null fix is ignored, leaving the previous baby position and any loading dialog in
        // place.
        if (location == null) {
            return;
        }
        dismissLoadingDialog();
        // Posting through the handler defers the marker update to the handler's thread, the one
        // that ran onCreate.
        Message message = new Message();
        message.what = LOCATION_BABY;
        mBabyLocation = location;
        message.obj = mBabyLocation;
        mHandler.sendMessage(message);
    }

    private void updateBabyLocation() {
        if (mBabyLocation == null) {
            return;
        }

        // The first known position creates the marker; later ones move it, and both paths recentre
        // the camera.
        if (mBabyLocationMarker == null) {
            mBabyLocationMarker = drawMark(mBabyLocation, R.mipmap.ic_map_default_mark);
        } else {
            updateMarkPosition(mBabyLocationMarker, mBabyLocation);
        }
    }


    /**
     * Handler 消息队列
     */
    private LocationHandler mHandler;

    /**
     * Built in onCreate with no explicit Looper, so it dispatches on the thread that created it.
     */
    private class LocationHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOCATION_BABY:
                    updateBabyLocation();
                    break;
                case LOCATION_MINE:
                default:
                    break;
            }
        }
    }

    protected abstract void onGranted();

    protected abstract void onDenied();

    public void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both location permissions are requested together; RxPermissions emits one combined
        // Boolean that is true only if all are granted.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.e("permission", "=====onSubscribe:");
                    }

                    @Override
                    public void onNext(@NonNull Boolean granted) {
                        Log.e("permission", "=====granted:" + granted);
                        if (granted) {
                            onGranted();
                        } else {
                            onDenied();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged, so neither onGranted nor onDenied runs in that
                        // case.
                        Log.e("permission", "=====granted:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("permission", "=====onComplete:");
                    }
                });
    }
}
