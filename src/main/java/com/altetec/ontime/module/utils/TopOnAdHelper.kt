/*
 * Loads an interstitial through TopOnAdLoader with a fixed app id string, the caller's ad id and
 * an empty progress callback.
 */
package com.altetec.ontime.module.utils

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.TopOnAdLoader

object TopOnAdHelper {
fun showInterstitialAd(activity: FragmentActivity, adId: String) {
    TopOnAdLoader.loadInterstitialAd(
        activity,
        "YOUR_TOPON_APP_ID",
        adId,
        { progress: Float ->

        }
    )
}
}
