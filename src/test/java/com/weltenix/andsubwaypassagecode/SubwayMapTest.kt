/*
 * Robolectric tests open the subway map from the main screen and check what reaches its WebView.
 * Before each test, a local server is started, its base URL is exposed through the "app.server"
 * system property, and the privacy policy is agreed for the application. map() sets the app's
 * current city, clicks the main screen's subway entry and builds the activity from the recorded
 * intent. Because Robolectric's WebView loads nothing, map() fires the page-finished callback
 * itself, so the injected script can be read back from the WebView shadow. The tests cover the
 * loaded URL, a city chosen in the picker, start and end sent through the page's bridge, and the
 * fallbacks for an unsupported city and a missing server.
 */
package com.weltenix.andsubwaypassagecode

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.common.PrivacyPolicyUtil
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.ui.activity.MainActivity
import com.weltenix.andsubwaypassagecode.ui.activity.SubwayCitySelectActivity
import com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer
import java.net.URL
import java.time.Duration

/** The subway map (首页 → 地铁图) over the local server's page, and its city picker. */
@RunWith(RobolectricTestRunner::class)
class SubwayMapTest {
    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = LocalServer.start(0)
        // The app's page URL comes from this property. The last test clears it and expects the
        // built-in default host instead.
        System.setProperty("app.server", server.baseUrl())
        PrivacyPolicyUtil.agree(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        // The property is cleared so that a later test never points at this test's stopped server.
        System.clearProperty("app.server")
        server.stop()
    }

    /**
     * idleFor moves the main looper's clock on by 3 s and runs everything that falls due, delayed
     * posts included.
     */
    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /** Opens the map from 首页 with [city] current; the page has loaded. */
    private fun map(city: City): Pair<SubwayMapActivity, WebView> {
        // The city is set before MainActivity is built, so the map opens with it as the current
        // city.
        MyApplication.appViewModel.currentCity.value = city
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { pump() }
        main.findViewById<View>(R.id.tvSubway).performClick()
        // Robolectric only records the started intent and launches nothing, so the next activity
        // is built from that intent by hand.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SubwayMapActivity::class.java.name, intent.component!!.className)
        val map = Robolectric.buildActivity(SubwayMapActivity::class.java, intent).setup().get().also { pump() }
        val web = map.findViewById<WebView>(R.id.map_web)
        // Robolectric's WebView loads nothing: the page's end comes from here.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        // This runs what onPageFinished posted, such as the initSubway call checked by the tests.
        pump()
        return map to web
    }

    /**
     * The shadow keeps only the newest evaluated script, so each assertion sees what was sent
     * last.
     */
    private fun lastScript(web: WebView) = shadowOf(web).lastEvaluatedJavascript

    @Test
    fun mapLoadsTheServedPageForTheCurrentCity() {
        val (_, web) = map(City("77", "上海市"))
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(server.baseUrl() + "share/rail/index.html", url)
        assertTrue(URL(url).readText().contains("function initSubway(city)"))
        // The script gets the city name without its trailing 市: "上海市" becomes "上海".
        assertEquals("javascript:initSubway(\"上海\")", lastScript(web))
    }

    @Test
    fun cityPickedInThePickerReachesThePage() {
        val (map, web) = map(City("77", "上海市"))
        (byText(map.window.decorView, "上海市")!!.parent as View).performClick() // the top bar
        val pickIntent = shadowOf(map).nextStartedActivity
        val picker = Robolectric.buildActivity(SubwayCitySelectActivity::class.java, pickIntent).setup().get().also { pump() }
        val rv = picker.findViewById<RecyclerView>(R.id.rvCity)
        // Nothing is laid out on its own under Robolectric. Measuring the list exactly 1080 x
        // 20000 px makes every row a child at once, so the single{} lookup below can find 广州市.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        assertEquals(11, rv.adapter!!.itemCount) // every city of assets/subwayCity.json
        val guangzhou = (0 until rv.childCount).map { rv.getChildAt(it) }.single { byText(it, "广州市") != null }
        guangzhou.performClick()
        assertTrue(picker.isFinishing)
        // Robolectric does not route the picker's result back, so its result code and intent are
        // handed to the map directly.
        shadowOf(map).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        pump()
        assertEquals("javascript:initSubway(\"广州\")", lastScript(web))
        // The view model keeps the full name with 市, while the script gets the shortened one.
        assertEquals("广州市", map.viewModel.cityName.value)
    }

    @Test
    fun startAndEndFromThePageAreSentBackTogether() {
        val (_, web) = map(City("73", "北京市"))
        // This is the object registered under "subwayMap" for the page. The test calls it
        // directly, as the page's JavaScript would.
        val bridge = shadowOf(web).getJavascriptInterface("subwayMap") as SubwayMapActivity.WebEventBridge
        bridge.androidSetStart("西直门")
        pump()
        assertEquals("javascript:initSubway(\"北京\")", lastScript(web)) // one end only: nothing sent
        bridge.androidSetEnd(" ") // blank: ignored
        pump()
        assertEquals("javascript:initSubway(\"北京\")", lastScript(web))
        bridge.androidSetEnd("国贸")
        pump()
        // Once both ends are set, setDrct gets the start first and the end second.
        assertEquals("javascript:setDrct(\"西直门\",\"国贸\")", lastScript(web))
    }

    @Test
    fun cityWithoutSubwayFallsBackToBeijingAndDefaultUrlWithoutServer() {
        // 合肥市 gets the map of 北京.
        val (_, web) = map(City("88", "合肥市"))
        assertEquals("javascript:initSubway(\"北京\")", lastScript(web))
        // The server keeps running, but without the property the next map loads the default URL.
        System.clearProperty("app.server")
        val (_, web2) = map(City("77", "上海市"))
        assertEquals("http://rail-map.example:36667/share/rail/index.html", shadowOf(web2).lastLoadedUrl)
    }

    /**
     * This returns the first TextView, parent before child, whose text equals the given string
     * exactly, or null if none does.
     */
    private fun byText(v: View, text: String): TextView? =
        all(v).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
