package app.ads.feed

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike

/**
 * Takes the feed ad out of its container once the user says it is not of interest.
 */
class DislikeCallback(private val container: FrameLayout) : TTAdDislike.DislikeInteractionCallback {
    /**
     * Clears every child of the container; position, value and enforce are ignored.
     */
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        container.removeAllViews()
    }
}
