// Stand-in for the AMap 3D map SDK (not served): a circle on the map.
package com.amap.api.maps.model;

import android.view.View;

public final class Circle {
    private final View mapView;
    private final CircleOptions options;
    private boolean removed;

    /** Made by the map stand-in's addCircle. */
    public Circle(View mapView, CircleOptions options) {
        this.mapView = mapView;
        this.options = options;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public void remove() {
        removed = true;
        mapView.postInvalidate();
    }

    public boolean isRemoved() {
        return removed;
    }
}
