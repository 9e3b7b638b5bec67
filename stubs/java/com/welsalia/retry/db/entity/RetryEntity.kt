// Stands in for com.welsalia.retry.db.entity.RetryEntity of the in-house framework's retry module:
// one piece of data waiting to be sent again.
package com.welsalia.retry.db.entity

data class RetryEntity(
    val id: Long?,
    val data: String,
    val tag: String,
    val retryCount: Int,
    val retryMaxCount: Int,
    val createTime: Long,
    /** Millis since the epoch after which the entry is dropped; Long.MAX_VALUE for never. */
    val expireTime: Long,
)
