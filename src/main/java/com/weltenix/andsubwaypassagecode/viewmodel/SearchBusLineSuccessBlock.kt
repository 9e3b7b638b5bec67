package com.weltenix.andsubwaypassagecode.viewmodel

import com.weltenix.andsubwaypassagecode.model.BusResult
import com.weltenix.andsubwaypassagecode.util.ifNotNullOrElse

class SearchBusLineSuccessBlock(private val viewModel: BusSearchViewModel) : (BusResult?) -> Unit {
    override fun invoke(result: BusResult?) {
        // NoRouteFoundAction never returns normally: it logs, then throws NetworkErrorException.
        ifNotNullOrElse(result,
            NoRouteFoundAction(),
            BusLineResultConsumer(viewModel))
    }
}
