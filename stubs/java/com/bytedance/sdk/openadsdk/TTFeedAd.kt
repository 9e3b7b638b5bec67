// Stands in for com.bytedance.sdk.openadsdk.TTFeedAd of the Pangle ad SDK: a loaded feed ad. No ad
// ever fills in the stand-in, so nothing implements it.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager

/**
 * Pangle's TTFeedAd declares many more members than these.
 */
interface TTFeedAd {
    val mediationManager: MediationNativeManager
    val adView: View
    fun setDislikeCallback(activity: Activity, callback: TTAdDislike.DislikeInteractionCallback)
    fun setExpressRenderListener(listener: MediationExpressRenderListener)
    fun render()
}
