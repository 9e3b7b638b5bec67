/*
 * Shows an interstitial ad keyed to the selected tab, then reports the change to analytics
 * tracking.
 */
package com.altetec.ontime.module.activity

import android.widget.TabHost
import com.altetec.ontime.module.utils.TopOnAdHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TabChangeListener(private val mainActivity: MainActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        // Only ids "0", "1" and "2" show an ad; null or other ids go straight to tracking.
        when (tabId) {
            "0" -> TopOnAdHelper.showInterstitialAd(mainActivity, "tab1_inter")
            "1" -> TopOnAdHelper.showInterstitialAd(mainActivity, "tab3_inter")
            "2" -> TopOnAdHelper.showInterstitialAd(mainActivity, "tab4_inter")
        }
        SensorsDataAutoTrackHelper.trackTabHost(tabId)
    }

}
