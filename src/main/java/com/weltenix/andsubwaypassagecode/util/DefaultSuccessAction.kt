/*
 * A shared callback that does nothing, used by showInterstitialAd as its default successAction.
 */
package com.weltenix.andsubwaypassagecode.util

//默认成功的回调
object DefaultSuccessAction : () -> Unit {
    override fun invoke() = Unit
}
