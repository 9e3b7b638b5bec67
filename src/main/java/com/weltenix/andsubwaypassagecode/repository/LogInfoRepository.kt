/*
 * Buffers log entries in memory and appends them to a JSON string kept in a preference-backed
 * property. saveAppLogInfo parses the stored list, concatenates the buffered entries after it,
 * writes the result back, then empties the buffer.
 */
package com.weltenix.andsubwaypassagecode.repository

import com.squareup.moshi.Types
import com.weltenix.andsubwaypassagecode.model.LogInfoEntity
import com.weltenix.andsubwaypassagecode.util.MoshiHolder
import com.weltenix.andsubwaypassagecode.util.parseList
import preference.PreferenceProperty

object LogInfoRepository {

    val appLogInfos = ArrayList<LogInfoEntity>()

    var appLogInfoStr: String by PreferenceProperty("", String::class.java) { null }

    /**
     * Moves the in-memory entries into the stored JSON, after the entries stored before.
     */
    fun saveAppLogInfo() {
        if (appLogInfos.isEmpty()) return
        // An empty string means nothing stored yet; unparseable stored text also becomes an empty
        // list, so those earlier entries are overwritten.
        val stored = if (appLogInfoStr.isEmpty()) emptyList()
        else MoshiHolder.moshi.parseList<LogInfoEntity>(appLogInfoStr) ?: emptyList()
        val type = Types.newParameterizedType(List::class.java, LogInfoEntity::class.java)
        appLogInfoStr = MoshiHolder.moshi.adapter<List<LogInfoEntity>>(type).toJson(stored + appLogInfos)
        appLogInfos.clear()
    }
}
