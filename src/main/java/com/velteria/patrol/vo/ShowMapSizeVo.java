package com.velteria.patrol.vo;

import com.norvonor.base.network.crud.http.CrudType;

/**
 * Reply of PATROL_MAP_SIZE: the map's zoom level (1, 2 or 3) and its centre.
 */
public class ShowMapSizeVo extends CrudType {

    public int level;
    public double dev_longitude;
    public double dev_latitude;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getDev_longitude() {
        return dev_longitude;
    }

    public void setDev_longitude(double dev_longitude) {
        this.dev_longitude = dev_longitude;
    }

    public double getDev_latitude() {
        return dev_latitude;
    }

    public void setDev_latitude(double dev_latitude) {
        this.dev_latitude = dev_latitude;
    }
}
