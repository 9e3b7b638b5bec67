/*
 * Turns a chosen bus route, passed in as bundle arguments, into a flat list of display steps.
 * parseArguments publishes the path and the whole route result. It then expands each path step
 * into typed SchemeBusStep entries, with a start marker before them and an end marker after them.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.weltenix.andsubwaypassagecode.model.SchemeBusStep

class LineSearchResultDetailViewModel(app:Application): BaseViewModel(app) {
    val busPath:MutableLiveData<BusPath> = MutableLiveData()
    val busRouteResult:MutableLiveData<BusRouteResult> = MutableLiveData()
    val schemeSteps:MutableLiveData<List<SchemeBusStep>> = MutableLiveData()
    override fun loadData() {

    }

    override fun parseArguments(bundle: Bundle?) {
        bundle ?: return

        val busPath = bundle.getParcelable<BusPath>("busPath")
        // This key must match the one the sender used. If either parcelable is missing, nothing
        // below is published.
        val busRouteResult = bundle.getParcelable<BusRouteResult>("basRouteResult")

        busPath ?: return
        busRouteResult ?: return

        this.busPath.value = busPath
        this.busRouteResult.value = busRouteResult

        val steps = busPath.steps
        val schemeSteps = mutableListOf<SchemeBusStep>()
        //构造出发
        schemeSteps.add(SchemeBusStep(null).apply { isStart = true })

        // One path step can yield up to four entries, always in walk, bus, railway, taxi order,
        // and a walk of zero distance is dropped. For example, a step with a 300 walk and a bus,
        // then a step with a 0 walk and a railway, give start, walk, bus, railway, end.
        steps.forEach { step ->

            if (step.walk != null && step.walk.distance > 0) {
                //构建步骤
                val schemeBusStep = SchemeBusStep(step)
                schemeBusStep.isWalk = true
                schemeSteps.add(schemeBusStep);
            }

            if (step.busLine != null) {
                val schemeBusStep = SchemeBusStep(step)
                schemeBusStep.isBus = true
                schemeSteps.add(schemeBusStep)
            }

            if (step.railway != null) {
                val schemeBusStep = SchemeBusStep(step)
                schemeBusStep.isRailway = true
                schemeSteps.add(schemeBusStep)
            }

            if (step.taxi != null) {
                val schemeBusStep = SchemeBusStep(step)
                schemeBusStep.isTaxi = true
                schemeSteps.add(schemeBusStep)
            }
        }
        //构造终点
        schemeSteps.add(SchemeBusStep(null).apply{isEnd = true})

        this.schemeSteps.value = schemeSteps
    }
}
