package com.velteria.viewfactory.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Position from the system's GPS provider (no map SDK): listeners registered through startLocation
 * get every fix until they are unregistered; onActivityStoped stops the updates.
 */
public class NativeLocationHelper {
    private static final long MIN_TIME_MS = 2000;
    private static final float MIN_DISTANCE_M = 1;
    private static NativeLocationHelper instance;

    private final List<CurrentLocationListener> listeners = new ArrayList<>();
    private LocationManager locationManager;
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            for (CurrentLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public interface CurrentLocationListener {
        void onLocationChanged(Location location);
    }

    public static synchronized NativeLocationHelper Instance() {
        if (instance == null) {
            instance = new NativeLocationHelper();
        }
        return instance;
    }

    public static boolean isGpsOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Registers listener and starts GPS updates; the last known fix, if any, is passed at once. */
    @SuppressLint("MissingPermission")
    public void startLocation(Activity activity, CurrentLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_MS, MIN_DISTANCE_M, locationListener);
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                listener.onLocationChanged(last);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no permission or no GPS provider: no fixes
        }
    }

    public void unRegistListener(CurrentLocationListener listener) {
        listeners.remove(listener);
    }

    public void onActivityStoped() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
