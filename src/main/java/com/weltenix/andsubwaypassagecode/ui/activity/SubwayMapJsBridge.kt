/*
 * Receives start and end station picks from the subway map page, logs each, and stores it in the
 * activity's view model on the main thread; blank names are logged but not stored.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import androidx.lifecycle.lifecycleScope

import com.weltenix.andsubwaypassagecode.util.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubwayMapJsBridge(private val activity: SubwayMapActivity) : SubwayMapActivity.OnWebEventListener {
    override fun onEndSelected(station: String) {
        Logger.logMessage("androidSetEnd $station")
        // Setting a LiveData value directly is only allowed on the main thread.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (station.isNotBlank()) {
                activity.viewModel.endStation.value = station
            }
        }
    }

    override fun onStartSelected(station: String) {
        Logger.logMessage("androidSetStart $station")
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (station.isNotBlank()) {
                activity.viewModel.startStation.value = station
            }
        }
    }
}
