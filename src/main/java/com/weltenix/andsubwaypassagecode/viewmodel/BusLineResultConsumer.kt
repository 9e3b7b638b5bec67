/*
 * Handles a successful bus line search by putting the result's returl_list into the view model's
 * search results and then logging the whole result as JSON.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.google.gson.Gson
import com.weltenix.andsubwaypassagecode.model.BusLine
import com.weltenix.andsubwaypassagecode.model.BusResult
import com.weltenix.andsubwaypassagecode.util.Logger.logMessage

class BusLineResultConsumer(private val viewModel: BusSearchViewModel) : (BusResult<List<BusLine>>) -> Unit {
    override fun invoke(result: BusResult<List<BusLine>>) {
        viewModel.searchResults.value = result.returl_list
        logMessage( "searchBusLine result： ")

        //toJson
        val json: String = Gson().toJson(result)
        logMessage( json)
    }
}
