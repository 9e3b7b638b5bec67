/*
 * Start-up tests from SplashActivity: the consent dialog, then either the guide pages in
 * LeadActivity or the tabs in MainActivity. The stub setting config.switch_lead chooses the path,
 * and StubSettings.reload puts it back after each test. splashGoesTo confirms a consent dialog
 * only if one is showing, and returns the intent the splash started, which open asserts and
 * builds.
 */
package com.weltenix.andsubwaypassagecode

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.flyco.tablayout.CommonTabLayout
import com.welsalia.common.StubSettings
import com.welsalia.common.common.PrivacyPolicyUtil
import com.weltenix.andsubwaypassagecode.databinding.ActivityLeadBinding
import com.weltenix.andsubwaypassagecode.databinding.ActivityMainBinding
import com.weltenix.andsubwaypassagecode.ui.activity.LeadActivity
import com.weltenix.andsubwaypassagecode.ui.activity.MainActivity
import com.weltenix.andsubwaypassagecode.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun resetSettings() = StubSettings.reload()

    /**
     * Idles 5 s of main-looper time, longer than the guide steps below, before the splash is
     * expected to have moved on.
     */
    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** Starts the splash and returns the activity it goes on to. */
    private fun splashGoesTo(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        pump()
        // The latest dialog may be an earlier one already closed, so only a dialog still showing
        // is confirmed; with no dialog at all nothing is tapped.
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let {
            (it as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            pump()
        }
        return shadowOf(splash).nextStartedActivity
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { pump() }
    }

    @Test
    fun firstStartAsksConsentThenShowsTheTabs() {
        // With the guide switched off, the first start goes straight from consent to MainActivity.
        StubSettings.set("config.switch_lead", "false")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Read without pumping: the consent dialog is already showing once setup returns.
        val consent = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(consent.isShowing)
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pump()
        // The positive button stores consent, which the splash needs before it starts the next
        // activity.
        assertTrue(PrivacyPolicyUtil.isAgreed(RuntimeEnvironment.getApplication()))

        val main = open(shadowOf(splash).nextStartedActivity, MainActivity::class.java)
        // mViewBinding is cast to the main layout's binding to reach the tab layout and the pager.
        val binding = main.mViewBinding as ActivityMainBinding
        val tabs: CommonTabLayout = binding.ctlTab
        // Titles are read from the tab layout's own title views, in tab order.
        assertEquals(listOf("首页", "乘车码", "天气", "我的"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        assertEquals(4, binding.vpMain.adapter!!.itemCount)
        // Tapping 我的 shows its page.
        ((tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(3)).performClick()
        pump()
        assertEquals(3, binding.vpMain.currentItem)
    }

    @Test
    fun guidePagesOnlyOnTheFirstStart() {
        // Consent is given beforehand, so no consent dialog is expected before the guide.
        PrivacyPolicyUtil.agree(RuntimeEnvironment.getApplication())
        val lead = open(splashGoesTo(), LeadActivity::class.java)
        val binding = lead.getBinding() as ActivityLeadBinding
        val labels = mutableListOf<String>()
        // One click per guide page, reading the button's label before each click; the last click
        // leaves the guide and starts MainActivity.
        repeat(lead.pageViews.size) {
            labels += binding.btNext.text.toString()
            binding.btNext.performClick()
            // Two seconds of looper time let each page change settle before the next label is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertEquals("开始体验", labels.last())
        assertEquals("下一步", labels.first())
        open(shadowOf(lead).nextStartedActivity, MainActivity::class.java)

        // The next start goes straight to the tabs.
        open(splashGoesTo(), MainActivity::class.java)
    }
}
