package com.altetec.ontime.module.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altetec.ontime.data.bean.Air
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.data.bean.Hour24
import com.altetec.ontime.data.bean.Live
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.data.bean.WeatherIndex
import kotlinx.coroutines.launch

/**
 * The weather module's data: the current city, the saved cities and the current city's weather as
 * last loaded from the weather service.
 */
object AppData {

    /** The one current city, kept by PcaRegionManager. */
    var currentCity: PcaCode?
        get() = PcaRegionManager.currentPca
        set(value) {
            PcaRegionManager.currentPca = value
        }
    /**
     * Always equal to currentCity.
     */
    val defaultPcaCode: PcaCode? get() = currentCity

    /** The saved cities (SharedPreferences "region_list"). */
    val cityList: MutableList<PcaCode> get() = PcaRegionManager.regions

    var hour24List: List<Hour24>? = null
    var currentHour24: Hour24? = null
    var air: Air? = null
    var weatherIndex: WeatherIndex? = null
    var liveList: List<Live>? = null
    var day15List: List<Day30>? = null
    var day30List: List<Day30>? = null
    var day40List: List<Day30>? = null

    val defaultHour24: Hour24? get() = currentHour24
    val defaultAir: Air? get() = air
    val defaultWeatherIndex: WeatherIndex? get() = weatherIndex
    val defaultDay30List: List<Day30>? get() = day15List

    var refreshWeather = false
    var refreshHourly = false
    var refreshDaily = false
    var refreshAir = false
    var refreshLife = false
    var refreshCalendar = false

    /**
     * The client is kept together with the URL it was built for.
     */
    private var api: Pair<String, WeatherApi>? = null

    /**
     * A changed weatherBaseUrl builds a new client and replaces the cached one.
     */
    fun weatherApi(): WeatherApi = weatherBaseUrl().let { url ->
        api?.takeIf { it.first == url }?.second ?: createWeatherApi(url).also { api = url to it }
    }

    /** Runs the request for the current city's code in the view model's scope, then ok or fail. */
    private fun load(vm: ViewModel, ok: () -> Unit, fail: () -> Unit, request: suspend (String) -> Unit) {
        // Runs on viewModelScope's main dispatcher, so ok and fail may set LiveData.value
        // directly.
        vm.viewModelScope.launch {
            // With no current city, or one without a code, the !! throws inside runCatching and
            // fail runs. A non-200 weather code fails the same way.
            runCatching { request(currentCity!!.code!!) }.fold({ ok() }, { fail() })
        }
    }

    fun loadHour24(vm: ViewModel, ok: () -> Unit, fail: () -> Unit) = load(vm, ok, fail) {
        hour24List = weatherApi().listHour(it)
        // The first hour counts as current. A null or empty list leaves it null.
        currentHour24 = hour24List?.firstOrNull()
    }

    fun loadAir(vm: ViewModel, ok: () -> Unit, fail: () -> Unit) = load(vm, ok, fail) {
        air = weatherApi().air(it)
    }

    fun loadAirQuality(vm: ViewModel, ok: () -> Unit, fail: () -> Unit) = loadAir(vm, ok, fail)

    fun loadWeatherIndex(vm: ViewModel, ok: () -> Unit, fail: () -> Unit) = load(vm, ok, fail) {
        weatherIndex = weatherApi().now(it)
    }

    fun loadLives(vm: ViewModel, ok: () -> Unit, fail: () -> Unit) = load(vm, ok, fail) {
        liveList = weatherApi().indices(it)
    }

    fun load15Days(vm: ViewModel, ok: () -> Unit, fail: () -> Unit) = load(vm, ok, fail) {
        // days=15 asks the daily endpoint for 15 days. load30Days and load40Days differ only in
        // that number.
        day15List = weatherApi().listDay(it, 15)
    }

    fun loadDay15Forecast(vm: ViewModel, ok: () -> Unit, fail: () -> Unit) = load15Days(vm, ok, fail)

    fun load30Days(vm: ViewModel, ok: () -> Unit, fail: () -> Unit) = load(vm, ok, fail) {
        day30List = weatherApi().listDay(it, 30)
    }

    fun load40Days(vm: ViewModel, ok: () -> Unit, fail: () -> Unit) = load(vm, ok, fail) {
        day40List = weatherApi().listDay(it, 40)
    }

    /** Loads the saved cities. */
    fun loadCityList(ok: () -> Unit, fail: () -> Unit) = runCatching { cityList }.fold({ ok() }, { fail() })

    fun loadPca(ok: () -> Unit, fail: () -> Unit) = loadCityList(ok, fail)

    /** Drops the weather of the previous city once the current city has changed. */
    fun reset() {
        // Everything is null until the next load for the new city. Pages reading these fields must
        // allow null.
        hour24List = null
        currentHour24 = null
        air = null
        weatherIndex = null
        liveList = null
        day15List = null
        day30List = null
        day40List = null
    }

    /** At start: with no current city yet, init picks one; otherwise orElse runs. */
    fun checkDefaultCity(init: () -> Unit, orElse: () -> Unit) = if (currentCity == null) init() else orElse()
}
