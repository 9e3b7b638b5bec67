/*
 * Handles a tap on a bus line. Lines whose text holds the stop-service marker only get a toast.
 * Others open BusLineActivity for the station stored at the tapped index.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import com.weltenix.andsubwaypassagecode.ui.activity.BusLineActivity
import com.weltenix.andsubwaypassagecode.viewmodel.HomeViewModel
import toast.ToastHelper

class OpenBusLineLambda(private val fragment: HomeFragment) : (Int, String) -> Unit{
    override fun invoke(index: Int, line: String) {
        if (line.contains("停运")) {
            ToastHelper.show(fragment, "路线已停运，无法查看")
            return
        }
        val homeViewModel = fragment.viewModel as HomeViewModel
        // Nothing is launched while busStations has no value yet.
        homeViewModel.busStations.value?.get(index)?.let {
            BusLineActivity.Launcher.start(fragment.requireActivity(), it.station, line)
        }
    }
}
