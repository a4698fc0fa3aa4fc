/*
 * Callback pair delivering coordinates for the device's own position and for a second tracked
 * position.
 */
package com.velteria.amap.interfaces;

import com.amap.api.maps.model.LatLng;

public interface LocListener {
    void onMyLocationChanged(LatLng latLng);

    void onBabyLocationChanged(LatLng latLng);
}
