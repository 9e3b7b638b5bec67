// Stands in for com.bytedance.sdk.openadsdk.TTAdDislike of the Pangle ad SDK: the type of the
// "not interested" callback set on a feed ad.
package com.bytedance.sdk.openadsdk

interface TTAdDislike {
    interface DislikeInteractionCallback
}
