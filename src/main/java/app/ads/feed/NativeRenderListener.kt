/*
 * Receives render and interaction events for a template-rendered feed ad. Clicks, impressions and
 * render failures are reported to the global TopOnHolder callback, and a successful render puts
 * the ad's view into the container.
 */
package app.ads.feed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.TopOnHolder
import app.util.LogUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

class NativeRenderListener(
    private val container: FrameLayout,
    private val helper: NativeAdHelper2,
    callback: NativeFeedAdCallback?,
    private val placementId: String
) : MediationExpressRenderListener {
    override fun onAdClick() {
        LogUtil.logger.info("")
        TopOnHolder.callBack?.onAdClicked(TopOnGlobalCallBack.AdType.NATIVE, helper.getAdsCode(), placementId)
    }

    override fun onAdShow() {
        LogUtil.logger.info("")
        TopOnHolder.callBack?.onAdShown(TopOnGlobalCallBack.AdType.NATIVE, helper.getAdsCode(), placementId)
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        LogUtil.logger.error("$view$message$code")
        TopOnHolder.callBack?.onAdLoadFailed(TopOnGlobalCallBack.AdType.NATIVE, placementId, message)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        LogUtil.logger.info("$view$width$height$isExpress")

        // Reads the ad that NativeFeedAdListener stored on the helper, and shows nothing if it is
        // null.
        val feedAd = helper.mTTFeedAd
        if (feedAd == null) {
            return
        }
        // Android throws if a view that already has a parent is added again, so the view is
        // detached from any old parent first.
        val adView = feedAd.adView
        (adView.parent as? ViewGroup?)?.removeView(adView)

        // Clearing the container first keeps exactly one ad view in it.
        container.removeAllViews()
        container.addView(adView)
    }
}
