/*
 * Fragment extensions start an interstitial or native ad from the host activity and pass the ad
 * switch string through. requireActivity throws if the fragment is detached. A separate function
 * hashes a set by summing its element hashes.
 */
package app.ads

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.welsalia.common.topon.TopOnAdLoader
import com.altetec.ontime.utils.AutoNativeAdHelper

fun Fragment.showAd(adOption: String) {
    val onSuccess: (Float) -> Unit = {
    }

    TopOnAdLoader.loadInterstitialAd(
        requireActivity(),
        "YOUR_INTERSTITIAL_AD_ID",
        adOption,
        onSuccess
    )
}

fun Fragment.loadNativeAd(adOption: String, atNativeAdView: FrameLayout) {
    val autoNativeAdHelper = AutoNativeAdHelper(
        activity = requireActivity(),
        nativeAdId = "YOUR_NATIVE_AD_ID",
        adSwitch = adOption,
    )

    // 设置广告容器
    autoNativeAdHelper.atNativeAdView = atNativeAdView

    // 加载广告
    autoNativeAdHelper.refreshAdVisibility()
}

fun hashCodeImpl(set: Set<*>): Int {
    var hash = 0
    for (element in set) {
        // 各元素哈希值之和
        hash = (hash + (element?.hashCode() ?: 0)).inv().inv()
    }
    return hash
}
