// Stands in for com.welsalia.retry.RetryManager of the in-house framework's retry module, which
// keeps failed uploads and sends them again later. The stand-in keeps them in memory and has
// nowhere to send them: each retry counts an attempt and drops what is expired or used up.
package com.welsalia.retry

import com.welsalia.retry.db.entity.RetryEntity

object RetryManager {
    val mRetryDao = RetryDao()

    /** One retry round over every stored entry. */
    fun retry() {
        val now = System.currentTimeMillis()
        for (entity in mRetryDao.all()) {
            mRetryDao.delete(entity)
            val next = entity.copy(retryCount = entity.retryCount + 1)
            if (next.expireTime > now && next.retryCount < next.retryMaxCount) mRetryDao.insert(next)
        }
    }

    class RetryDao {
        private val entities = mutableListOf<RetryEntity>()
        private var nextId = 1L

        @Synchronized
        fun all(): List<RetryEntity> = entities.toList()

        @Synchronized
        fun insert(entity: RetryEntity) {
            entities.add(if (entity.id == null) entity.copy(id = nextId++) else entity)
        }

        @Synchronized
        fun delete(entity: RetryEntity) {
            entities.remove(entity)
        }
    }
}
