/*
 * Passes a located point straight to HomeViewModel's nearby station search for the given view
 * model.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.amap.api.services.core.LatLonPoint

class LocationPointHandler(private val viewModel: HomeViewModel) : (LatLonPoint) -> Unit {

    override fun invoke(point: LatLonPoint) {
        HomeViewModel.searchNearbyStations(viewModel, point)
    }
}
