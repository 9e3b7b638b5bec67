/*
 * Hands a fetched time string to ifNotNullOrElse with NoTimeFoundAction and BusTimeResultConsumer
 * as the two outcomes, then clears loading and records whether the string was empty.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import com.weltenix.andsubwaypassagecode.util.ifNotNullOrElse

class BusTimeResultCollector(private val viewModel: BusTimeViewModel) : (String) -> Unit {
    override fun invoke(result: String) {
        result.ifNotNullOrElse(
            NoTimeFoundAction(),
            BusTimeResultConsumer(viewModel))

        viewModel.loadingState.postValue(false)
        // An empty string, "", sets this to true.
        viewModel.isEmptyResult.value = result.isEmpty()
    }
}
