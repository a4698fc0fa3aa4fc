package com.velteria.amap.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Shared position source of the location service: one continuous AMap client (high accuracy,
 * with address, every 3 s) started by the first startLocaion call; the last good fix stays
 * readable through the getters (0 until the first fix).
 */
public class MapLocationHelper implements AMapLocationListener {
    private static MapLocationHelper instance;

    private AMapLocationClient client;
    private volatile double latitude;
    private volatile double longitude;
    private volatile String address = "";

    public static synchronized MapLocationHelper getInstance() {
        if (instance == null) {
            instance = new MapLocationHelper();
        }
        return instance;
    }

    /** Starts the client once; later calls while it runs change nothing. */
    public synchronized void startLocaion(Context context) {
        if (client != null) {
            return;
        }
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setInterval(3000);
        option.setMockEnable(false);
        client.setLocationOption(option);
        client.setLocationListener(this);
        client.startLocation();
    }

    public synchronized void stopLocation() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        if (location.getErrorCode() == 0) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            address = location.getAddress();
        } else {
            Log.e("MapLocationHelper", "location error " + location.getErrorCode() + ": " + location.getErrorInfo());
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
