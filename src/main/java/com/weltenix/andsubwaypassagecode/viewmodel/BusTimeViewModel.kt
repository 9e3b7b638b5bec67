/*
 * Loads departure times for one line in the current city. execute runs BusTimeFetcher; success
 * goes to BusTimeResultCollector and failure to RetryBusTimeHandler, and each receives this view
 * model. The call returns before showing loading when no city or city id is set.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.constant.AdConstants
import network.ApiClientBuilder

class BusTimeViewModel(app: Application) : BaseViewModel(app) {

    val apiService by lazy {
        ApiClientBuilder().build()
    }
    val currentLine = MutableLiveData("")

    override fun loadData() {
    }

    val selectedStation = MutableLiveData("")
    val timeList = MutableLiveData<List<String>>()
    /** True when the server answered with no departure times. */
    val isEmptyResult = MutableLiveData<Boolean>()

    /**
     * Starting retry budget; the retryTime parameter of loadBusTimes shadows it.
     */
    val retryTime = AdConstants.busApiRequestRetryTime
    fun loadBusTimes(retryTime: Int, lineNumber: String) {
        // Only the first line requested is kept: loadBusTimes(3, "5") then loadBusTimes(3, "7")
        // leaves currentLine at "5".
        if (currentLine.value!!.isEmpty()) {
            currentLine.value = lineNumber
        }

        val city =
            MyApplication.appViewModel.currentCity.value ?: return
        val cityId = city.cityid ?: return
        showLoading()
        super.execute {
            BusTimeFetcher(
                this@BusTimeViewModel,
                cityId,
                lineNumber
            ).fetch()
        }.onSuccess {
            BusTimeResultCollector(this@BusTimeViewModel).invoke(it)
        }.onError {
            RetryBusTimeHandler(this@BusTimeViewModel, retryTime, lineNumber).invoke(it)
        }
    }
}
