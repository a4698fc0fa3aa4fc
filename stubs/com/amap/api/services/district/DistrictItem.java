// Stand-in for the AMap search SDK (not served): an administrative district (name and centre).
// Tests add districts with DistrictSearch.addDistrict.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final String name;
    private final LatLonPoint center;

    public DistrictItem(String name, LatLonPoint center) {
        this.name = name;
        this.center = center;
    }

    public String getName() {
        return name;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    @Override
    public String toString() {
        return name + "(" + center + ")";
    }
}
