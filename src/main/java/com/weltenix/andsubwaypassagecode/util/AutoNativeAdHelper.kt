/*
 * Shows or hides a native ad container according to the global ad flag, the named ad switch and
 * the VIP state, and loads the ad into it at most once per helper. It registers itself on the
 * activity lifecycle at construction, so each onStart re-checks. The caller must assign
 * nativeAdView and then call refreshVisibility, because checks made while it is null return early.
 */
package com.weltenix.andsubwaypassagecode.util

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.ChannelUtil
import com.welsalia.common.util.AppUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2

/**
 * 信息流本地广告 helper：
 * - 初始化时注入 FragmentActivity，自动挂 lifecycle observer
 * - 外部给 nativeAdView 赋值后调用 refreshVisibility
 * - observer 的 onStart 自动判断 vip + 广告开关 → set visibility
 */
class AutoNativeAdHelper(
    private val activity: FragmentActivity,
    private val nativeAdId: String,
    private val adSwitch: String
) : DefaultLifecycleObserver {

    private val helper: NativeAdHelper2 by lazy { NativeAdHelper2(activity) }

    /** 外部赋值的广告容器 view */
    var nativeAdView: FrameLayout? = null

    private var hasLoaded = false

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        refreshVisibility()
    }

    fun refreshVisibility() {
        val view = nativeAdView ?: return
        val shouldShow = AppUtil.isAdEnabled() &&
                AppUtil.isAdSwitchOn(adSwitch) &&
                !ChannelUtil.isVip(activity)
        if (shouldShow) {
            view.visibility = View.VISIBLE
            // Later passes only toggle visibility, and hasLoaded stops a second showNativeAd into
            // the same view.
            if (!hasLoaded) {
                helper.showNativeAd(nativeAdId, view)
                hasLoaded = true
            }
        } else {
            view.visibility = View.GONE
        }
    }

    init {
        activity.lifecycle.addObserver(this)
    }
}
