package com.velteria.attendance.vo;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;

/**
 * Place offered as attendance site (POI search result).
 */
public class LocationInfoVo extends TabDataListVo {
    private String title;
    private String address;
    private double latitude;
    private double longtude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongtude() {
        return longtude;
    }

    public void setLongtude(double longtude) {
        this.longtude = longtude;
    }

    @Override
    public int getLayoutType() {
        return 5004;
    }
}
