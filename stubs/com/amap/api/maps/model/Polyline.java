// Stand-in for the AMap 3D map SDK (not served): a line through points on the map.
package com.amap.api.maps.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final View mapView;
    private final PolylineOptions options;
    private boolean removed;

    /** Made by the map stand-in's addPolyline. */
    public Polyline(View mapView, PolylineOptions options) {
        this.mapView = mapView;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public float getWidth() {
        return options.getWidth();
    }

    public int getColor() {
        return options.getColor();
    }

    public BitmapDescriptor getCustomTexture() {
        return options.getCustomTexture();
    }

    public void remove() {
        removed = true;
        mapView.postInvalidate();
    }

    public boolean isRemoved() {
        return removed;
    }
}
