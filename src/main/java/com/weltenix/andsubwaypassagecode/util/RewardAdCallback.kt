/*
 * Turns a reward ad's Float and Boolean result into one of two callbacks. Success runs
 * successAction, and otherwise cancelAction runs if given, or only a log line is written. The
 * Float is ignored.
 */
package com.weltenix.andsubwaypassagecode.util

import com.weltenix.andsubwaypassagecode.util.Logger.logMessage

/**
 * 激励广告领取回调
 */
class RewardAdCallback(
    private val successAction: () -> Unit,
    private val cancelAction: (() -> Unit)?
) : Function2<Float, Boolean, Unit> {
    private val adOption = "reward_ad_bus_code"

    override fun invoke(value: Float, isSuccess: Boolean) {
        if (isSuccess) {
            logMessage("激励广告 领取成功，广告开关 = $adOption")
            successAction.invoke()
        } else {
            logMessage("激励广告 领取失败，广告开关 = $adOption")
            cancelAction?.invoke()
        }
    }
}
