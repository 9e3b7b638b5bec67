// Stands in for AMap search SDK's com.amap.api.services.help.Inputtips. Tips come from the
// stand-in's data (com.amap.stub.AMapData) instead of Gaode's servers: cities, districts, places and
// bus stops whose name contains the keyword; only the query's city with setCityLimit(true),
// otherwise every city with the query's city first. Names equal to the keyword come first, then
// names starting with it; at most 10 tips. The list reaches the listener on the main looper.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.stub.AMapData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Inputtips {
    private static final int MAX_TIPS = 10;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        AMapData.onMain(() -> {
            List<Tip> tips = new ArrayList<>();
            int code;
            String keyword = query == null || query.getKeyword() == null ? "" : query.getKeyword().trim();
            if (keyword.isEmpty()) {
                code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            } else {
                try {
                    tips = find(AMapData.get(), keyword, query);
                    code = AMapException.CODE_AMAP_SUCCESS;
                } catch (IllegalStateException e) {
                    code = AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
                }
            }
            if (listener != null) listener.onGetInputtips(tips, code);
        });
    }

    private static List<Tip> find(AMapData data, String keyword, InputtipsQuery query) {
        AMapData.City queryCity = data.findCity(query.getCity());
        if (query.getCityLimit() && queryCity == null && query.getCity() != null && !query.getCity().isEmpty())
            return new ArrayList<>();
        List<AMapData.City> cities = new ArrayList<>(data.cities);
        if (queryCity != null) {
            if (query.getCityLimit()) cities.clear();
            else cities.remove(queryCity);
            cities.add(0, queryCity);
        }
        List<Tip> tips = new ArrayList<>();
        for (AMapData.City c : cities) {
            add(tips, keyword, c.name, "", c, null, c.center, "", "");
            for (AMapData.Region d : c.districts)
                add(tips, keyword, d.name, "", c, d, d.center, "", "");
            for (AMapData.Place p : c.places)
                add(tips, keyword, p.name, p.id, c, p.district, p.point, p.address, "");
            for (AMapData.Stop s : c.stops)
                add(tips, keyword, s.name + "(公交站)", s.id, c, s.district, s.point, String.join(";", s.lines), "150700");
        }
        // A stable sort: equal names, then names starting with the keyword, keeping the city order.
        tips.sort(Comparator.comparingInt(t -> t.getName().equals(keyword) ? 0 : t.getName().startsWith(keyword) ? 1 : 2));
        return new ArrayList<>(tips.subList(0, Math.min(MAX_TIPS, tips.size())));
    }

    private static void add(List<Tip> tips, String keyword, String name, String poiId, AMapData.City city,
                            AMapData.Region district, LatLonPoint point,
                            String address, String typeCode) {
        if (name.contains(keyword))
            tips.add(new Tip(name, city.fullName(district), city.adcode(district), point, address, poiId, typeCode));
    }
}
