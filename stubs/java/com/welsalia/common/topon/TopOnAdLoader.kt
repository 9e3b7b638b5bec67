// Stands in for com.welsalia.common.topon.TopOnAdLoader of the in-house framework: interstitial ads.
// No ad ever fills; the callback hears at once, so the caller goes on.
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

object TopOnAdLoader {
    /** The placements asked for, oldest first. */
    val requests: MutableList<String> = mutableListOf()

    /**
     * Asks for the interstitial [adId] under the ad switch [adOption]. [onFinish] gets how much of an
     * ad was shown: always 0f, as none fills.
     */
    @JvmStatic
    fun loadInterstitialAd(activity: FragmentActivity, adId: String, adOption: String, onFinish: (Float) -> Unit) {
        requests.add(adOption)
        onFinish(0f)
    }
}
