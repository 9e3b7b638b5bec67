/*
 * Splits a comma-separated time string, publishes the list, and shows its first and last entries
 * joined by "～" as a range.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.google.gson.Gson
import com.weltenix.andsubwaypassagecode.util.Logger.logMessage

class BusTimeResultConsumer(private val viewModel: BusTimeViewModel) : (String) -> Unit {
    override fun invoke(result: String) {
        // 使用split方法将字符串按逗号分割
        val timeList = result.split(",")

        viewModel.timeList.value=timeList
        // split always yields at least one element. For example, "06:00,12:00,22:30" gives
        // "06:00～22:30", and a string without a comma shows the same entry twice.
        viewModel.selectedStation.value=  timeList.first()+"～"+timeList.last()

        logMessage( "getBusTime result： ")

        //toJson
        val json: String = Gson().toJson(result)
        logMessage( json)
    }
}
