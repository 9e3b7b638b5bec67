/*
 * Bus station detail screen model with no state; loadData does nothing.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application

class BusStationDetailViewModel(app: Application) : BaseViewModel(app) {
    override fun loadData() {

    }
}
