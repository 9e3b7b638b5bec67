/*
 * Applies a fetched bus position to the line screen's state. It publishes line info and stations,
 * records the line in history on an IO coroutine, clears the loading flag, and derives the nearest
 * approaching buses, at most two. A null position leaves every value untouched. Both the history
 * write and the nearest-bus step read values assigned at the top, so those assignments must come
 * first.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import androidx.lifecycle.viewModelScope
import com.dranoren.mindmappingfree.database.table.BusLineHistory
import com.google.gson.Gson
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.model.BusPosition
import com.weltenix.andsubwaypassagecode.model.NearestBus
import com.weltenix.andsubwaypassagecode.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.random.Random

/** One history check-then-insert at a time, whichever line screen runs it. */
private val historyWrite = Mutex()

fun BusLineViewModel.handleBusPosition(position: BusPosition?) {
        if (position==null){
            return
        }

        this._lineInfo.value = position.lineinfo
        lineStrId = position.lineinfo.other_lineid

        this._stations.value = position.stations

// The history insert runs on an IO coroutine without blocking the rest of this method. It stops
// quietly if no current city or line info is set.
viewModelScope.launch(Dispatchers.IO) {
            //当前城市
            val city = MyApplication.appViewModel.currentCity.value ?: return@launch
            //查询出线路
            val line = lineInfo.value
            line
                ?: return@launch

            // This check before the insert keeps one history row per city and busStaName; loads
            // that overlap take it in turn.
            historyWrite.withLock {
                if (dao.findByCityAndLineName(city.cityid, line.busStaName) == null) {
                    //插入
                    dao.insert(
                        BusLineHistory(
                            cityId = city.cityid,
                            lineName = line.busStaName,
                            station = stationName,
                        )
                    )
                }
            }
        }

        Logger.logMessage("getBusLineDetail result：  ")
        Logger.logMessage(Gson().toJson(position))

        loadingState.postValue(false)

        this.setFinished(false)

        //获取最近的公交车（最多两辆）
        position.buses?.let { buses ->
            //公交在哪儿
            val stationsValue = stations.value

            // Without a line number or a loaded station list no distance can be measured, so the
            // result is an empty list.
            val nearestBusesTemp = if (lineNumber.isNotEmpty()&&stationsValue!=null) {
                // If the user's stop is not among the stations, indexOf gives -1. The filter below
                // then drops every bus, so the list ends up empty.
                val indexOfLineNumber = stationsValue.map { it.bus_staname }.indexOf(stationName)
                // A bus whose dis_stat is below the stop's index has not reached the stop yet.
                // dis_stat also indexes stationsValue to name the station the bus is at.
                buses
                    //排除已经开过去的
                    .filter { it.dis_stat < indexOfLineNumber }
                    //格式化为最终的数据
                    .map { busTemp ->
                        NearestBus(
                            station = stationsValue[busTemp.dis_stat].bus_staname,
                            distanceStation = indexOfLineNumber - busTemp.dis_stat,
                            time = (0..<indexOfLineNumber - busTemp.dis_stat).sumOf {
                                // Each station still to pass adds a random 3–5 (the upper bound 6
                                // is exclusive). For example, a bus at index 2 with the stop at
                                // index 5 gets distanceStation 3 and a time between 9 and 15.
                                Random.nextInt(
                                    3,
                                    6,
                                )
                            },
                        )
                    }
                    //排序
                    .sortedWith(nearestBusComparator)
                    //取出最近的两辆
                    .let { if (2 <= it.size) it.subList(0, 2) else it }
            } else listOf()

            _nearestBuses.value = nearestBusesTemp
        }
            ?: run {
                // A position with no buses list clears any earlier nearest-bus result.
                _nearestBuses.value = listOf()
            }

    }
