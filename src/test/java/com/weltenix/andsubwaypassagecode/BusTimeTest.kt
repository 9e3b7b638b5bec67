/*
 * Opens BusTimeActivity in two ways: from BusLineActivity's "时刻表" button, or directly with a
 * "line" extra. The tests check that the timetable lists every departure in time order. They also
 * check that an empty answer toasts "暂无路线信息" and closes. Failures retry and then show the busy
 * toast, with the same delayed close as the line screen.
 */
package com.weltenix.andsubwaypassagecode

import android.content.Intent
import android.os.Looper
import com.weltenix.andsubwaypassagecode.BusTestKit.BEIJING
import com.weltenix.andsubwaypassagecode.BusTestKit.city
import com.weltenix.andsubwaypassagecode.BusTestKit.texts
import com.weltenix.andsubwaypassagecode.BusTestKit.viewWithText
import com.weltenix.andsubwaypassagecode.BusTestKit.waitUntil
import com.weltenix.andsubwaypassagecode.ui.activity.BusLineActivity
import com.weltenix.andsubwaypassagecode.ui.activity.BusTimeActivity
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BusTimeTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = BusTestKit.startServer()
        @AfterClass @JvmStatic fun down() = BusTestKit.stopServer()
    }

    /**
     * Builds the intent with only the "line" extra and takes the activity through resume.
     */
    private fun open(line: String): BusTimeActivity = Robolectric.buildActivity(BusTimeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BusTimeActivity::class.java).putExtra("line", line)).setup().get()

    @Test
    fun theLineScreensTimetableShowsTheTimesInOrder() {
        city(BEIJING)
        val line = Robolectric.buildActivity(BusLineActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BusLineActivity::class.java)
                .putExtra("station", "南湖").putExtra("line", "2路")).setup().get()
        viewWithText(line.getBinding().root, "时刻表")!!.performClick()
        // The timetable button starts BusTimeActivity, and that same intent is fed to the
        // timetable screen below.
        val intent = shadowOf(line).nextStartedActivity
        assertEquals(BusTimeActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(BusTimeActivity::class.java, intent).setup().get()
        val rv = screen.getBinding().rvTime
        waitUntil("the times") { rv.childCount > 0 }
        // 2路: every 10 minutes from 06:00 to 22:00.
        assertTrue(texts(screen.getBinding().root).containsAll(listOf("2路", "06:00～22:00")))
        assertEquals(listOf("06:00", "06:10", "06:20"), (0 until 3).map { texts(rv.getChildAt(it))[0] })
        val all = (rv.adapter as BaseRecyclerViewAdapter).itemList
        // From 06:00 to 22:00 is 16 hours, or 96 ten-minute steps. Counting both ends gives 97
        // departures.
        assertEquals(97, all.size)
        // The times are zero-padded "HH:mm" strings, so sorting them as strings gives time order.
        assertEquals(all.sortedBy { it as String }, all)
    }

    @Test
    fun anEmptyAnswerSaysSoAndCloses() {
        city(BEIJING)
        // A suspended line has no departures.
        val screen = open("18路(停运)")
        // An empty departure list ends by finishing the screen. Only then is the latest toast
        // checked.
        waitUntil("the empty state") { screen.isFinishing }
        assertEquals("暂无路线信息", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failuresRetryThenEndLikeTheLineScreen() {
        // An empty line extra is refused during setup, with no request made.
        assertTrue(open("").isFinishing)
        assertEquals("未获取到公交路线", ShadowToast.getTextOfLatestToast())

        city(BEIJING)
        val started = android.os.SystemClock.uptimeMillis()
        // The server knows no 99路.
        val screen = open("99路")
        waitUntil("the busy toast") { ShadowToast.getTextOfLatestToast() == "当前网络繁忙，请稍后再试" }
        // Three attempts 1 s apart take at least 2000 ms of looper time, as on the line screen.
        assertTrue(android.os.SystemClock.uptimeMillis() - started >= 2000)
        assertFalse(screen.isFinishing)
        // The screen finishes only after a further delay once the busy toast is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(screen.isFinishing)
    }
}
