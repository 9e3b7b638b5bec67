package com.weltenix.andsubwaypassagecode.model

import com.amap.api.services.route.BusStep

/**
 * One row of a route's detail: the start, the end, or one part (walk, bus, railway, taxi) of a
 * route step, whose data it copies.
 */
class SchemeBusStep(step: BusStep?) : BusStep() {
    /**
     * The caller sets the flags. LineDetailAdapter checks them in the order start, end, walk, bus,
     * railway, and shows a row with none set as taxi.
     */
    var isStart = false
    var isEnd = false
    var isWalk = false
    var isBus = false
    var isRailway = false
    var isTaxi = false

    init {
        // A null step leaves walk, bus lines, railway and taxi at BusStep's defaults.
        if (step != null) {
            walk = step.walk
            busLines = step.busLines
            railway = step.railway
            taxi = step.taxi
        }
    }
}
