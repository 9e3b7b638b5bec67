/*
 * Handles POI search callbacks for the home screen. On success, each POI becomes a BusStation, the
 * list goes to busStations, and setFinished gets whether that list is empty. On an error code,
 * setFinished gets true.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.weltenix.andsubwaypassagecode.model.BusStation
import com.weltenix.andsubwaypassagecode.util.Logger

class PoiSearchResultListener(private val homeViewModel: HomeViewModel) : PoiSearch.OnPoiSearchListener {
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // A successful but null result returns here without calling setFinished.
            if (result == null) return
            homeViewModel.busStations.value =
                result.pois.mapTo(mutableListOf()) {
                    Logger.logMessage("站点信息 = ${it.title}")
                    Logger.logMessage("路线= ${it.snippet}")
                    // The "(公交站)" suffix is stripped from the title. The snippet is split on
                    // semicolons, so "1路;2路" gives two line entries.
                    BusStation(
                        station = it.title.replace("(公交站)", ""),
                        distance = it.distance.toString(),
                        busLineList = it.snippet.split(";")
                    )
                }
            homeViewModel.setFinished(homeViewModel.busStations.value.isNullOrEmpty())
        } else {
            homeViewModel.setFinished(true)
        }
    }

    /**
     * Callbacks for a single POI item are ignored.
     */
    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {

    }
}
