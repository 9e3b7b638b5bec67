/*
 * Inserts one retry record through RetryManager's DAO with an attempt count of 0, the given cap
 * and an expiry time. Any failure is caught and logged, not thrown.
 */
package com.welsalia.retry

import com.welsalia.retry.db.entity.RetryEntity
import logging.LogUtil as Logger

class AddRetryDataLambda(
    private val data: String,
    private val tag: String,
    private val retryMaxCount: Int,
    private val liveTime: Long,
) {
    suspend fun invoke() {
        kotlin.runCatching {
            val now = System.currentTimeMillis()
            RetryManager.mRetryDao.insert(
                RetryEntity(
                    null,
                    data,
                    tag,
                    0,
                    retryMaxCount,
                    now,
                    if (liveTime == Long.MAX_VALUE) {
                        Long.MAX_VALUE
                    } else {
                        now + liveTime
                    },
                )
            )
        }.onSuccess {
            Logger.log("addRetryData success")
        }.onFailure {
            Logger.log("addRetryData fail: ${it.message}")
        }
    }
}
