package com.weltenix.andsubwaypassagecode.repository

import preference.PreferenceProperty

object LogInfoRepository {

    /**
     * Kept in memory only and shared process-wide, and nothing here limits its size.
     */
    val appLogInfos = ArrayList<LogInfo>()

    /**
     * Persisted as a preference, and reads as an empty string until something is stored.
     */
    var appLogInfoStr: String by PreferenceProperty("", String::class.java) { null }
}
