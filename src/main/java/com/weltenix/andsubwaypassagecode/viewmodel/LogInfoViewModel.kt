/*
 * Builds the log entry list shown to test accounts. It joins the in-memory entries with the
 * entries stored as a JSON string and sorts them with LogInfoComparator.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weltenix.andsubwaypassagecode.model.LogInfoEntity
import com.weltenix.andsubwaypassagecode.repository.LogInfoComparator
import com.weltenix.andsubwaypassagecode.repository.LogInfoRepository
import com.weltenix.andsubwaypassagecode.util.MoshiHolder
import com.weltenix.andsubwaypassagecode.util.isTestAccount
import com.weltenix.andsubwaypassagecode.util.parseList

class LogInfoViewModel(app:Application) : BaseViewModel(app) {
    val logInfos:MutableLiveData<List<LogInfoEntity>> = MutableLiveData()

    override fun loadData() {

        // Any other account gets an empty list, so nothing is shown even when entries exist.
        logInfos.value = if (isTestAccount()) {
            // A copy of the in-memory entries with the stored JSON entries added.
            val infos = ArrayList(LogInfoRepository.appLogInfos)
            if (LogInfoRepository.appLogInfoStr.isNotEmpty()) {
                // If the stored string cannot be parsed into a list, the result is null and only
                // the in-memory entries remain.
                MoshiHolder.moshi.parseList<LogInfoEntity>(LogInfoRepository.appLogInfoStr)
                    ?.let { infos.addAll(it) }
            }
            // The sorted copy is published.
            infos.sortedWith(LogInfoComparator())
        } else {
            emptyList()
        }
    }



}
