/*
 * Taps the "打开乘车码" button on the BusCodeFragment tab and checks the rewarded-ad gate in front of
 * it. With hasCommented false, the tap requests "reward_ad_bus_code" and, once the reward is
 * earned, starts the launcher activity of the `alipay` package or toasts a failure when that
 * package is missing. With hasCommented true, the ad is skipped. TopOnAdHelper.rewardEarned is a
 * shared static flag, so the test that clears it puts it back in a finally block.
 */
package com.weltenix.andsubwaypassagecode

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.topon.TopOnAdLoader
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.ui.fragment.BusCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BusCodeTest {
    private val alipay = "com.eg.android.AlipayGphone"

    /** On the 乘车码 tab, with or without a good review left, taps the ride-code button. */
    private fun tapRideCode(goodReview: Boolean) {
        val main = Screen.main(tab = 1)
        // The review flag is set after the main screen is up, so the tap reads the value set here.
        MyApplication.appViewModel.hasCommented.value = goodReview
        // Drains every activity start recorded so far, so the next nextStartedActivity call sees
        // only what this tap started.
        while (shadowOf(Screen.app).nextStartedActivity != null) Unit
        // Resets the toast record, so the toast text and count that follow come from this tap
        // alone.
        ShadowToast.reset()
        Screen.byText(Screen.fragment<BusCodeFragment>(main).requireView(), "打开乘车码")!!.performClick()
        Screen.pump()
    }

    private fun installAlipay() {
        // Registers the package with one activity that has a MAIN/LAUNCHER filter. A launch-intent
        // lookup for the package then resolves to AlipayLogin.
        val pm = shadowOf(Screen.app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = alipay })
        val launcher = ComponentName(alipay, "$alipay.AlipayLogin")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun theRewardedAdOpensTheAlipayRideCode() {
        // The request list is shared across the test run, so it is cleared before its contents are
        // checked.
        TopOnAdLoader.requests.clear()
        tapRideCode(goodReview = false)
        assertTrue("reward_ad_bus_code" in TopOnAdLoader.requests)
        // Before installAlipay runs, the earned reward finds nothing to launch and shows the
        // failure toast.
        assertEquals("打开乘车码失败,请检查您是否已经安装支付宝", ShadowToast.getTextOfLatestToast())

        installAlipay()
        tapRideCode(goodReview = false)
        // The same tap, after installation, starts the package's launcher activity with
        // ACTION_MAIN.
        val intent = shadowOf(Screen.app).nextStartedActivity
        assertEquals(alipay, intent.component!!.packageName)
        assertEquals(Intent.ACTION_MAIN, intent.action)
    }

    @Test
    fun goodReviewSkipsTheAdAndAnUnearnedRewardOpensNothing() {
        installAlipay()
        TopOnAdLoader.requests.clear()
        tapRideCode(goodReview = true)
        assertFalse("reward_ad_bus_code" in TopOnAdLoader.requests)
        assertEquals(alipay, shadowOf(Screen.app).nextStartedActivity.component!!.packageName)

        // The flag is restored in finally, so a tap that throws does not leave the rewards
        // unearned for later tests.
        TopOnAdHelper.rewardEarned = false
        try {
            tapRideCode(goodReview = false)
        } finally {
            TopOnAdHelper.rewardEarned = true
        }
        // RewardAdCallback has no cancel action: nothing opens and nothing is said.
        assertNull(shadowOf(Screen.app).nextStartedActivity)
        // A count of zero is meaningful because tapRideCode reset the toast record before the tap.
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
