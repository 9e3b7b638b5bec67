package com.altetec.ontime.module.home

import android.app.Application
import com.altetec.ontime.module.base.PublicVm

class HomeVm(app: Application) : PublicVm(app) {

    /** Loads the current city's weather again, even when the city is unchanged. */
    fun loadData() {
        // Must come before refreshLocation() so the stored city never matches the current one.
        lastCity = null
        refreshLocation()
    }
}
