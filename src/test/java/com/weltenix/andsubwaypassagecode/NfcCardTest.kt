/*
 * A fake card and the tests that read it through the app's NFC screens. CardIsoDep replaces
 * IsoDep.transceive with a lookup: each command is turned to hex, looked up in the shared answers
 * map, and the hex answer is turned back into bytes. Each test turns on NFC hardware, sets
 * answers, reaches the card page from the home tab, builds NfcReadActivity and hands it a mock tag
 * through newIntent, then reads tvCard on the card page. Removing one command from the map is how
 * a test makes that single step of the read fail.
 */
package com.weltenix.andsubwaypassagecode

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.util.FragmentContainerActivity
import com.weltenix.andsubwaypassagecode.ui.activity.NfcReadActivity
import com.weltenix.andsubwaypassagecode.ui.fragment.HomeFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast

/** The card held to the phone: answers each APDU from the test's own data (status 9000 or 6A82). */
@Implements(IsoDep::class)
class CardIsoDep : ShadowIsoDep() {
    /**
     * answers sits in the companion because Robolectric creates the shadow instances itself, so
     * the test cannot reach them; it must be set before the tag is delivered.
     */
    companion object {
        var answers: Map<String, String> = emptyMap()
        /**
         * Each byte becomes two uppercase hex digits, so byteArrayOf(0x0A, -1) gives "0AFF"; the
         * keys in the card map must be written the same way.
         */
        fun hex(b: ByteArray) = b.joinToString("") { "%02X".format(it) }
        /**
         * Parses two digits at a time, so "9000" gives two bytes, 0x90 and 0x00; an odd trailing
         * digit is dropped by the integer division.
         */
        fun bytes(h: String) = ByteArray(h.length / 2) { h.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    /**
     * Any command missing from answers gets the 6A82 reply, which is how removing a key in a test
     * makes that command fail.
     */
    @Implementation
    override fun transceive(data: ByteArray): ByteArray = bytes(answers[hex(data)] ?: "6A82")
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CardIsoDep::class])
class NfcCardTest {
    /**
     * A getter rather than a stored value, so every use reads the application of the test that is
     * running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private fun pump() = Screen.pump()

    // 交通联合 card: number 3104 0000 1234 5678 9012, balance 0x04D2 fen = 12.34, three records.
    private val card = mapOf(
        "00A4040008A000000632010105" to "6F009000",
        "00B0950000" to "00".repeat(10) + "31040000123456789012" + "00".repeat(10) + "9000",
        "805C000204" to "000004D29000",
    ) + (1..3).associate { "00B2%02XC400".format(it) to "01".repeat(23) + "9000" }

    /**
     * Sets both the adapter's hardware flag and the package feature, so that
     * NfcAdapter.getDefaultAdapter returns an adapter whose shadow the tests can use.
     */
    @Before
    fun nfcHardware() {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    }

    /**
     * The hardware flag is static shadow state, and the second test sets it to false, so it is
     * reset after every test.
     */
    @After
    fun reset() = ShadowNfcAdapter.reset()

    /**
     * createMockTag is reached by reflection with the id bytes 1 to 4, a single technology, one
     * empty extras bundle and a handle of 0; IsoDep.get on this tag then uses the CardIsoDep
     * shadow.
     */
    private fun tag(): Tag = Tag::class.java.getMethod(
        "createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.javaPrimitiveType
    ).invoke(null, byteArrayOf(1, 2, 3, 4), intArrayOf(3 /* ISO_DEP */), arrayOf(Bundle()), 0L) as Tag

    /**
     * The enabled state sits on the shadow of the default adapter, which is the one
     * NfcReadActivity sees.
     */
    private fun nfcOn(on: Boolean) = shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(on)

    /** The card page as the app reaches it: 首页's 公交卡 link. */
    private fun openCardPage(): Activity {
        // Uses the default tab 0, where HomeFragment shows the tvNfc link.
        val main = Screen.main()
        Screen.fragment<HomeFragment>(main).requireView().findViewById<View>(R.id.tvNfc).performClick()
        return Screen.follow(main, FragmentContainerActivity::class.java)
    }

    private fun cardText(page: Activity) = page.findViewById<TextView>(R.id.tvCard).text.toString()

    @Test
    fun heldCardIsReadSavedAndShown() {
        nfcOn(true)
        CardIsoDep.answers = card
        val page = openCardPage()
        assertEquals("暂无公交卡，请添加", cardText(page))
        Screen.tapRow(page.window.decorView, "添加公交卡")
        // The tap only records the start request, so the test builds NfcReadActivity itself from
        // that intent.
        val readIntent = shadowOf(page).nextStartedActivity
        assertEquals(NfcReadActivity::class.java.name, readIntent.component!!.className)
        val reader = Robolectric.buildActivity(NfcReadActivity::class.java, readIntent).setup()
        assertNotNull(shadowOf(NfcAdapter.getDefaultAdapter(app)).intent) // foreground dispatch on
        // Delivered the way foreground dispatch delivers a tag; with the full card map every
        // command gets an answer.
        reader.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag()))
        pump()
        assertEquals("已保存公交卡信息", ShadowToast.getTextOfLatestToast())
        assertTrue(reader.get().isFinishing)
        // Foreground dispatch must be switched off on pause; the shadow records which activity
        // asked for that.
        reader.pause()
        assertEquals(reader.get(), shadowOf(NfcAdapter.getDefaultAdapter(app)).disabledActivity)
        // The card page was never rebuilt, so the saved card must reach it while it stays open.
        assertEquals("卡号 31040000123456789012\n余额 12.34元\n乘车次数 3", cardText(page))
    }

    @Test
    fun noNfcOrNfcOffClosesWithTheToast() {
        nfcOn(false)
        // With NFC off, the activity finishes during setup and never turns on foreground dispatch,
        // so the adapter's intent stays null.
        val off = Robolectric.buildActivity(NfcReadActivity::class.java).setup().get()
        assertTrue(ShadowToast.showedToast("请先在手机设置中打开NFC设置"))
        assertTrue(off.isFinishing)
        assertNull(shadowOf(NfcAdapter.getDefaultAdapter(app)).intent)

        // With no hardware both toasts are shown; the NFC-switch one comes last, which is why it
        // is the latest.
        ShadowNfcAdapter.setNfcHardwareExists(false)
        val none = Robolectric.buildActivity(NfcReadActivity::class.java).setup().get()
        assertTrue(ShadowToast.showedToast("您的手机不支持NFC"))
        assertEquals("请检查nfc开关是否开启", ShadowToast.getTextOfLatestToast())
        assertTrue(none.isFinishing)
    }

    @Test
    fun refusedReadsKeepTheScreenAndDeleteClearsTheCard() {
        nfcOn(true)
        val page = openCardPage()
        Screen.tapRow(page.window.decorView, "删除公交卡")
        assertEquals("您还未添加公交卡", ShadowToast.getTextOfLatestToast())

        // A card that will not give its balance: nothing saved, the screen stays for another try.
        CardIsoDep.answers = card - "805C000204"
        // Built without an intent here, unlike the first test, which followed the card page's tap.
        val reader = Robolectric.buildActivity(NfcReadActivity::class.java).setup()
        reader.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag()))
        pump()
        assertEquals("读取nfc失败，请退出后重试", ShadowToast.getTextOfLatestToast())
        // The reader stays open, so the same controller takes the next tag below.
        assertFalse(reader.get().isFinishing)
        assertEquals("暂无公交卡，请添加", cardText(page))

        // A card without the 交通联合 application is selected by its file 1001.
        CardIsoDep.answers = card - "00A4040008A000000632010105" + ("00A40000021001" to "9000")
        reader.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag()))
        pump()
        // Only the number line is checked after the read through file 1001.
        assertTrue(cardText(page).startsWith("卡号 31040000123456789012"))

        Screen.tapRow(page.window.decorView, "删除公交卡")
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals("暂无公交卡，请添加", cardText(page))
    }
}
