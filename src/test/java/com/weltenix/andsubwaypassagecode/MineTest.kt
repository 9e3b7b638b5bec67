/*
 * Tests for the mine tab and the VIP page, driven through the shared Screen helpers. minePage
 * opens MainActivity on tab 3 and returns its MineFragment view, and vipPage taps 开通会员 there and
 * builds the FragmentContainerActivity that tap started. Pay taps are checked through the strings
 * PayClient.requests collects, which the tests clear before tapping so that earlier entries do not
 * count. The reduced-price offer is reached by pressing back on the VIP page and reading the
 * latest dialog.
 */
package com.weltenix.andsubwaypassagecode

import android.app.Activity
import android.content.Intent
import android.view.View
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.ChannelUtil
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.mine.vip.PayClient
import com.weltenix.andsubwaypassagecode.ui.fragment.MineFragment
import com.weltenix.andsubwaypassagecode.ui.fragment.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Returns both the activity and the fragment view: rows are tapped in the view, but started
     * intents are read from the activity's shadow.
     */
    private fun minePage(): Pair<Activity, View> {
        val main = Screen.main(tab = 3)
        return main to Screen.fragment<MineFragment>(main).requireView()
    }

    /**
     * follow asserts that the 开通会员 tap started a FragmentContainerActivity, then builds that
     * activity from the same intent.
     */
    private fun vipPage(): Activity {
        val (main, mine) = minePage()
        Screen.tapRow(mine, "开通会员")
        return Screen.follow(main, FragmentContainerActivity::class.java)
    }

    @Test
    fun minePageShowsTheVersionAndItsRows() {
        val (main, mine) = minePage()
        val texts = Screen.texts(mine)
        // Read straight from tvVersion, which also checks the label without the 当前版本 prefix the
        // toast in LogInfoTest carries.
        assertEquals("V1.0.0", mine.findViewById<android.widget.TextView>(R.id.tvVersion).text.toString())
        assertTrue(texts.containsAll(listOf("开通会员", "联系我们", "意见反馈", "检查更新", "隐私设置")))
        Screen.tapRow(mine, "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        Screen.tapRow(mine, "隐私设置")
        // tapRow pumps after the click, so the start request is already recorded on the main
        // activity's shadow.
        val privacy: Intent = shadowOf(main).nextStartedActivity
        assertEquals(PrivacyListFragment::class.java.name, privacy.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        // The default is false, so this passes only if the extra is present and true.
        assertTrue(privacy.getBooleanExtra("personalized_recommendation", false))
    }

    @Test
    fun payAttemptAnswersUnpaidAndVipStaysOff() {
        val vip = vipPage()
        val page = vip.window.decorView
        assertTrue(Screen.texts(page).containsAll(listOf("月度会员", "年度会员", "连续包月")))
        // requests is read through the class rather than a page, so it keeps entries between taps;
        // clearing it lets single() see only the next tap.
        PayClient.requests.clear()
        Screen.byText(page, "立即开通")!!.performClick()
        Screen.pump()
        // The first tap uses whatever good and pay way the page starts with, which the test
        // expects to be 月度会员 and ALIPAY.
        assertEquals("月度会员 ALIPAY ONCE reduced=false", PayClient.requests.single())
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(ChannelUtil.isVip(vip))

        // WeChat Pay, and a renewal good (scene 0) goes the plain renewal way.
        Screen.tapRow(page, "微信支付")
        (Screen.byText(page, "连续包月")!!.parent as View).performClick()
        Screen.byText(page, "立即开通")!!.performClick()
        Screen.pump()
        assertEquals("连续包月 WEPAY RENEWAL reduced=false", PayClient.requests.last())
        assertFalse(ChannelUtil.isVip(vip))
        // The pinned loading id puts the loading layout over the page.
        val fragment = vip.supportFragment() as VipFragment
        fragment.setLoading(true)
        assertNotNull(Screen.byText(page, "加载中…"))
        fragment.setLoading(false)
        assertNull(Screen.byText(page, "加载中…"))
    }

    @Test
    fun leavingOffersTheReducedPriceForTheFlaggedGood() {
        val vip = vipPage()
        PayClient.requests.clear()
        // The first back press does not finish the page; it shows the reduced-price dialog
        // instead.
        val box = offer(vip)
        assertTrue("年度会员" in Screen.texts(box))
        Screen.byText(box, "立即开通")!!.performClick()
        Screen.pump()
        assertEquals("年度会员 ALIPAY ONCE reduced=true", PayClient.requests.single())
        // Paying from the offer leaves the page open; only giving up the offer finishes it.
        assertFalse(vip.isFinishing)
        // offer is called again, which presses back a second time and reads the dialog that press
        // shows.
        Screen.byText(offer(vip), "残忍放弃")!!.performClick()
        Screen.pump()
        assertTrue(vip.isFinishing)
    }

    /** Back on the VIP page: the reduced-price dialog's view. */
    private fun offer(vip: Activity): View {
        (vip as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Screen.pump()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog.window!!.decorView
    }

    /**
     * single() throws on zero or several fragments, which guards the cast in the test above.
     */
    private fun Activity.supportFragment() =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.single()
}
