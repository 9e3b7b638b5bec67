/*
 * Runnable that smoothly scrolls the line's station list to the activity's current station,
 * matched by name.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import com.weltenix.andsubwaypassagecode.model.Station

class ScrollToStationRunnable(private val activity: BusLineActivity, private val stations: List<Station>) :
    Runnable {
    override fun run() {
        val stationNames = stations.map { it.bus_staname }
        // First match by name; -1 when absent, so no scroll.
        val current = stationNames.indexOf(activity.stationName)

        // 当前站点位置超过 5 时才滚动到该站点
        if (current > 5) {
            activity.getBinding().rvLineStation.smoothScrollToPosition(current)
        }
    }
}
