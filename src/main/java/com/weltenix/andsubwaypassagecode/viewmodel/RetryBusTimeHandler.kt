/*
 * Handles a failed bus time load. If retries remain, it waits one second in viewModelScope and
 * reloads with the count lowered by one. When the count runs out, it clears loading and marks the
 * view model finished.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import androidx.lifecycle.viewModelScope
import com.weltenix.andsubwaypassagecode.util.Logger.logMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RetryBusTimeHandler(
    private val viewModel: BusTimeViewModel,
    private val retryTime: Int,
    private val line: String
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        var shouldRetry = true
        val newRetry = retryTime - 1

        // If every reload passes its count back here, a retryTime of 3 leads to loads with 2 and
        // then 1, and a failure at 1 stops the retries.
        if (newRetry <= 0) {
            viewModel.loadingState.postValue(false)
            viewModel.setFinished(true)
            logMessage("已重试达到最大次数")
            shouldRetry = false
        } else {
            logMessage("正在重试，searchBusLine。重试剩余 $newRetry 次")
        }

        if (shouldRetry) {
            viewModel.viewModelScope.launch {
                // The delay runs in viewModelScope, so it is cancelled if the view model is
                // cleared.
                delay(1000)
                viewModel.loadBusTimes(retryTime - 1, line)
            }
        }
    }
}
