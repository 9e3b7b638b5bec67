/*
 * Gets the device location through an AMap location client, publishes each fix through LiveData
 * and then starts a weather query for that fix's city through WeatherRepository. Forecast results
 * and input-tip results are stored in observable fields for the UI. It also asks for the
 * fine-location permission and builds the province/city/district tree from the bundled pca.json.
 * One shared instance is held in the companion's lateinit property, which must be assigned before
 * anything reads it.
 */
package com.altetec.ontime.module.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.altetec.ontime.data.bean.PcaCode
import com.welsalia.permission.PermissionRequestAction
import com.welsalia.permission.PermissionRequester
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import com.amap.api.services.weather.LocalDayWeatherForecast
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import logging.LogUtil
import org.koin.java.KoinJavaComponent
import com.welsalia.permission.PermissionChecker
import com.welsalia.permission.PermissionHelper

/**
 * description:天气和定位帮助类
 */
class LocationWeatherHelper {

    //定位client
    @SuppressLint("StaticFieldLeak")
    var locationClient: AMapLocationClient? = null

    /**
     * The Application is resolved from Koin on the first read of value, so Koin must be started
     * before any location callback or parseCityList call.
     */
    val applicationProvider: Lazy<Application> = lazy {
        KoinJavaComponent.inject<Application>(Application::class.java).value
    }

    /**
     * Every fix is stored with setValue, including a null one, so onLocation must run on the main
     * thread.
     */
    val locationLiveData: MutableLiveData<AMapLocation> = MutableLiveData()

    /**
     * A one-entry map from city name to its daily forecasts; each non-null forecast result
     * replaces the whole map.
     */
    val weatherForecasts = ObservableField<Map<String, List<LocalDayWeatherForecast>>>()

    //定位返回提示
    val tipResults = ObservableField<List<Tip>>()

    //搜索类型
    val searchType = ObservableField<Int>(1)

    /**
     * This runs during construction, before weatherSearchListener and locationListener below are
     * initialised, so the repository must not read them from its constructor.
     */
    val weatherRepository = WeatherRepository(this)
    fun restartLocation() {
        // Stopping first makes this restart a running session; with a null client both calls are
        // skipped.
        locationClient?.stopLocation()
        locationClient?.startLocation()
    }

    /**
     * onDenied is called when the location permission is refused, onGranted when it is granted.
     */
    fun requestPermissions(fragmentActivity: FragmentActivity, onDenied: () -> Unit, onGranted: () -> Unit) {
        // The rationale text is shown before the request is made.
        PermissionRequester.showDescription(
            fragmentActivity,
            listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            "位置信息：获取该权限仅用来获取您的位置信息，然后根据您的位置信息，获取该地区天气。"
        )
        PermissionHelper(fragmentActivity).apply {
            // The permission is added only when the helper's list lacks it, so it is never listed
            // twice.
            if (!PermissionChecker.contains(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    permissions
                )
            ) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // The request action only forwards to the caller's lambdas.
            request(PermissionRequestAction(
                { onDenied() },
                fragmentActivity,
                { onGranted() },
                null
            ))
        }
    }

    private val weatherSearchListener = object : WeatherSearch.OnWeatherSearchListener {
        /**
         *
         * @param result 返回实时天气结果。
         * @param rCode 响应码
         */
        override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {
            // Live results are only logged; nothing from them is stored.
            LogUtil.log("onWeatherForecastSearched, p0: ${result?.liveResult?.temperature}, p1: $rCode")
            LogUtil.log("onWeatherForecastSearched, p0: ${result?.liveResult?.weather}, p1: $rCode")
        }

        /**
         *
         * @param result 返回未来天气结果。
         * @param rCode 响应码
         */
        override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {
            // A null result or forecastResult yields null, and weatherForecasts then keeps its
            // previous value; rCode is not checked.
            val forecasts = result?.forecastResult?.let { innerResult ->
                mapOf(innerResult.city to innerResult.weatherForecast)
            }
            if (forecasts != null) {
                weatherForecasts.set(forecasts)
            }
        }
    }

    val locationListener = object : LocationCallbackListener() {

        override fun onLocation(location: AMapLocation?) {
            locationLiveData.value = location
            // A null location passes a null city to the query.
            WeatherSearchQuery(
                location?.city,//需要搜索的城市
                WeatherSearchQuery.WEATHER_TYPE_LIVE,//当前天气情况。
                applicationProvider.value
            ).apply {
                LogUtil.log("WeatherSearchQuery cityCode：$cityCode, city: ${city}, weatherType: $weatherType, queryResultCode: $queryResultCode")
                weatherRepository.searchWeather(this, weatherSearchListener)
            }
        }

    }

    // 输入提示返回
    val inputtipsListener = Inputtips.InputtipsListener { tips, _ -> tipResults.set(tips) }

    /**
     * The province / city / district tree of the bundled division list (assets/pca.json). Each
     * entry's suffix names its parents, ending in rootSuffix: "・北京市・中国".
     */
    fun parseCityList(rootSuffix: String): List<PcaCode> {
        // The whole asset is read into one string, and use closes the reader.
        val json = applicationProvider.value.assets.open("pca.json").bufferedReader().use { it.readText() }
        // Reading moshiLazy first initialises PcaRegionManager, which loads the saved regions; a
        // null parse gives an empty tree.
        val tree = PcaRegionManager.moshiLazy.value.fromJson(json) ?: mutableListOf()
        fun suffixes(list: List<PcaCode>?, suffix: String) {
            // Each child gets its parent's name prepended to the parent's suffix, so with
            // rootSuffix "・中国" a province named P gets "・中国" and its city gets "・P・中国".
            list?.forEach { it.suffix = suffix; suffixes(it.children, "・${it.name}$suffix") }
        }
        suffixes(tree, rootSuffix)
        return tree
    }

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var instance: LocationWeatherHelper
    }
}
