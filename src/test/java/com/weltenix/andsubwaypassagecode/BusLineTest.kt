/*
 * Opens BusLineActivity with "station" and "line" extras against the local server, which starts
 * once per class. The tests check the stop list, the marked stop, the map's polyline, texts and
 * markers, and the nearest-buses list. They also cover direction swapping, retries ending in a
 * delayed close, observer cleanup and line history. Answers arrive off the main thread, so every
 * check first waits with BusTestKit.waitUntil, which pumps the main looper. One test calls
 * handleBusPosition directly on a BusLineViewModel to check which buses are kept.
 */
package com.weltenix.andsubwaypassagecode

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.dranoren.mindmappingfree.database.table.BusLineHistory
import com.weltenix.andsubwaypassagecode.BusTestKit.BEIJING
import com.weltenix.andsubwaypassagecode.BusTestKit.city
import com.weltenix.andsubwaypassagecode.BusTestKit.texts
import com.weltenix.andsubwaypassagecode.BusTestKit.waitUntil
import com.weltenix.andsubwaypassagecode.database.RoomManager
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.model.BusPosition
import com.weltenix.andsubwaypassagecode.model.BusesRes
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.model.Lineinfo
import com.weltenix.andsubwaypassagecode.model.Station
import com.weltenix.andsubwaypassagecode.ui.activity.BusLineActivity
import com.weltenix.andsubwaypassagecode.viewmodel.BusLineViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.handleBusPosition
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
class BusLineTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = BusTestKit.startServer()
        /**
         * stopServer also clears "stub.now", so the clock set by the first test does not reach
         * other classes.
         */
        @AfterClass @JvmStatic fun down() = BusTestKit.stopServer()
    }

    private fun open(station: String, line: String): BusLineActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BusLineActivity::class.java)
            .putExtra("station", station).putExtra("line", line)
        return Robolectric.buildActivity(BusLineActivity::class.java, intent).setup().get()
    }

    /**
     * Returns only the rows the RecyclerView has attached as children, not every item in its
     * adapter.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    @Test
    fun lineShowsItsStopsTheMapAndTheBusesComing() {
        // 07:55: 1路's 07:46 bus has just left 会展中心, the 07:54 one has left 东门.
        System.setProperty("stub.now", "07:55")
        city(BEIJING)
        val screen = open("会展中心", "1路")
        val b = screen.getBinding()
        // Waits for both lists together: all six stops, and at least one row of coming buses.
        waitUntil("the line") { b.rvLineStation.childCount == 6 && b.rvNearest.childCount > 0 }

        val stops = listOf("东门", "西门", "南湖", "北湖", "会展中心", "市政府")
        assertEquals(stops, rows(b.rvLineStation).map { texts(it)[0] })
        // A row counts as marked when its first ImageView is visible. Only the row of the station
        // passed in should be marked.
        val marked = rows(b.rvLineStation).filter { BusTestKit.find(it, ImageView::class.java)!!.visibility == View.VISIBLE }
        assertEquals(listOf("会展中心"), marked.map { texts(it)[0] })
        assertTrue(texts(b.root).containsAll(listOf("1路", "东门 → 市政府", "首班 05:30  末班 23:00  票价 2元")))

        val map = b.mapView.map
        assertEquals(1, map.polylines.size)
        // The polyline has one point per stop and begins at the first stop, 东门, at (39.909,
        // 116.382).
        assertEquals(LatLng(39.909, 116.382), map.polylines[0].points.first())
        assertEquals(6, map.polylines[0].points.size)
        // The map's text labels name the stops in the same order as the list.
        assertEquals(stops, map.texts.map { it.text })
        assertEquals(6, map.markers.size)

        // Only the bus before the user's stop, 4 stops away, 3 to 5 minutes a stop.
        val bus = rows(b.rvNearest).map { texts(it) }.single()
        assertEquals(listOf("东门", "4站"), bus.take(2))
        // The third text looks like "16分钟". At 4 stops, 3 to 5 minutes each gives 4×3 = 12 up to
        // 4×5 = 20 minutes.
        assertTrue(bus[2], bus[2].removeSuffix("分钟").toInt() in 12..20)
    }

    @Test
    fun theTwoNearestBusesAreShownWhateverOrderTheyArrive() {
        val vm = BusLineViewModel(RuntimeEnvironment.getApplication())
        vm.stationName = "会展中心"
        vm.lineNumber = "1"
        val stops = listOf("东门", "西门", "南湖", "北湖", "会展中心", "市政府").map { Station(it, null) }
        // Buses are given at 0, 1 and 3, which the expected result maps to 东门, 西门 and 北湖.
        val buses = listOf(0, 1, 3).map { BusesRes("39.909", "116.4", 300, it) }
        vm.handleBusPosition(BusPosition(Lineinfo("1路", "05:30", "23:00", "东门", "市政府", "2元", "730011"), stops, buses))
        // The user is at 会展中心, index 4. The two closest buses are kept nearest first: 北湖 (1 stop
        // away), then 西门 (3 stops away). 东门 is dropped.
        assertEquals(listOf("北湖", "西门"), vm.nearestBuses.value!!.map { it.station })
    }

    @Test
    fun aClosedLineScreenLeavesNoAdObserverBehind() {
        city(BEIJING)
        val intent = Intent(RuntimeEnvironment.getApplication(), BusLineActivity::class.java)
            .putExtra("station", "会展中心").putExtra("line", "1路")
        val screen = Robolectric.buildActivity(BusLineActivity::class.java, intent).setup()
        waitUntil("the line") { screen.get().getBinding().rvLineStation.childCount > 0 }
        // The activity goes through pause, stop and destroy. The app-wide hasCommented LiveData
        // must then hold no observer, or it would keep the destroyed screen reachable.
        screen.pause().stop().destroy()
        assertFalse(MyApplication.appViewModel.hasCommented.hasObservers())
    }

    @Test
    fun theDirectionFromTheStopPassedOpensAndSwapsBothWays() {
        city(BEIJING)
        val b = open("软件园", "10路").getBinding()
        // A direction counts as shown once its terminal text appears and its seven stops are
        // listed, starting with the expected first stop.
        fun shows(terminals: String, first: String) = waitUntil(terminals) {
            terminals in texts(b.root) && b.rvLineStation.childCount == 7 && texts(rows(b.rvLineStation)[0])[0] == first
        }
        shows("软件园 → 百货大楼", "软件园")
        BusTestKit.viewWithText(b.root, "换向")!!.performClick()
        shows("百货大楼 → 软件园", "百货大楼")
        // After the swap, the map draws the reversed line, so its first point is the other
        // terminal's stop.
        assertEquals(LatLng(39.8982, 116.412), b.mapView.map.polylines.single().points.first())
        BusTestKit.viewWithText(b.root, "换向")!!.performClick()
        shows("软件园 → 百货大楼", "软件园")
    }

    @Test
    fun failuresRetryThenTheBusyToastAndTheScreenCloses() {
        // An empty extra is refused at once.
        assertTrue(open("", "1路").isFinishing)
        assertEquals("未获取到站点信息", ShadowToast.getTextOfLatestToast())
        assertTrue(open("东门", "").isFinishing)
        assertEquals("未获取到公交路线", ShadowToast.getTextOfLatestToast())

        // The server knows no city 999: every attempt fails.
        city(City("999", "无公交市", LatLonPoint(30.0, 120.0)))
        // Robolectric's uptime clock moves only as the main looper is idled, so this measures
        // looper time, not wall time.
        val started = android.os.SystemClock.uptimeMillis()
        val screen = open("东门", "1路")
        waitUntil("the busy toast") { ShadowToast.getTextOfLatestToast() == "当前网络繁忙，请稍后再试" }
        // Three attempts, 1 s apart.
        assertTrue(android.os.SystemClock.uptimeMillis() - started >= 2000)
        // The busy toast comes before the close: the screen is still open here and finishes only
        // after another 3 s of looper time.
        assertFalse(screen.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun historyGetsOneRowPerLineAndCity() {
        city(BEIJING)
        // 1路 is opened twice in city 73, so a second row for it would show up as a duplicate.
        for (line in listOf("1路", "2路", "1路")) {
            val b = open("南湖", line).getBinding()
            waitUntil("$line's stops") { b.rvLineStation.childCount > 0 }
        }
        city(City("85", "广州市", LatLonPoint(23.13, 113.26)))
        open("南湖", "1路").getBinding().let { b -> waitUntil("广州 1路") { b.rvLineStation.childCount > 0 } }

        // Observes the DAO's LiveData for one city and waits for its first emission, then returns
        // that snapshot.
        fun history(cityId: String): List<BusLineHistory> {
            var rows: List<BusLineHistory>? = null
            RoomManager.provideBusLineHistoryDao().observeByCityId(cityId).observeForever { rows = it }
            waitUntil("history of $cityId") { rows != null }
            return rows!!
        }
        // History is written asynchronously, so this waits until city 85 has a row before any
        // counts are read.
        waitUntil("the writes") { history("85").isNotEmpty() }
        val beijing = history("73").map { it.lineName }
        // Opening 1路 twice in 北京 leaves a single row for it, and the same line name in 广州 gets its
        // own row.
        assertEquals(1, beijing.count { it == "1路" })
        assertEquals(1, beijing.count { it == "2路" })
        assertEquals(1, history("85").count { it.lineName == "1路" })
    }
}
