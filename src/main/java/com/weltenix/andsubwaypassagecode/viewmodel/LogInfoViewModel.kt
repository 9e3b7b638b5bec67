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

        // Only a test account sees logs; everyone else gets an empty list.
        logInfos.value = if (isTestAccount()) {
            // The stored JSON entries are appended to this shared list, so every load adds them
            // again.
            val infos = LogInfoRepository.appLogInfos
            if (LogInfoRepository.appLogInfoStore.isNotEmpty()) {
                MoshiHolder.moshi.parseList<LogInfoEntity>(LogInfoRepository.appLogInfoStore)
                    ?.let { infos.addAll(it) }
            }
            // The sorted copy is published, and the shared list keeps the order in which entries
            // were added.
            infos.sortedWith(LogInfoComparator())
        } else {
            emptyList()
        }
    }



}
