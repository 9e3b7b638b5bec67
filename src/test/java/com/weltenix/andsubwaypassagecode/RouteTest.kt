/*
 * Route-planning tests that agree to the privacy policy and set the current city before each test,
 * then start MainActivity, tap tvRoute and open the FragmentContainerActivity that hosts
 * LineFragment. pick taps a field, builds SearchLocationActivity, types a keyword, taps 搜索, reads
 * the tips, and hands the chosen tip back to the host with receiveResult, since Robolectric does
 * not deliver results between activities by itself. routes then taps 查询 and opens the result list,
 * from which the detail screen is followed. The helpers here look at hidden views too and also
 * match hints, unlike those in Screen.
 */
package com.weltenix.andsubwaypassagecode

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.welsalia.common.common.PrivacyPolicyUtil
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.model.SearchLocation
import com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultDetailActivity
import com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultListActivity
import com.weltenix.andsubwaypassagecode.ui.activity.MainActivity
import com.weltenix.andsubwaypassagecode.ui.activity.SearchLocationActivity
import com.weltenix.andsubwaypassagecode.ui.adapter.LineSearchAdapter
import com.weltenix.andsubwaypassagecode.ui.fragment.LineFragment
import com.weltenix.andsubwaypassagecode.viewmodel.LineViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Route planning: 首页 → 路线规划 (LineFragment) → SearchLocationActivity → result list → detail. */
@RunWith(RobolectricTestRunner::class)
class RouteTest {
    /**
     * Advances the paused main looper's clock by 3 s, running the tasks posted or due within that
     * time.
     */
    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /**
     * Collects the text of every TextView, shown or not, depth first in child order.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Also matches a hint, so a field that is still empty can be found by the hint it shows.
     */
    private fun byText(v: View, text: String): View? =
        views(v).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text || it.hint?.toString() == text }

    /** The rows a list shows, each as its texts. */
    private fun rows(rv: RecyclerView): List<List<String>> {
        // childCount counts only the rows that are laid out, so a 20000 px tall exact layout gives
        // room for every row before they are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // Checks the intent targets the expected activity before building it, so a wrong screen
        // fails here rather than later.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { pump() }
    }

    @Before
    fun beijing() {
        // Consent is given first so MainActivity starts without the consent step.
        PrivacyPolicyUtil.agree(RuntimeEnvironment.getApplication())
        // The city is set before LineFragment exists, so its 我的位置 start is taken from this point.
        MyApplication.appViewModel.currentCity.value = City("73", "北京市", LatLonPoint(39.909, 116.382)) // at 东门
    }

    /** 首页's 路线规划 opens LineFragment, whose start is 我的位置 at the current city's point. */
    private fun lineFragment(): Pair<FragmentActivity, LineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { pump() }
        main.findViewById<View>(R.id.tvRoute).performClick()
        // single() fails if the container holds no LineFragment or more than one.
        val host = open(shadowOf(main).nextStartedActivity, com.welsalia.base.util.FragmentContainerActivity::class.java)
        return host to host.supportFragmentManager.fragments.filterIsInstance<LineFragment>().single()
    }

    /** Taps [field] of LineFragment, types [keyword] in SearchLocationActivity, taps the tip [pick]; the tips shown. */
    private fun pick(host: Activity, field: String, keyword: String, pick: String?): List<List<String>> {
        byText(host.window.decorView, field)!!.performClick()
        // The started intent is kept: its type extra is compared with the result, and it is passed
        // back with that result.
        val started = shadowOf(host).nextStartedActivity
        val screen = open(started, SearchLocationActivity::class.java)
        // The search screen must hold exactly one EditText, or single() throws.
        views(screen.window.decorView).filterIsInstance<EditText>().single().setText(keyword)
        byText(screen.window.decorView, "搜索")!!.performClick()
        pump()
        val rv = screen.findViewById<RecyclerView>(R.id.bottom_layout)
        val tips = rows(rv)
        if (pick != null) {
            // indexOfFirst gives -1 when no tip contains pick; getChildAt(-1) then returns null
            // and the tap throws.
            rv.getChildAt(tips.indexOfFirst { pick in it }).performClick()
            assertTrue(screen.isFinishing)
            // The two defaults differ, so a result without the type extra cannot match by chance.
            assertEquals(started.getIntExtra("type", 0), shadowOf(screen).resultIntent.getIntExtra("type", -1))
            // Hands the result to the host as the system would when the search screen closes, then
            // pumps so the view model updates.
            shadowOf(host).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            pump()
        }
        return tips
    }

    @Test
    fun tipsWithinTheCityFillTheEnd() {
        val (host, line) = lineFragment()
        // viewModel is cast to read the start and end LiveData.
        val vm = line.viewModel as LineViewModel
        assertEquals("我的位置", vm.startLocation.value!!.addrStr)
        val tips = pick(host, "终点", "广场", "天安门广场")
        // 北京's 天安门广场 and the stop 人民广场; 上海's 人民广场 place is outside the city limit.
        assertTrue(tips.isNotEmpty() && tips.all { it.joinToString().contains("广场") })
        assertTrue(tips.none { it.joinToString().contains("上海") })
        assertEquals("天安门广场", vm.endLocation.value!!.addrStr)
        assertTrue(texts(line.requireView()).containsAll(listOf("我的位置", "天安门广场")))
    }

    /** From 我的位置 (东门) to the tip [tip] in 北京: 查询 opens the result list. */
    private fun routes(keyword: String, tip: String): LineSearchResultListActivity {
        // The fragment is not needed; the end goes through the host's search, and the start stays
        // at 我的位置.
        val (host, _) = lineFragment()
        pick(host, "终点", keyword, tip)
        byText(host.window.decorView, "查询")!!.performClick()
        return open(shadowOf(host).nextStartedActivity, LineSearchResultListActivity::class.java)
    }

    @Test
    fun startAndEndGiveBusRoutes() {
        // Each row is trimmed item by item, since the texts may hold padding.
        val shown = rows(routes("市政府", "市政府(公交站)").findViewById(R.id.rv_line_search))
        // Only 1路 runs from 东门 to 市政府: 2.56 km at 20 km/h, no walking.
        assertEquals(listOf(listOf("8分钟", "0米", "1路")), shown.map { row -> row.map { it.trim() } })
    }

    @Test
    fun aWalkingOnlyPathShowsNoLine() {
        val rv = routes("市政府", "市政府(公交站)").findViewById<RecyclerView>(R.id.rv_line_search)
        // The adapter must hold exactly one item, and it must be a BusPath, or single() or the
        // cast throws.
        val path = (rv.adapter as LineSearchAdapter).itemList.single() as BusPath
        // Its steps without the bus: only the walk is left.
        path.steps.forEach { it.busLines = ArrayList() }
        rv.adapter!!.notifyDataSetChanged()
        assertEquals(listOf("8分钟", "0米", ""), rows(rv).single().map { it.trim() })
    }

    @Test
    fun routeDetailListsItsStepsFromStartToEnd() {
        val list = routes("天安门", "天安门广场")
        // rows is called only for its layout, so that child 0 exists before it is clicked.
        val rv = list.findViewById<RecyclerView>(R.id.rv_line_search).also { rows(it) }
        rv.getChildAt(0).performClick()
        val detail = open(shadowOf(list).nextStartedActivity, LineSearchResultDetailActivity::class.java)
        val steps = rows(detail.findViewById(R.id.rv_line_detail)).map { it.joinToString(" ") }
        // Ride from 东门 (the start is at the stop: no walk), then walk from the stop to 天安门广场.
        assertEquals("出发", steps.first().trim())
        // The steps list is the failure message, so a mismatch shows every step.
        assertTrue("$steps", steps[1].matches(Regex("\\d+路\\(.*\\) \\d+站")))
        assertTrue("$steps", steps[2].matches(Regex("步行\\d+米.*")))
        // After the ride and the walk, only the 到达终点 row may be left.
        assertEquals(listOf("到达终点"), steps.drop(3).map { it.trim() })
    }

    @Test
    fun nothingToSearchOrNoRouteIsSaid() {
        val (host, line) = lineFragment()
        val vm = line.viewModel as LineViewModel
        // No end yet: swap and 查询 do nothing.
        (byText(host.window.decorView, "⇅ 交换")!!.parent as View).performClick()
        // With no end chosen, 查询 must start no activity, which the null nextStartedActivity below
        // checks.
        byText(host.window.decorView, "查询")!!.performClick()
        assertEquals("我的位置", vm.startLocation.value!!.addrStr)
        assertNull(shadowOf(host).nextStartedActivity)
        // An empty keyword is refused; no tip is shown.
        assertEquals(emptyList<List<String>>(), pick(host, "终点", "", null))
        assertEquals("请输入位置关键字后搜索", ShadowToast.getTextOfLatestToast())
        assertNull(vm.endLocation.value)

        // An end no bus line reaches: the list says so.
        val far = SearchLocation(39.99, 116.30, "远处", "")
        // Opened with the extras directly instead of through 查询, to pass an end that no pick could
        // give.
        val list = open(Intent(host, LineSearchResultListActivity::class.java)
            .putExtra("startLocation", vm.startLocation.value).putExtra("endLocation", far), LineSearchResultListActivity::class.java)
        assertEquals("未获取到路线", ShadowToast.getTextOfLatestToast())
        assertEquals(0, list.findViewById<RecyclerView>(R.id.rv_line_search).adapter!!.itemCount)
    }

    @Test
    fun swapExchangesStartAndEnd() {
        val (host, line) = lineFragment()
        val vm = line.viewModel as LineViewModel
        pick(host, "终点", "天安门", "天安门广场")
        (byText(host.window.decorView, "⇅ 交换")!!.parent as View).performClick()
        pump()
        // Compared as one pair, so a failed swap reports both fields at once.
        assertEquals("天安门广场" to "我的位置", vm.startLocation.value!!.addrStr to vm.endLocation.value!!.addrStr)
        // A later city change does not overwrite a start the user set.
        MyApplication.appViewModel.currentCity.value = City("73", "北京市", LatLonPoint(39.9, 116.4))
        pump()
        assertEquals("天安门广场", vm.startLocation.value!!.addrStr)
    }
}
