/*
 * Holds the search keyword, the search results and a Room-backed history list for the current
 * city, with the history bound once when the view model is built.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranoren.mindmappingfree.database.table.BusLineHistory
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.database.RoomManager
import com.weltenix.andsubwaypassagecode.model.BusLine
import network.ApiClientBuilder

class BusSearchViewModel(app: Application) : BaseViewModel(app) {

    override fun loadData() {

    }

    private val historyDao by lazy { RoomManager.provideBusLineHistoryDao() }
    val historyList: LiveData<List<BusLineHistory>>

    init {
        val city =
            MyApplication.appViewModel.currentCity.value
        // The city is read only at construction, and a missing city or id queries history under
        // "-1"; historyDao must stay declared above init, because the lazy delegate is not set
        // until its declaration runs.
        val cityId = city?.cityid ?: "-1"
        historyList = historyDao.observeByCityId(cityId)
    }

    val searchKeyword = MutableLiveData("")
    val apiService by lazy {
        ApiClientBuilder().build()
    }
    val searchResults = MutableLiveData<List<BusLine>>()
}
