/*
 * Reports a feed ad request's result: an error code with its message, or the loaded ads, whose
 * list may be null.
 */
package app.ads.feed

import com.bytedance.sdk.openadsdk.TTFeedAd

interface NativeFeedAdCallback {
    fun onError(code: Int, message: String?)

    fun onFeedAdLoad(list: MutableList<TTFeedAd>?)
}
