// Stands in for com.welsalia.common.util.AppUtil of the in-house framework (the ad queries the app
// uses); same answers as AdOptionUtil.
package com.welsalia.common.util

object AppUtil {
    @JvmStatic
    fun isAdEnabled(): Boolean = AdOptionUtil.isAdEnabled()

    @JvmStatic
    fun isAdSwitchOn(key: String): Boolean = AdOptionUtil.isSwitchOn(key)
}
