/*
 * Holds the bus route plans from one route search as a list of paths, together with the full route
 * result they came from.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult

class LineSearchResultListViewModel(app:Application): BaseViewModel(app){

    val busPaths:MutableLiveData<List<BusPath>> = MutableLiveData()

    val routeResult:MutableLiveData<BusRouteResult> = MutableLiveData()

    override fun loadData() {

    }

}
