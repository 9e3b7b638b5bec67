/*
 * Callback handed to TopOnAdLoader that ignores whatever Float it receives, logs the ad switch,
 * then runs successAction.
 */
package com.weltenix.andsubwaypassagecode.util

import com.weltenix.andsubwaypassagecode.util.Logger.logMessage

/**
 * 插屏广告加载回调
 */
class InterstitialLoadCallback(
    private val adOption: String,
    private val successAction: () -> Unit
) : Function1<Float, Unit> {

    override fun invoke(value: Float) {
        logMessage("插屏广告，广告开关 = $adOption")
        successAction.invoke()
    }
}
