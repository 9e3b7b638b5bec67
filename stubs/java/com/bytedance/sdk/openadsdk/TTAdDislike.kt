// Stands in for com.bytedance.sdk.openadsdk.TTAdDislike of the Pangle ad SDK: the type of the
// "not interested" callback set on a feed ad.
package com.bytedance.sdk.openadsdk

interface TTAdDislike {
    interface DislikeInteractionCallback {
        /** The user picked a reason for not wanting the ad. */
        fun onSelected(position: Int, value: String?, enforce: Boolean)
    }
}
