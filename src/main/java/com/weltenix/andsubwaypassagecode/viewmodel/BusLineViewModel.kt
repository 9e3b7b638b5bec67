/*
 * Finds one bus line serving a given stop in the current city and publishes it through LiveData.
 * initLine stores the stop and the cleaned line name, then searchLineWithRetry queries the line
 * list, picks a match and stores it in _busLine and lineStrId. reloadLine later reuses that result
 * to call fetchBusLine, whose success goes to handleBusPosition. Both requests return silently
 * when no current city or city id is set. Failed searches retry after one second while shouldRetry
 * counts down a budget that starts at busApiRequestRetryTime.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.accounts.NetworkErrorException
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.BusApi
import com.welsalia.common.ChannelUtil
import com.google.gson.Gson
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.constant.AdConstants
import com.weltenix.andsubwaypassagecode.database.RoomManager
import com.weltenix.andsubwaypassagecode.model.BusLine
import com.weltenix.andsubwaypassagecode.model.BusPosition
import com.weltenix.andsubwaypassagecode.model.Lineinfo
import com.weltenix.andsubwaypassagecode.model.NearestBus
import com.weltenix.andsubwaypassagecode.model.Station
import com.weltenix.andsubwaypassagecode.util.Logger
import com.weltenix.andsubwaypassagecode.util.ifNotNullOrElse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ApiClientBuilder

class BusLineViewModel(app: Application) : BaseViewModel(app) {
    val apiService by lazy {
        ApiClientBuilder().build()
    }

    private val _busLine = MutableLiveData<BusLine>()
    val busLine: LiveData<BusLine> get() = _busLine

    val _lineInfo = MutableLiveData<Lineinfo>()
    val lineInfo: LiveData<Lineinfo> get() = _lineInfo

    val _stations = MutableLiveData<List<Station>>()
    val stations: LiveData<List<Station>> get() = _stations

    val _nearestBuses = MutableLiveData<List<NearestBus>>()
    val nearestBuses: LiveData<List<NearestBus>> get() = _nearestBuses

    var stationName = ""
    var lineNumber = ""
    var lineStrId = ""
    override fun loadData() {}
    /**
     * Starting retry budget; shouldRetry and searchLineWithRetry take a countdown parameter of the
     * same name, so the field is reached through this@BusLineViewModel.
     */
    private val retryTime = AdConstants.busApiRequestRetryTime

    val dao by lazy { RoomManager.provideBusLineHistoryDao() }

    /**
     * 重试判断逻辑
     * @param action 重试动作（函数名或描述）
     * @return true 表示继续重试，false 表示终止
     */
    fun shouldRetry(retryTime: Int, action: String): Boolean {
        // Example with a budget of 3: calls with 3 and 2 leave 2 and 1 remaining and retry, while
        // the call with 1 leaves 0 and stops, so the search runs at most three times.
        val remaining = retryTime - 1
        Logger.logMessage("总重试次数:${this@BusLineViewModel.retryTime} 当前重试第${this@BusLineViewModel.retryTime - remaining}次")
        return if (remaining > 0) {
            Logger.logMessage("正在重试，$action。重试剩余 $remaining 次")
            true
        } else {
            // Giving up clears the loading state and marks the work finished; loadingState is
            // posted, so that change reaches observers asynchronously on the main thread.
            this@BusLineViewModel.loadingState.postValue(false)
            setFinished(true)
            Logger.logMessage("已重试达到最大次数")
            false
        }
    }

    /**
     * Opens a line for a stop: the line is matched by its name without Chinese characters ("1路"
     * is "1"), then its detail is fetched.
     */
    fun initLine(station: String, line: String) {
        stationName = station
        lineNumber = Regex("[\u4e00-\u9fa5]").replace(line, "")
        searchLineWithRetry(retryTime)
    }

    /**
     * 根据刚刚获取的busLine.value重新请求数据，而不需要重新进行查询
     */
    fun reloadLine() {
        // Does nothing until a search has stored a line.
        busLine.value?.let {
            // The id saved by the last successful search wins; the line's own bus_linestrid is
            // used only while lineStrId is empty.
            val stringId = lineStrId.ifEmpty {
                it.bus_linestrid
            }
            val lineNum = it.bus_linenum
            val busName = it.bus_staname
            fetchBusLine(retryTime, stringId, lineNum, busName)
        }
    }

    /**
     * Null ids and names are sent as empty strings; on failure, retryTime is handed to
     * retryLineDetail along with the same values.
     */
    fun fetchBusLine(
        retryTime: Int,
        stringId: String?,
        lineNum: String?,
        busName: String?
    ) {
        // Without a current city or city id, the call returns before any request or loading state.
        val city = MyApplication.appViewModel.currentCity.value ?: return
        val cityId = city.cityid ?: return
        showLoading()
        super.execute {
            fetchLineDetail(
                cityId,
                lineName = busName.orEmpty(),
                lineId = stringId.orEmpty(),
                lineNumber = lineNum.orEmpty()
            )
        }.onSuccess {
            handleBusPosition(it)
        }.onError {
            retryLineDetail(it, retryTime, busName.orEmpty(), stringId.orEmpty(), lineNum.orEmpty())
        }
    }

    fun searchLineWithRetry(retryTime: Int) {
        // 获取城市编码
        val city = MyApplication.appViewModel.currentCity.value ?: return
        val cityId = city.cityid ?: return
        val task = super.execute {
            val response = BusApi.searchLuxianLines(apiService, cityId, lineNumber)
            // Any error_code other than "0" is thrown so onError runs and the retry path applies.
            if (response.error_code == "0") {
                // Among the entries whose cleaned name equals lineNumber, the one starting at the
                // stop passed, else the first; null when none match, which the success handler
                // turns into an error.
                response.returl_list.filter {
                    // On the oppo channel every non-digit is stripped, elsewhere only Chinese
                    // characters, so "K1路" cleans to "1" on oppo and to "K1" otherwise, which
                    // changes which entries match lineNumber.
                    val isOppo = ChannelUtil.getChannel(app) == "oppo"
                    val reg =
                        if (isOppo) Regex("[^0-9]") else Regex("[\u4e00-\u9fa5]")

                    val cleaned = reg.replace(it.bus_staname, "")// 获取清洗后的名称
                    cleaned == lineNumber
                }.let { lines -> lines.find { it.bus_stastan == stationName } ?: lines.firstOrNull() }
            } else {
                Logger.logMessage("公交接口报错，getSpecificBusLine")
                throw NetworkErrorException("公交接口报错，getSpecificBusLine")
            }
        }
        task.onSuccess {
            it.ifNotNullOrElse({
                Logger.logMessage("未获取到路线")
                throw NetworkErrorException("未获取到路线")
            }) { busLine ->
                _busLine.value = busLine
                // Kept so reloadLine can request the detail without searching again.
                lineStrId = busLine.bus_linestrid
                Logger.logMessage(
                    "getSpecificBusLine result： ",
                )
                Logger.logMessage(
                    Gson().toJson(busLine)
                )
            }
        }
        task.onError {
            if (shouldRetry(retryTime, "searchBusLine")) {
                viewModelScope.launch {
                    // Runs in viewModelScope, so a pending retry is cancelled when the view model
                    // is cleared.
                    delay(1000)
                    searchLineWithRetry(retryTime - 1)
                }
            }
        }
    }
}
