/*
 * Stores a snapshot of the transit card values currently in CardInfo, stamped with the time they
 * were saved.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import com.drake.serialize.serialize.serialLiveData
import com.weltenix.andsubwaypassagecode.model.BusCard
import com.weltenix.andsubwaypassagecode.util.CardInfo
import java.util.Date

/**
 *bus card
 */
class NfcReadViewModel  (app:Application) : BaseViewModel(app) {

    val busCard by serialLiveData<BusCard?>(null)

    fun saveCard() {
        // Date counts years from 1900 and months from zero, so both are adjusted here. The fields
        // are not zero-padded, so five seconds prints as 5.
        val time = Date()
        val timeStr =
            "${(1900 + time.year)}-${(1 + time.month)}-${time.date} ${time.hours}:${time.minutes}:${time.seconds}"
        busCard.value =
            BusCard(CardInfo.cardNumber, CardInfo.balance, CardInfo.count.toString(), timeStr)
    }


    override fun loadData() {

    }
}
