/*
 * Lazily created singleton that acts as an AMap location source. setUpMap registers it with a map,
 * which then calls activate. That starts a continuous battery-saving client with a 3000 ms
 * interval. Each successful fix is passed to the map's location-layer listener, stored in
 * mMyLocation and sent to each registered LocListener. deactivate tears the client down, and it
 * also runs when the last LocListener is removed while no map listener is set.
 */
package com.velteria.amap.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.velteria.amap.interfaces.LocListener;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationServer implements LocationSource, AMapLocationListener {
    private static final String TAG = "LocationServer";
    private Context mContext;
    private static final Object WATCH = new Object();
    private static AMapLocationServer mLocationServer = null;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private List<LocListener> mLocationListenerList = new ArrayList<>();
    public LatLng mMyLocation;

    /**
     * Creates the single instance on first call, using the application context from
     * ResourceManager.
     */
    public static AMapLocationServer instance() {
        if (mLocationServer == null) {
            synchronized (WATCH) {
                if (mLocationServer == null) {
                    mLocationServer = new AMapLocationServer(ResourceManager.Instance().getApplicationContext());
                }
            }
        }
        return mLocationServer;
    }

    private AMapLocationServer(Context context) {
        this.mContext = context;
    }

    public void setUpMap(AMap aMap) {
        if (aMap == null){
            return;
        }
        aMap.setLocationSource(this);
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true); // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are handled only while the map listener is set, so after deactivate the registered
        // LocListeners receive nothing.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation); // 显示系统小蓝点
                notifyMyLocation(amapLocation);
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.mListener = listener;
        // The client is built only on the first activation after a teardown; later activate calls
        // just replace the map listener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为低功耗定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //设置为连续定位
            mLocationOption.setOnceLocation(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(3000);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 每隔固定时间发起一次定位请求
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        // Clears the stored position so listeners registered after teardown are not given an old
        // position.
        mMyLocation = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Nulling the client lets the next activate build a fresh one.
        mlocationClient = null;
    }

    /**
     * Does nothing until activate has created a client.
     */
    public void startLocation() {
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }

    public void registLocationListener(LocListener listener) {
        if (listener == null) {
            return;
        }
        // A new listener receives the last known position at once, if there is one, before it is
        // added to the list.
        if (mMyLocation != null) {
            listener.onMyLocationChanged(mMyLocation);
        }

        // The same listener added twice is stored twice and notified twice for each fix.
        mLocationListenerList.add(listener);
    }

    public void unRegistLocationListener(LocListener listener) {
        if (mLocationListenerList.contains(listener)) {
            mLocationListenerList.remove(listener);
            // Tears the client down only when no LocListener remains and the map has also released
            // its listener.
            if (mLocationListenerList.isEmpty() && mListener == null) {
                deactivate();
            }
        }
    }

    private void notifyMyLocation(AMapLocation amapLocation) {
        // Stores the position first, then hands each non-null listener its own new LatLng.
        mMyLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        if (mLocationListenerList.size() > 0) {
            for (int i = 0; i < mLocationListenerList.size(); i++) {
                LocListener l = mLocationListenerList.get(i);
                if (l != null) {
                    l.onMyLocationChanged(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
                }
            }
        }
    }
}
