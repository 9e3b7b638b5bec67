/*
 * Extension functions that show ads unless the user has already left a positive review, which is
 * read from the shared hasCommented value. The interstitial path checks that value once. It then
 * either runs successAction at once, or passes loading to TopOnAdLoader with an
 * InterstitialLoadCallback that runs it later. The native path keeps observing hasCommented to
 * hide the container, and builds an AutoNativeAdHelper that sets visibility from the ad switches
 * and VIP state.
 */
package com.weltenix.andsubwaypassagecode.util

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.welsalia.common.topon.TopOnAdLoader
import com.weltenix.andsubwaypassagecode.app.AppStatusChecker
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.util.Logger.logMessage

/**
 * 插屏广告展示，需要额外判断是否画好评
 */
fun FragmentActivity.showInterstitialAd(
    adOption: String, adId: String = "103639919", skipIfHsComment: Boolean = true,
    successAction: () -> Unit = DefaultSuccessAction
) {
    AppStatusChecker.checkUserLoggedIn()
    if (skipIfHsComment) {
        // Comparing with true treats a null value, not yet set, as not commented, so the ad still
        // loads.
        if (MyApplication.appViewModel.hasCommented.value == true) {
            logMessage("已好评，跳过插屏广告，广告开关 = $adOption")
            successAction.invoke()
            return
        }
    }
    TopOnAdLoader.loadInterstitialAd(this, adId, adOption, InterstitialLoadCallback(adOption, successAction))
}

/**
 * 加载信息流广告，需要额外判断是否画好评
 */
fun FragmentActivity.showNativeAd(
    adOption: String, atNativeAdView: FrameLayout, adId: String, skipIfHsComment: Boolean,
    successAction: () -> Unit
) {
    // 添加对 appViewModel.hasCommented 的观察
    MyApplication.appViewModel.hasCommented.observe(atNativeAdView.findViewTreeLifecycleOwner() ?: this) { hasCommented ->
        if (hasCommented && skipIfHsComment) {
            logMessage("已好评，隐藏信息流，广告开关 = $adOption")
            atNativeAdView.visibility = View.GONE
        }
    }
    // The observer above is bound to the lifecycle that holds the container (a fragment's view, or
    // this activity) and removed when that is destroyed.
    AppStatusChecker.checkUserLoggedIn()
    // A new helper is built on every call, and its constructor registers it on this activity's
    // lifecycle, so later onStart events re-run its visibility check on this container.
    val helper = AutoNativeAdHelper(
        activity = this,
        nativeAdId = adId,
        adSwitch = adOption
    )
    val nativeAdCallBack: (Boolean) -> Unit = { isLoaded ->
        if (isLoaded) {
            logMessage("信息流加载成功，广告开关 = $adOption")
            successAction.invoke()
        }
    }

    // 把外部的容器传入 helper
    helper.nativeAdView = atNativeAdView
    // 立即触发一次显示判断
    helper.refreshVisibility()
}

/**
 * 加载信息流广告，需要额外判断是否画好评
 */
fun Fragment.showNativeAdForFragment(adOption: String, layout: FrameLayout) {
    // Fragments use a fixed native ad id and always hide the ad once the user has commented, with
    // no success action.
    this.requireActivity().showNativeAd(adOption, layout, "103639272", true, EmptyAction)
}
