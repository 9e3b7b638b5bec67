/*
 * Exposes the saved transit card through serialLiveData, with null as its initial value.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import com.drake.serialize.serialize.serialLiveData
import com.weltenix.andsubwaypassagecode.model.BusCard

class NfcViewModel  (app: Application) : BaseViewModel(app){

    val busCard by serialLiveData<BusCard?>(null)

    override fun loadData() {

    }

}
