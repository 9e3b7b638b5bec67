// Stands in for AMap search SDK's com.amap.api.services.weather.LocalWeatherForecast: the forecast
// days of a city.
package com.amap.api.services.weather;

import java.util.List;

public class LocalWeatherForecast {
    private final String province, city, adCode, reportTime;
    private final List<LocalDayWeatherForecast> weatherForecast;

    LocalWeatherForecast(String province, String city, String adCode, String reportTime,
                         List<LocalDayWeatherForecast> weatherForecast) {
        this.province = province;
        this.city = city;
        this.adCode = adCode;
        this.reportTime = reportTime;
        this.weatherForecast = weatherForecast;
    }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getAdCode() { return adCode; }

    public String getReportTime() { return reportTime; }

    public List<LocalDayWeatherForecast> getWeatherForecast() { return weatherForecast; }
}
