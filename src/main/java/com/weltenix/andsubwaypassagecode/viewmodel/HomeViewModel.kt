/*
 * Starts a nearby bus stop search with the AMap POI search service, limited to the current city
 * and centred on a given point. The static searchNearbyStations builds the query and hands the
 * results to a PoiSearchResultListener that is given this view model. busStations is the list this
 * view model exposes.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.model.BusStation
import com.weltenix.andsubwaypassagecode.model.City

class HomeViewModel(app: Application) : BaseViewModel(app) {

    val busStations = MutableLiveData<List<BusStation>>()

    companion object {

        //搜索附近公交站
        @JvmStatic
        fun searchNearbyStations(viewModel:HomeViewModel, location: LatLonPoint) {

            // If no current city is set, no search is started at all.
            val selectedCity: City =
                MyApplication.appViewModel.currentCity.value ?: return
            val query = PoiSearch.Query("附近公交站", "150700", selectedCity.city)
            query.pageSize = 20
            query.pageNum = 0

            val poiSearch = PoiSearch(viewModel.app, query)
            val bound = PoiSearch.SearchBound(location, 1000, true)
            poiSearch.bound = bound
            poiSearch.setOnPoiSearchListener(PoiSearchResultListener(viewModel))
            poiSearch.searchPOIAsyn()
        }
    }

    override fun loadData() {

    }


}
