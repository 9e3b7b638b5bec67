// Stands in for com.welsalia.common.topon.TopOnAdHelper of the in-house framework: rewarded ads. No
// ad shows; the callback hears at once that the ad was watched through and the reward earned
// (a test's own call may set rewardEarned to false).
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

object TopOnAdHelper {
    /** What the callback hears: earned, unless a test's own call says otherwise. */
    @JvmStatic
    var rewardEarned = true

    /**
     * Asks for the rewarded ad [adId] under the ad switch [adOption]. [onResult] gets how much of an
     * ad was shown (1f: watched through) and whether the reward was earned.
     */
    @JvmStatic
    fun showRewardAd(activity: FragmentActivity, adId: String, adOption: String, onResult: (Float, Boolean) -> Unit) {
        TopOnAdLoader.requests.add(adOption)
        onResult(if (rewardEarned) 1f else 0f, rewardEarned)
    }
}
