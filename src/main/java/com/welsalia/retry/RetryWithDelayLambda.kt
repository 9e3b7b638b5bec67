/*
 * Calls RetryManager.retry every retryGap milliseconds and logs each outcome. The loop never exits
 * by itself; cancellation surfaces from delay.
 */
package com.welsalia.retry

import kotlinx.coroutines.delay
import logging.LogUtil as Logger

class RetryWithDelayLambda(
    private val retryGap: Long,
) {
    suspend fun invoke() {
        while (true) {
            delay(retryGap)
            kotlin.runCatching {
                RetryManager.retry()
            }.onSuccess {
                Logger.log("retry success")
            }.onFailure {
                Logger.log("retry fail: ${it.message}")
            }
        }
    }
}
