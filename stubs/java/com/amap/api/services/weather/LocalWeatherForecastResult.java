// Stands in for AMap search SDK's com.amap.api.services.weather.LocalWeatherForecastResult.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    private final WeatherSearchQuery weatherForecastQuery;
    private final LocalWeatherForecast forecastResult;

    LocalWeatherForecastResult(WeatherSearchQuery weatherForecastQuery, LocalWeatherForecast forecastResult) {
        this.weatherForecastQuery = weatherForecastQuery;
        this.forecastResult = forecastResult;
    }

    public WeatherSearchQuery getWeatherForecastQuery() { return weatherForecastQuery; }

    public LocalWeatherForecast getForecastResult() { return forecastResult; }
}
