/*
 * Schedules another fetchBusLine attempt with one fewer retry, but only when shouldRetry allows it
 * for the current count.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun BusLineViewModel.retryLineDetail(it: Throwable, retryTime: Int, lineName: String, lineId: String, lineNumber: String) {
        if (shouldRetry(
                retryTime, "getBusLineDetail",)) {
            viewModelScope.launch {
                // The delay runs in viewModelScope, so clearing the view model cancels a pending
                // retry.
                delay(1000)
                fetchBusLine(
                    retryTime = retryTime - 1,
                    busName = lineName,
                    stringId = lineId,
                    lineNum = lineNumber,
                )
            }
        }

    }
