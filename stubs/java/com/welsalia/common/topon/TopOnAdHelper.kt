// Stands in for com.welsalia.common.topon.TopOnAdHelper of the in-house framework: rewarded ads. No
// ad ever fills; the callback hears at once.
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

object TopOnAdHelper {
    /**
     * Asks for the rewarded ad [adId] under the ad switch [adOption]. [onResult] gets how much of an
     * ad was shown (0f: none filled) and whether the reward was earned: false, no ad was watched.
     */
    @JvmStatic
    fun showRewardAd(activity: FragmentActivity, adId: String, adOption: String, onResult: (Float, Boolean) -> Unit) {
        TopOnAdLoader.requests.add(adOption)
        onResult(0f, false)
    }
}
