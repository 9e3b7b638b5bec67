/*
 * Wraps a keyword search for bus lines in one city as a suspend function object that a caller runs
 * with a coroutine scope. Invoking it logs the keyword and queries the search API through the view
 * model's service. It returns the result only when error_code is "0"; otherwise it logs and throws
 * NetworkErrorException.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.accounts.NetworkErrorException
import app.network.BusApi
import com.weltenix.andsubwaypassagecode.model.BusLine
import com.weltenix.andsubwaypassagecode.model.BusResult
import com.weltenix.andsubwaypassagecode.util.Logger
import kotlinx.coroutines.CoroutineScope

class SearchBusesRequest(
        private val search: String,
        private val viewModel: BusSearchViewModel,
        private val cityId: String,
    ) : suspend (CoroutineScope) -> BusResult<List<BusLine>> {
    override suspend fun invoke(scope: CoroutineScope): BusResult<List<BusLine>> {
        Logger.logMessage("搜索关键字 = $search")

        val res = BusApi.KeySecretHelper.searchLuxianLines(viewModel.apiService, cityId, search)
        if (res.error_code != "0") {
            Logger.logMessage("公交接口报错")
            throw NetworkErrorException("公交接口报错")
        }

        // The whole BusResult is returned rather than just its lines.
        return res
    }
}
