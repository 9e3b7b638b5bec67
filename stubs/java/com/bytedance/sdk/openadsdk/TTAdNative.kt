// Stands in for com.bytedance.sdk.openadsdk.TTAdNative of the Pangle ad SDK: only the feed-ad
// listener type the app implements. No ad ever fills in the stand-in.
package com.bytedance.sdk.openadsdk

interface TTAdNative {
    interface FeedAdListener {
        fun onError(code: Int, message: String?)
        fun onFeedAdLoad(ads: MutableList<TTFeedAd>?)
    }
}
