// Stands in for com.welsalia.advertising.StoreAdvertisingPlugin of the in-house framework, which
// registers the ad SDKs with the framework's ad backend. Nothing is contacted: it keeps what it is
// given.
package com.welsalia.advertising

import android.app.Application

class StoreAdvertisingPlugin {
    var application: Application? = null
        private set
    var backendUrl: String? = null
        private set
    /** Smallest gap between two interstitials, in milliseconds. */
    var adInterval: Long = 0
        private set

    fun init(application: Application, backendUrl: String) {
        this.application = application
        this.backendUrl = backendUrl
    }

    fun setAdInterval(millis: Long) {
        adInterval = millis
    }
}
