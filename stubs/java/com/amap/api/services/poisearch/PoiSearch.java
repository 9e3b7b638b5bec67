// Stands in for AMap search SDK's com.amap.api.services.poisearch.PoiSearch. Searches the places
// and bus stops of the stand-in's data (com.amap.stub.AMapData) instead of Gaode's servers: the
// query's city (all cities when it names none), a category starting "1507" or a keyword containing
// "公交" asking for bus stops, any other keyword matching names; then the bound's circle, the
// distance sort and the page. The result reaches the listener on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.stub.AMapData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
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

        public String getQueryString() { return queryString; }

        public String getCategory() { return category; }

        public String getCity() { return city; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        /** Pages count from 1; 0 is taken as the first page too. */
        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }

        public int getRange() { return range; }

        public boolean isDistanceSort() { return distanceSort; }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        AMapData.onMain(() -> {
            PoiResult result = null;
            int code;
            if (q == null) {
                code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            } else {
                try {
                    // The stub searches AMapData held in the app, whereas AMap's PoiSearch sends
                    // the query to its web service. So no network error code can come back here,
                    // only success, invalid parameter or unknown error.
                    result = new PoiResult(search(AMapData.get(), q, b));
                    code = AMapException.CODE_AMAP_SUCCESS;
                } catch (IllegalStateException e) {
                    code = AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
                }
            }
            if (listener != null) listener.onPoiSearched(result, code);
        });
    }

    private static ArrayList<PoiItem> search(AMapData data, Query q, SearchBound bound) {
        String keyword = q.getQueryString() == null ? "" : q.getQueryString().trim();
        String category = q.getCategory() == null ? "" : q.getCategory();
        boolean busStops = category.startsWith("1507") || keyword.contains("公交");
        AMapData.City only = data.findCity(q.getCity());
        List<PoiItem> found = new ArrayList<>();
        for (AMapData.City city : data.cities) {
            if (only != null && city != only) continue;
            for (AMapData.Stop stop : city.stops) {
                if (busStops || stop.name.contains(keyword)) {
                    PoiItem item = new PoiItem(stop.id, stop.point, stop.name + "(公交站)", String.join(";", stop.lines));
                    found.add(place(item, city, stop.district, bound));
                }
            }
            if (busStops) continue;
            for (AMapData.Place p : city.places) {
                if (p.name.contains(keyword))
                    found.add(place(new PoiItem(p.id, p.point, p.name, p.address), city, p.district, bound));
            }
        }
        found.removeIf(item -> bound != null && item.getDistance() > bound.getRange());
        if (bound != null && bound.isDistanceSort())
            Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        int size = Math.max(q.getPageSize(), 1);
        int from = (Math.max(q.getPageNum(), 1) - 1) * size;
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
    }

    private static PoiItem place(PoiItem item, AMapData.City city, AMapData.Region district, SearchBound bound) {
        item.setCityName(city.name);
        item.setAdCode(city.adcode(district));
        if (bound != null && bound.getCenter() != null)
            item.setDistance((int) Math.round(AMapData.distance(bound.getCenter(), item.getLatLonPoint())));
        return item;
    }
}
