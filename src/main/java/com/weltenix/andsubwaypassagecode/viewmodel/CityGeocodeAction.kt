/*
 * Starts an asynchronous AMap geocode lookup of the current city's name. The answer arrives in
 * GeocodeSearchListener, which stores the coordinates and starts the nearby station search.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.util.Logger.logMessage

class CityGeocodeAction(
        private val viewModel: HomeViewModel,
        private val currentCity: City
    ) : () -> Unit {
        override fun invoke() {
            val cityName = currentCity.city
            logMessage("未获取定位，通过高德获取城市经纬度")
            val geocodeSearch = GeocodeSearch(viewModel.context)
            geocodeSearch.setOnGeocodeSearchListener(GeocodeSearchListener(viewModel))
            // The city name is used both as the place to find and as the city that limits the
            // search.
            val geocodeQuery = GeocodeQuery(cityName, cityName)
            // This call returns at once, so the listener must already be registered before it
            // runs.
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery)
        }
    }
