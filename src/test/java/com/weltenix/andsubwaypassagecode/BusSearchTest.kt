/*
 * Types a keyword into BusSearchActivity's EditText and taps "搜索". The tests check the local
 * server's matching lines, in adapter order, and that tapping a result starts a BusLineActivity
 * that accepts its extras. They also check the busy toast for a city the server rejects, and that
 * history lists only the current city's rows, newest first.
 */
package com.weltenix.andsubwaypassagecode

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dranoren.mindmappingfree.database.table.BusLineHistory
import com.weltenix.andsubwaypassagecode.BusTestKit.BEIJING
import com.weltenix.andsubwaypassagecode.BusTestKit.city
import com.weltenix.andsubwaypassagecode.BusTestKit.texts
import com.weltenix.andsubwaypassagecode.BusTestKit.viewWithText
import com.weltenix.andsubwaypassagecode.BusTestKit.waitUntil
import com.weltenix.andsubwaypassagecode.database.RoomManager
import com.weltenix.andsubwaypassagecode.databinding.ActivityBusSearchBinding
import com.weltenix.andsubwaypassagecode.model.BusLine
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter
import com.weltenix.andsubwaypassagecode.ui.activity.BusLineActivity
import com.weltenix.andsubwaypassagecode.ui.activity.BusSearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BusSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = BusTestKit.startServer()
        @AfterClass @JvmStatic fun down() = BusTestKit.stopServer()
    }

    /**
     * The activity is set up first so the EditText and the "搜索" button exist before text is
     * entered. Both the activity and its binding are returned for the checks.
     */
    private fun search(keyword: String): Pair<BusSearchActivity, ActivityBusSearchBinding> {
        val screen = Robolectric.buildActivity(BusSearchActivity::class.java).setup().get()
        val binding = screen.getBinding()
        BusTestKit.find(binding.root, EditText::class.java)!!.setText(keyword)
        viewWithText(binding.root, "搜索")!!.performClick()
        return screen to binding
    }

    /**
     * Reads the texts of the rows the RecyclerView has attached, one list per row.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { texts(rv.getChildAt(it)) }

    @Test
    fun keywordShowsTheServersLinesAndOpensOne() {
        city(BEIJING)
        val (screen, binding) = search("1")
        // "正在搜索" is already the latest toast right after the tap, before any answer has been
        // pumped.
        assertEquals("正在搜索", ShadowToast.getTextOfLatestToast())
        waitUntil("results") { binding.rvSearch.childCount > 0 }
        // 北京's lines whose name holds "1": 1路, 10路, 18路(停运), each direction.
        val found = (binding.rvSearch.adapter as BaseRecyclerViewAdapter).itemList.map { (it as BusLine).bus_staname }
        assertEquals(listOf("1路", "1路", "10路", "10路", "18路(停运)", "18路(停运)"), found)
        // Each direction of a line is its own item. The second text names the direction's far
        // terminal, so 1路 is listed toward 市政府 and then toward 东门.
        assertEquals(listOf(listOf("1路", "开往市政府"), listOf("1路", "开往东门")), rows(binding.rvSearch).take(2))

        binding.rvSearch.getChildAt(0).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(BusLineActivity::class.java.name, opened.component!!.className)
        assertEquals("1路", opened.getStringExtra("line"))
        // The station passed on is 东门, the first stop of the direction that runs toward 市政府.
        assertEquals("东门", opened.getStringExtra("station"))
        // The line screen takes it: it stays open and shows the line.
        val line = Robolectric.buildActivity(BusLineActivity::class.java, opened).setup().get()
        waitUntil("the line's stops") { line.getBinding().rvLineStation.childCount > 0 }
        assertEquals(false, line.isFinishing)
    }

    @Test
    fun anErrorAnswerShowsTheBusyToast() {
        // City 999 has no coordinates and is unknown to the server, which answers with an error.
        city(City("999", "无公交市"))
        search("1")
        waitUntil("the busy toast") { ShadowToast.getTextOfLatestToast() == "当前网络繁忙，请稍后再试" }
    }

    @Test
    fun historyShowsTheCurrentCitysRowsNewestFirst() {
        val dao = RoomManager.provideBusLineHistoryDao()
        // Rows are inserted through the DAO and finished before the screen opens. Two of them are
        // for city 80, with 10路 inserted last, and one is for city 85.
        runBlocking {
            dao.insert(BusLineHistory("80", "2路", "人民广场"))
            dao.insert(BusLineHistory("85", "5路", "天河"))
            dao.insert(BusLineHistory("80", "10路", "外滩"))
        }
        city(City("80", "上海市"))
        val binding = Robolectric.buildActivity(BusSearchActivity::class.java).setup().get().getBinding()
        waitUntil("history") { binding.rvHistory.childCount > 0 }
        // The city 85 row is left out, and 10路, the later insert, comes first.
        assertEquals(listOf("10路", "2路"), rows(binding.rvHistory).map { it[0] })
    }
}
