// Stands in for AMap search SDK's com.amap.api.services.weather.WeatherSearch. Answers from the
// "weather" entry of the query's city in the stand-in's data (com.amap.stub.AMapData) instead of
// Gaode's servers; a district (name or adcode) gets its city's weather under its own name and
// adcode. Live: the city's current values; forecast: its days, dated from today. A city the data
// doesn't hold is an invalid parameter (1901). The result reaches the listener on the main looper.
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.stub.AMapData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeatherSearch {

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    /**
     * The context is not used here, while the SDK's WeatherSearch needs one, among other things to
     * read the app's API key.
     */
    public WeatherSearch(Context context) {
    }

    public WeatherSearchQuery getQuery() { return query; }

    public void setQuery(WeatherSearchQuery query) { this.query = query; }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) { this.listener = listener; }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        AMapData.onMain(() -> {
            boolean live = q == null || q.getType() != WeatherSearchQuery.WEATHER_TYPE_FORECAST;
            int code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            LocalWeatherLiveResult liveResult = null;
            LocalWeatherForecastResult forecastResult = null;
            try {
                AMapData data = AMapData.get();
                String asked = q == null || q.getCity() == null ? "" : q.getCity().trim();
                AMapData.City city = data.findCity(asked);
                AMapData.Region district = null;
                for (AMapData.City c : data.cities) {
                    for (AMapData.Region d : c.districts) {
                        if (city == null && (d.name.equals(asked) || d.adcode.equals(asked))) {
                            city = c;
                            district = d;
                        }
                    }
                }
                if (city != null && city.weather != null) {
                    String name = district == null ? city.name : district.name;
                    // The report time here is the moment of this search, for live weather and
                    // forecast alike, whereas the SDK reports the time the weather service
                    // published its data.
                    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().getTime());
                    if (live) {
                        JSONObject w = city.weather.getJSONObject("live");
                        liveResult = new LocalWeatherLiveResult(q, new LocalWeatherLive(city.province, name,
                                city.adcode(district), w.getString("weather"), w.getString("temperature"),
                                w.getString("windDirection"), w.getString("windPower"), w.getString("humidity"), now));
                    } else {
                        forecastResult = new LocalWeatherForecastResult(q, new LocalWeatherForecast(city.province, name,
                                city.adcode(district), now, days(city.weather.getJSONArray("days"))));
                    }
                    code = AMapException.CODE_AMAP_SUCCESS;
                }
            } catch (IllegalStateException | org.json.JSONException e) {
                code = AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
            }
            if (listener == null) return;
            if (live) listener.onWeatherLiveSearched(liveResult, code);
            else listener.onWeatherForecastSearched(forecastResult, code);
        });
    }

    private static List<LocalDayWeatherForecast> days(JSONArray days) throws org.json.JSONException {
        List<LocalDayWeatherForecast> list = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < days.length(); i++) {
            JSONObject d = days.getJSONObject(i);
            int week = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday 1 ... Sunday 7
            list.add(new LocalDayWeatherForecast(format.format(day.getTime()), String.valueOf(week),
                    d.getString("dayWeather"), d.getString("nightWeather"), d.getString("dayTemp"), d.getString("nightTemp")));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
