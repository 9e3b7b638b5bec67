/*
 * Turns input-tip results into SearchLocation entries, logs them as JSON and publishes the list to
 * searchResults.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import com.google.gson.Gson
import com.weltenix.andsubwaypassagecode.model.SearchLocation
import com.weltenix.andsubwaypassagecode.util.Logger

class InputtipsResultListener(private val searchLocationViewModel: SearchLocationViewModel) :
    Inputtips.InputtipsListener {
    override fun onGetInputtips(tips: MutableList<Tip>, rCode: Int) {
        searchLocationViewModel.searchResults.value = tips.mapNotNull {
            // A tip without a point has no coordinates, so it maps to null and mapNotNull drops
            // it. For example, three tips with one missing point give two entries.
            if (it.point != null) SearchLocation(
                latitude = it.point.latitude, longitude = it.point.longitude,
                addrStr = it.name, district = it.address
            ) else null
        }.toMutableList().also { Logger.logMessage(Gson().toJson(it), "bus_log", true, true) }
    }
}
