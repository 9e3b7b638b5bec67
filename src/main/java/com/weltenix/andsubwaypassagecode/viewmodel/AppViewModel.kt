package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.amap.api.services.core.LatLonPoint
import com.drake.serialize.serialize.serialLiveData
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.repository.getCityList
import com.weltenix.andsubwaypassagecode.util.UserLocation
import com.weltenix.andsubwaypassagecode.util.ifNotNullOrElse
import toast.ToastHelper

class AppViewModel(app: Application) : AhzyViewModel(app) {
    val userLiveData = MutableLiveData<User?>()
    val currentCity: MutableLiveData<City> by serialLiveData<City>()
    val isCityLoading = MutableLiveData(false)
    val isLocated = MutableLiveData(false)
    val isLocating = MutableLiveData<Boolean>()
    val hasLocationFailed = MutableLiveData<Boolean>()
    /** Whether the user has left a good review; ads are skipped then. */
    val hasCommented: MutableLiveData<Boolean> by serialLiveData(false)

    /**
     * Where a location fix arrives: a failed fix only marks the failure, a good one selects the
     * matching city.
     */
    fun updateUserLocation(userLocation: UserLocation) {
        hasLocationFailed.value = !userLocation.isSucceed
        if (userLocation.isSucceed) selectCityFromLocation(userLocation)
    }

    fun selectCityFromLocation(userLocation: UserLocation) {
        // Picks the first city whose name contains the located city string; an empty located city
        // would match the first entry, so a fix placed in no city matches none.
        val currentCity = getCityList(app).firstOrNull { userLocation.city.isNotEmpty() && it.city.contains(userLocation.city) }
        currentCity.ifNotNullOrElse(
            { ToastHelper.show(app, "当前城市无公交信息") },
            {
                // This writes into the repository's City object, and the change is seen by
                // anything else holding it.
                it.latLonPoint = LatLonPoint(userLocation.latitude, userLocation.longitude)
                // isLocated is set before currentCity, so observers of currentCity already see it
                // as true.
                isLocated.value = true
                this.currentCity.value = it
            }
        )
    }
}
