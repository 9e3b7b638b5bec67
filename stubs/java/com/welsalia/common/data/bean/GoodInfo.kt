// Stands in for com.welsalia.common.data.bean.GoodInfo / GoodInfoWrap of the in-house framework: a
// VIP good as sold on the VIP page. The stand-in's goods come from the `good.N.*` settings.
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

data class GoodInfo(
    val name: String? = null,
    /** Price in yuan. */
    val price: Double? = null,
    val originalPrice: Double? = null,
    /** Whether the good is offered at [reducedPrice] when the user is about to leave. */
    val reducedSwitch: Boolean? = null,
    val reducedPrice: Double? = null,
    /** Whether the good is an Alipay auto-renewal; [renewalScene] "0" is the plain renewal flow. */
    val isAlipayRenewal: Boolean? = null,
    val renewalScene: String? = null,
    /** Whether a count-down of [limitTime] seconds is shown. */
    val limitTimeSwitch: Boolean? = null,
    val limitTime: Long? = null,
)

/** A good on the page together with whether it is the selected one. */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
