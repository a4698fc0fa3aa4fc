// Stand-in for the AMap search SDK (not served): looks districts up by name. It cannot reach AMap's
// servers; it answers on the main looper with the districts a run added with addDistrict whose
// name holds the query's keywords (none added: an empty result).
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DistrictSearch {
    private static final List<DistrictItem> DISTRICTS = new ArrayList<>();
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    /** Adds a district that later searches can find. */
    public static void addDistrict(DistrictItem item) {
        synchronized (DISTRICTS) {
            DISTRICTS.add(item);
        }
    }

    /** Forgets every added district. */
    public static void clearDistricts() {
        synchronized (DISTRICTS) {
            DISTRICTS.clear();
        }
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAnsy() {
        final ArrayList<DistrictItem> found = new ArrayList<>();
        String k = query == null ? null : query.getKeywords();
        synchronized (DISTRICTS) {
            for (DistrictItem d : DISTRICTS) {
                if (k != null && !k.isEmpty() && d.getName() != null && d.getName().contains(k)) found.add(d);
            }
        }
        final DistrictResult result = new DistrictResult(query, found);
        final OnDistrictSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) l.onDistrictSearched(result);
            }
        });
    }
}
