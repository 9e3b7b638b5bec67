/*
 * Handles the outcome of a feed ad request by logging each result and forwarding it to the
 * optional local callback and to the global TopOnHolder callback. On success it keeps the first ad
 * on the shared helper and attaches a dislike handler tied to the container. For template-rendered
 * ads it also starts rendering through a NativeRenderListener, which later reads that same helper
 * field.
 */
package app.ads.feed

import android.widget.FrameLayout
import app.ads.TopOnHolder
import app.util.LogUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager

class NativeFeedAdListener(
    private val container: FrameLayout,
    private val helper: NativeAdHelper2,
    private val callback: NativeFeedAdCallback?,
    private val placementId: String,
) : TTAdNative.FeedAdListener {

    /**
     * 返回广告错误信息
     */
    override fun onError(code: Int, message: String?) {
        LogUtil.logger.error("onError, i: $code$message")
        callback?.onError(code, message)
        TopOnHolder.callBack?.onAdLoadFailed(TopOnGlobalCallBack.AdType.NATIVE, placementId, message)
    }

    /**
     * 在feed广告请求到数据成功时回调
     */
    override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
        LogUtil.logger.info("onFeedAdLoad, list: $list")

        // The local callback gets the raw list, even a null or empty one, before the check below.
        callback?.onFeedAdLoad(list)

        if (list.isNullOrEmpty()) {
            TopOnHolder.callBack?.onAdLoadFailed(TopOnGlobalCallBack.AdType.NATIVE, placementId, "native ad is empty")
            return
        }

        TopOnHolder.callBack?.onAdLoaded(TopOnGlobalCallBack.AdType.NATIVE, helper.getAdsCode(), placementId)

        // Only the first ad is kept, and any others in the list are ignored.
        helper.mTTFeedAd = list[0]

        val mTTFeedAd = helper.mTTFeedAd
        if (mTTFeedAd == null) {
            LogUtil.logger.error("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        mTTFeedAd.setDislikeCallback(helper.activity, DislikeCallback(container))
        // 这里判断加载回来的广告类型是自渲染还是模板渲染
        val mediationManager: MediationNativeManager = mTTFeedAd.mediationManager
        // Self-rendered ads stop here without being rendered or added to the container.
        if (mediationManager.isExpress) {
            // 模板渲染流程
            mTTFeedAd.setExpressRenderListener(NativeRenderListener(container, helper, callback, placementId))
            mTTFeedAd.render()
        }
    }
}
