/*
 * Receives AMap geocode answers and ignores reverse-geocode callbacks. On a success code with a
 * non-null result, it takes the first matched address and copies its coordinates into a new
 * LatLonPoint. It stores that point on the app-wide current city and starts HomeViewModel's nearby
 * station search with it. A null result or any other code returns without doing anything more.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.util.Logger.logMessage

class GeocodeSearchListener(private val viewModel: HomeViewModel) : GeocodeSearch.OnGeocodeSearchListener {


    /**
     * Left empty because CityGeocodeAction only sends a forward geocode query.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {}

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) { // 检查搜索结果不为空
            if (result != null) { // 获取搜索结果中的第一个地址信息
                // A city the service cannot place gives an empty list: no nearby search then.
                val address = result.geocodeAddressList.firstOrNull() ?: return viewModel.setFinished(true)
                // 输出经纬度
                logMessage("经纬度：" + address.latLonPoint.latitude)
                logMessage("经纬度：" + address.latLonPoint.longitude)
                val latLonPoint: LatLonPoint =
                    LatLonPoint(address.latLonPoint.latitude, address.latLonPoint.longitude)

                // If currentCity holds null, the point is not stored, but the search below still
                // runs with it.
                MyApplication.appViewModel.currentCity.value?.latLonPoint = latLonPoint

                HomeViewModel.searchNearbyStations(viewModel, latLonPoint)

            }
        }
    }


}
