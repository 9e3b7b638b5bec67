/*
 * Holds the weather state that screens share, as LiveData: the selected city, 24-hour, 15-day and
 * 30-day forecasts, air quality, indices and a city list. refreshLocation takes AppData's current
 * city and, only when its nameEx differs from the last one loaded, starts six AppData loads. Each
 * load's success callback copies AppData's cached result into a field here, and its failure
 * callback shows a toast. parseArguments sets the screen flags from a Bundle, and loadCityList
 * publishes AppData's city list, then fetches an hourly entry for each city.
 */
package com.altetec.ontime.module.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.altetec.ontime.data.bean.Air
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.data.bean.Hour24
import com.altetec.ontime.data.bean.Live
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.data.bean.WeatherIndex
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.PcaRegionManager
import kotlinx.coroutines.launch
import toast.ToastHelper

open class PublicVm(app: Application) : MYBaseViewModel(app) {
    var showIndexLocation = false
    /**
     * Starts null, so the first refreshLocation loads data unless the current city's nameEx is
     * also null.
     */
    var lastCity: PcaCode? = null
    /**
     * Starts from PcaRegionManager.currentPca until refreshLocation replaces it with
     * AppData.currentCity.
     */
    val city = MutableLiveData<PcaCode>(PcaRegionManager.currentPca)
    val hour24List = MutableLiveData<List<Hour24>>()
    val day30List = MutableLiveData<List<Day30>>()
    val day15List = MutableLiveData<List<Day30>>()
    val today = MutableLiveData<Day30>()
    val liveList = MutableLiveData<List<Live>>()
    val currentHour24 = MutableLiveData<Hour24>(Hour24())
    val rainHourCount = MutableLiveData(0)
    val air = MutableLiveData<Air>(Air())
    val weatherIndex = MutableLiveData<WeatherIndex>(WeatherIndex())
    val cityList = MutableLiveData<MutableList<PcaCode>>(ArrayList())
    val loading = MutableLiveData(false)
    var cityBean = PcaCode()
    var isInit = true
    var isManage = false
    val searchText = MutableLiveData<String>()
    val cityIndex = MutableLiveData<Int>()

    fun refreshLocation() {
        city.value = AppData.currentCity
        // Reload the weather data only when the selected city has changed
        if (lastCity?.nameEx != city.value?.nameEx) {
            lastCity = city.value
            viewModelScope.launch {
                AppData.loadHour24(this@PublicVm, {
                    hour24List.value = AppData.hour24List
                    hour24List.value = AppData.hour24List
                    currentHour24.value = AppData.currentHour24
                    // Counts hours whose text contains the character for rain, for example 3 of 24
                    // hours gives 3; a null list gives 0.
                    rainHourCount.value = AppData.hour24List?.count { it.text.contains("雨") }?:0
                    // Hours whose temp is not an integer count as 0; an empty or null list makes
                    // minOfOrNull return null, which leaves the field empty.
                    currentHour24.value?.minTemp = AppData.hour24List?.minOfOrNull { it.temp.toIntOrNull() ?: 0 }?.toString() ?: ""
                    // Example: temps "5", "-2" and "n/a" map to 5, -2 and 0, giving minTemp "-2"
                    // and maxTemp "5". Both writes change the Hour24 object in place without
                    // setting currentHour24 again.
                    currentHour24.value?.maxTemp = AppData.hour24List?.maxOfOrNull { it.temp.toIntOrNull() ?: 0 }?.toString() ?: ""
                }) {
                    ToastHelper.show(context, "获取24小时天气出错")
                }

                AppData.loadAir(this@PublicVm, {
                    air.value = AppData.air
                }) {
                    ToastHelper.show(context, "获取空气质量出错")
                }

                AppData.loadWeatherIndex(this@PublicVm, {
                    weatherIndex.value = AppData.weatherIndex
                }) {
                    ToastHelper.show(context, "获取空气指数出错")
                }

                AppData.loadLives(this@PublicVm, {
                    liveList.value = AppData.liveList
                }) {
                    ToastHelper.show(context, "获取生活指数出错")
                }

                AppData.load15Days(this@PublicVm, {
                    day15List.value = AppData.day15List
                }) {
                    ToastHelper.show(context, "获取15天天气出错")
                }

                AppData.load30Days(this@PublicVm, {
                    day30List.value = AppData.day30List
                }) {
                    ToastHelper.show(context, "获取30天天气出错")
                }
            }
        }
    }

    /**
     * A null bundle keeps every current value.
     */
    final override fun parseArguments(bundle: Bundle?) {
        if (bundle == null) return
        // cityBean is replaced only when the "cityBean" entry is present.
        if (bundle.getSerializable("cityBean") != null) cityBean =
            bundle.getSerializable("cityBean") as PcaCode
        // Missing keys fall back to the defaults the fields start with.
        isInit = bundle.getBoolean("isInit", true)
        showIndexLocation = bundle.getBoolean("showIndexLocation", false)
        isManage = bundle.getBoolean("isManage", false)
    }

    fun loadCityList() {
        AppData.loadCityList({
            cityList.value = AppData.cityList
            // Each city needs a non-null code. On success its mHour24 holds the first hourly
            // entry, or null when the list is empty or null.
            cityList.value?.forEach { code ->
                execute {
                    AppData.weatherApi().listHour(code.code!!)
                }.onSuccess { list ->
                    code.mHour24.set(list?.firstOrNull())
                }
            }
        }, {
            ToastHelper.show(context, "加载失败")
        })
    }

}
