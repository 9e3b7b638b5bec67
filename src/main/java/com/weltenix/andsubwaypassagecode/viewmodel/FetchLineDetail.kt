/*
 * Fetches real-time bus positions for one line from the API service and returns the position
 * payload. A non-"0" error code is logged and turned into a NetworkErrorException.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.accounts.NetworkErrorException
import app.network.BusApi
import com.weltenix.andsubwaypassagecode.model.BusPosition
import com.weltenix.andsubwaypassagecode.util.Logger

suspend fun BusLineViewModel.fetchLineDetail(
        cityId: String,
        lineName: String,
    lineId: String,
    lineNumber: String
    ): BusPosition {
        val res = apiService.fetchBusPosition(cityId, lineId, lineNumber, lineName, "rtbus", BusApi.KeySecretHelper.buildKeySecret("rtbus"), "user@mail.example")
        // The payload is returned only when error_code is exactly "0"; any other value makes the
        // call throw instead of returning partial data.
        if (res.error_code != "0") {
            Logger.logMessage("公交接口报错，getBusLineDetail")
            throw NetworkErrorException("公交接口报错，getBusLineDetail")
        }
        return res.returl_list
    }
