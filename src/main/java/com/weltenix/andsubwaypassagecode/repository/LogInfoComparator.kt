/*
 * Orders log entries by time, newest first, by comparing b's time to a's.
 */
package com.weltenix.andsubwaypassagecode.repository

import com.weltenix.andsubwaypassagecode.model.LogInfoEntity

/** Newest entry first. */
class LogInfoComparator : Comparator<LogInfoEntity> {
    override fun compare(a: LogInfoEntity, b: LogInfoEntity): Int = b.time.compareTo(a.time)
}
