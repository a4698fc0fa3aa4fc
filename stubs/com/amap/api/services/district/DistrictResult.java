// Stand-in for the AMap search SDK (not served): the districts found for a query.
package com.amap.api.services.district;

import java.util.ArrayList;

public final class DistrictResult {
    private final DistrictSearchQuery query;
    private final ArrayList<DistrictItem> districts;

    DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> districts) {
        this.query = query;
        this.districts = districts;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return districts;
    }

    @Override
    public String toString() {
        return "DistrictResult [keywords=" + (query == null ? null : query.getKeywords()) + ", districts=" + districts + "]";
    }
}
