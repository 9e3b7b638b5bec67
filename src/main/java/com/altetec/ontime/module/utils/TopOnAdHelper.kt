package com.altetec.ontime.module.utils

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.TopOnAdLoader

/**
 * The progress callback is empty, so loading progress is ignored.
 */
fun FragmentActivity.showInterstitialAd(adId: String) {
    TopOnAdLoader.showInterstitial(
        this,
        "YOUR_TOPON_APP_ID",
        adId,
        null,
        null,
        null,
        { progress: Float ->

        },
        false,
        null
    )
}
