/*
 * Handles bus route search callbacks for the line search list. A successful result with at least
 * one path is stored in routeResult, and its paths go to busPaths. The drive, ride and walk
 * callbacks do nothing.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.amap.api.services.core.AMapException
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult

class RouteSearchResultListener(private val lineSearchViewModel: LineSearchResultListViewModel) :
    RouteSearch.OnRouteSearchListener {
    override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result == null) return
            if (result.paths.isNotEmpty()) {
                lineSearchViewModel.routeResult.value = result
                lineSearchViewModel.busPaths.value = result.paths
            }
        }
        // This checks the stored value, not the current result. So a failed or empty search shows
        // the toast only when no earlier result is already stored.
        if (lineSearchViewModel.routeResult.value == null) {
            lineSearchViewModel.showToast("未获取到路线")
        }
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, rCode: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) {
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, rCode: Int) {
    }

}
