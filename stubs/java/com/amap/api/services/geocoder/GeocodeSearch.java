// Stands in for AMap search SDK's com.amap.api.services.geocoder.GeocodeSearch. Forward geocoding
// over the stand-in's data (com.amap.stub.AMapData) instead of Gaode's servers: within the query's
// city (all cities when it names none), the cities, then districts, then places, then bus stops
// whose name is the query's name (a place whose name contains it counts too), in that order. The
// result reaches the listener on the main looper; no match is a success with an empty list.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.stub.AMapData;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        AMapData.onMain(() -> {
            GeocodeResult result = null;
            int code;
            String name = query == null || query.getLocationName() == null ? "" : query.getLocationName().trim();
            if (name.isEmpty()) {
                code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            } else {
                try {
                    result = new GeocodeResult(query, find(AMapData.get(), name, query.getCity()));
                    code = AMapException.CODE_AMAP_SUCCESS;
                } catch (IllegalStateException e) {
                    code = AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
                }
            }
            if (listener != null) listener.onGeocodeSearched(result, code);
        });
    }

    private static List<GeocodeAddress> find(AMapData data, String name, String cityName) {
        AMapData.City only = data.findCity(cityName);
        List<GeocodeAddress> cities = new ArrayList<>(), districts = new ArrayList<>(),
                places = new ArrayList<>(), stops = new ArrayList<>();
        for (AMapData.City c : data.cities) {
            if (only != null && c != only) continue;
            if (c.name.equals(name) || c.name.equals(name + "市") || c.adcode.equals(name))
                cities.add(new GeocodeAddress(c.fullName(null), c.name, "", c.adcode, c.center, "市"));
            for (AMapData.Region d : c.districts)
                if (d.name.equals(name) || d.name.equals(name + "区"))
                    districts.add(new GeocodeAddress(c.fullName(d), c.name, d.name, d.adcode, d.center, "区县"));
            for (AMapData.Place p : c.places)
                if (p.name.contains(name))
                    places.add(new GeocodeAddress(c.fullName(p.district) + p.address + p.name, c.name,
                            p.district == null ? "" : p.district.name, c.adcode(p.district), p.point, "兴趣点"));
            for (AMapData.Stop s : c.stops)
                if (s.name.equals(name) || (s.name + "公交站").equals(name))
                    stops.add(new GeocodeAddress(c.fullName(s.district) + s.name + "(公交站)", c.name,
                            s.district == null ? "" : s.district.name, c.adcode(s.district), s.point, "公交站台"));
        }
        List<GeocodeAddress> all = new ArrayList<>(cities);
        all.addAll(districts);
        all.addAll(places);
        all.addAll(stops);
        return all;
    }
}
