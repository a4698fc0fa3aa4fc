// Stand-in for the AMap 3D map SDK (not served): a marker on the map. Changes redraw the map view it
// belongs to; remove() takes it off the map.
package com.amap.api.maps.model;

import android.view.View;

public final class Marker {
    private final View mapView;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private float zIndex;
    private Object object;
    private boolean removed;

    /** Made by the map stand-in's addMarker. */
    public Marker(View mapView, String id, MarkerOptions options) {
        this.mapView = mapView;
        this.id = id;
        this.position = options.getPosition();
        this.icon = options.getIcon() == null ? null : options.getIcon().copy();
        this.title = options.getTitle();
        this.zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.postInvalidate();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon == null ? null : icon.copy();
        mapView.postInvalidate();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        mapView.postInvalidate();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void remove() {
        removed = true;
        mapView.postInvalidate();
    }

    public boolean isRemoved() {
        return removed;
    }

    @Override
    public String toString() {
        return id + "{" + position + ", title=" + title + "}";
    }
}
