package com.altetec.ontime.module.utils

import android.app.Application
import com.amap.api.services.weather.WeatherSearch

/**
 * AMap weather queries for the helper's located city.
 */
class WeatherRepository(private val helper: LocationWeatherHelper) {

    /**
     * A new WeatherSearch is made for every query. The result arrives later on the listener.
     */
    fun searchWeather(query: WeatherSearchQuery, listener: WeatherSearch.OnWeatherSearchListener) {
        WeatherSearch(query.application).apply {
            setQuery(com.amap.api.services.weather.WeatherSearchQuery(query.city, query.weatherType))
            setOnWeatherSearchListener(listener)
            searchWeatherAsyn()
        }
    }
}

/**
 * One AMap weather query: the city (name or adcode), live or forecast.
 */
class WeatherSearchQuery(val city: String?, val weatherType: Int, val application: Application) {
    /**
     * Same value as city.
     */
    val cityCode: String? get() = city
    var queryResultCode = 0

    companion object {
        /**
         * Re-exposes AMap's constant so callers need not import the AMap query class.
         */
        val WEATHER_TYPE_LIVE = com.amap.api.services.weather.WeatherSearchQuery.WEATHER_TYPE_LIVE
    }
}
