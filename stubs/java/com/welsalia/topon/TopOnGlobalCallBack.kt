// Stands in for com.welsalia.topon.TopOnGlobalCallBack of the in-house framework's TopOn module: the
// app-wide listener that hears about every ad.
package com.welsalia.topon

interface TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD, NATIVE }

    /** An ad was asked for at [placementId] and none came ([message] says why). */
    fun onAdLoadFailed(adType: AdType, placementId: String, message: String?)

    fun onAdLoaded(adType: AdType, adsCode: String, placementId: String)

    fun onAdClicked(adType: AdType, adsCode: String, placementId: String)

    fun onAdShown(adType: AdType, adsCode: String, placementId: String)
}
