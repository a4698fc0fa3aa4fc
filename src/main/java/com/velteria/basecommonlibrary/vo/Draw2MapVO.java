package com.velteria.basecommonlibrary.vo;

import android.graphics.Bitmap;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

/**
 * One marker to draw on the map: the record id, the id of the marker once drawn, position as
 * text, the marker picture and the colour a later update gives it.
 */
public class Draw2MapVO extends BaseItemVO {
    private String markerId;
    private String latitude;
    private String longitude;
    private Bitmap markerIcon;
    public int color;

    public String getMarkerId() {
        return markerId;
    }

    public void setMarkerId(String markerId) {
        this.markerId = markerId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Bitmap getMarkerIcon() {
        return markerIcon;
    }

    public void setMarkerIcon(Bitmap markerIcon) {
        this.markerIcon = markerIcon;
    }

    public int getColor() {
        return color;
    }
}
