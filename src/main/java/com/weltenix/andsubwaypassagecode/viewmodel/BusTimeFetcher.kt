/*
 * Fetches one line's bus time data for a city through the view model's API service and returns the
 * result's returl_list string. Any error_code other than "0" is logged and raised as
 * NetworkErrorException, so the caller's failure handling takes over.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.accounts.NetworkErrorException
import app.network.BusApi
import com.weltenix.andsubwaypassagecode.util.Logger.logMessage

class BusTimeFetcher(
    private val viewModel: BusTimeViewModel,
    private val cityId: String,
    private val line: String
) {
    /**
     * This is a suspend call, so it has to run inside a coroutine.
     */
    suspend fun fetch(): String {
        val result = viewModel.apiService.fetchStationInfo(
            cityId,
            line,
            "btimept",
            BusApi.KeySecretHelper.buildKeySecret("btimept"),
            "bus-user@mail.example"
        )

        // error_code is compared as a string, so only exactly "0" counts as success.
        if (result.error_code != "0") {
            logMessage( "公交接口报错")
            throw NetworkErrorException("公交接口报错")
        }

        return result.returl_list
    }
}
