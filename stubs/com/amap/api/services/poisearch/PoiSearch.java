// Stand-in for the AMap search SDK (not served): searches places. It cannot reach AMap's servers;
// it answers on the main looper from the places a run added with addPoi (none by default: then an
// empty result), filtered by the query's keyword and city and by the search bound, nearest first
// when a bound is set, one page of the query's page size. Result code 1000 means success.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final List<PoiItem> PLACES = new ArrayList<>();
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Adds a place that later searches can find. */
    public static void addPoi(PoiItem item) {
        synchronized (PLACES) {
            PLACES.add(item);
        }
    }

    /** Forgets every added place. */
    public static void clearPois() {
        synchronized (PLACES) {
            PLACES.clear();
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = search();
        final OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) l.onPoiSearched(result, 1000);
            }
        });
    }

    private PoiResult search() {
        List<PoiItem> found = new ArrayList<>();
        synchronized (PLACES) {
            for (PoiItem p : PLACES) {
                if (matches(p)) found.add(p);
            }
        }
        if (bound != null) {
            final LatLonPoint c = bound.getCenter();
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(c.distanceTo(a.getLatLonPoint()), c.distanceTo(b.getLatLonPoint()));
                }
            });
        }
        int size = query == null ? 20 : query.getPageSize();
        int page = query == null ? 1 : query.getPageNum();
        int from = Math.min(found.size(), (page - 1) * size);
        int to = Math.min(found.size(), from + size);
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)), (found.size() + size - 1) / size);
    }

    private boolean matches(PoiItem p) {
        if (query != null) {
            String k = query.getQueryString();
            if (k != null && !k.isEmpty() && !contains(p.getTitle(), k) && !contains(p.getSnippet(), k)) return false;
            String city = query.getCity();
            if (city != null && !city.isEmpty() && !contains(p.getCityName(), city)) return false;
        }
        if (bound == null) return true;
        return p.getLatLonPoint() != null && bound.getCenter().distanceTo(p.getLatLonPoint()) <= bound.getRange();
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(1, pageNum);
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /** A circle around center, range in metres. */
        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}
