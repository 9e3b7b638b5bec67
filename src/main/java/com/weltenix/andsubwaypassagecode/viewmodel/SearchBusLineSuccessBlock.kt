/*
 * Takes a bus line search response that may be null and hands ifNotNullOrElse two outcomes: the
 * throwing NoRouteFoundAction and BusLineResultConsumer, which stores the lines.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.weltenix.andsubwaypassagecode.model.BusLine
import com.weltenix.andsubwaypassagecode.model.BusResult
import com.weltenix.andsubwaypassagecode.util.ifNotNullOrElse

class SearchBusLineSuccessBlock(private val viewModel: BusSearchViewModel) : (BusResult<List<BusLine>>?) -> Unit {
    override fun invoke(result: BusResult<List<BusLine>>?) {
        result.ifNotNullOrElse(
            NoRouteFoundAction(),
            BusLineResultConsumer(viewModel))
    }
}
