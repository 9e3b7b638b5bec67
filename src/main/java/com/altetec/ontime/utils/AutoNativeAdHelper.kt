/*
 * Shows a native ad inside a caller-supplied FrameLayout and hides it when ads should not appear.
 * The init block registers the helper on the activity lifecycle, so every onStart re-runs the
 * visibility check. The caller must assign atNativeAdView first, or each check returns early, and
 * the ad loads at most once per helper.
 */
package com.altetec.ontime.utils

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.ChannelUtil
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2

class AutoNativeAdHelper(
    private val activity: FragmentActivity,
    private val nativeAdId: String,
    private val adSwitch: String
) : DefaultLifecycleObserver {

    /**
     * Built on first access, which only happens when an ad is actually shown, so a helper that
     * stays hidden never creates it.
     */
    private val nativeAdHelper by lazy {
        NativeAdHelper2(activity)
    }

    lateinit var atNativeAdView: FrameLayout
    /**
     * Becomes true after the first showNativeAd call; later refreshes only toggle visibility, even
     * after the view was hidden and shown again.
     */
    private var adLoaded = false

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        refreshAdVisibility()
    }

    fun refreshAdVisibility() {

        // 尚未设置广告容器时不处理
        if (!this::atNativeAdView.isInitialized) return
        val view = atNativeAdView

        // Any one of these hides the container: ads disabled globally, this helper's switch off,
        // or a VIP user. adLoaded keeps its value.
        if (
            !AdOptionUtil.isAdEnabled() ||
            !AdOptionUtil.isSwitchOn(adSwitch) ||
            ChannelUtil.isVip(activity)
        ) {
            view.visibility = View.GONE
            return
        }

        // 显示
        view.visibility = View.VISIBLE

        // 只在第一次真正加载
        if (!adLoaded) {
            nativeAdHelper.showNativeAd(
                nativeAdId,
                view
            )
            adLoaded = true
        }
    }
}
