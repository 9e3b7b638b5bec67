// Stands in for com.welsalia.topon.module.nativee.NativeAdHelper2 of the in-house framework's TopOn
// module: a native (feed) ad in a container. No ad ever fills: the container is emptied and hidden.
package com.welsalia.topon.module.nativee

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTFeedAd

class NativeAdHelper2(val activity: FragmentActivity) {
    /** The loaded feed ad; stays null, as none fills. */
    var mTTFeedAd: TTFeedAd? = null

    private var placementId = ""

    /** The placement last asked for. */
    fun getAdsCode(): String = placementId

    /** Asks for an ad at [placementId] for [container]; none fills, so [container] is hidden. */
    fun showNativeAd(placementId: String, container: FrameLayout) {
        this.placementId = placementId
        container.removeAllViews()
        container.visibility = View.GONE
    }
}
