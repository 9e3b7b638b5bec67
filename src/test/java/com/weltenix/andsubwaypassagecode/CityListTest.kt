/*
 * Opens CityListActivity from 首页's city button using the Home helpers. The tests check the keyword
 * filter and that picking a hot city finishes the list and changes 首页's stops. They also check
 * "定位": a fix inside a served city selects that city. A fix outside every city, or no fix at all,
 * leaves the current city as it was. RecyclerViews are laid out by hand before their rows are
 * read, so the lists hold rows for many items.
 */
package com.weltenix.andsubwaypassagecode

import android.location.LocationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.ui.activity.CityListActivity
import com.weltenix.andsubwaypassagecode.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CityListTest {
    /** Taps 首页's city button and opens the screen it starts. */
    private fun open(main: MainActivity, button: String = "选择城市"): CityListActivity {
        Home.tap(Home.byText(Home.fragment(main).binding.root, button)!!)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CityListActivity::class.java.name, intent.component!!.className)
        // The tap only records the intent, so the list screen is built from it here and the looper
        // is pumped.
        return Robolectric.buildActivity(CityListActivity::class.java, intent).setup().get().also { Home.pump() }
    }

    private fun rows(list: CityListActivity, id: Int): List<View> {
        val rv = list.findViewById<RecyclerView>(id)
        // A 5000×20000 box lets the list lay out rows for many more cities than a phone screen
        // would hold. Without a layout, childCount would stay at 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 5000, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Each city row shows exactly one visible text, and single() fails otherwise.
     */
    private fun names(list: CityListActivity, id: Int = R.id.rvCity) = rows(list, id).map { Home.texts(it).single() }

    private fun tap(list: CityListActivity, text: String) {
        Home.tap(Home.byText(list.window.decorView, text)!!)
    }

    @Test
    fun keywordKeepsOnlyMatchingCities() {
        val list = open(Home.start())
        val all = names(list)
        // The hot list starts 北京市, 上海市, 广州市, so index 1 of that list, used below, is 上海市.
        assertEquals(listOf("北京市", "上海市", "广州市"), names(list, R.id.rvHotCity).take(3))
        assertTrue(all.size > 20 && all.first() == "北京市")

        val box = Home.views(list.window.decorView).filterIsInstance<EditText>().first()
        box.setText("州")
        tap(list, "搜索")
        // "州" keeps four cities, in the same order as the full list.
        assertEquals(listOf("广州市", "杭州市", "苏州市", "郑州市"), names(list))

        // An empty keyword asks for one and brings the whole list back.
        box.setText("")
        tap(list, "搜索")
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())
        assertEquals(all, names(list))
    }

    @Test
    fun pickedCityBecomesCurrentAndHomeStopsChange() {
        val main = Home.start()
        // The city comes with a point, so 首页 can search its stops without geocoding once the
        // looper is pumped.
        MyApplication.appViewModel.currentCity.value = City("73", "北京市", LatLonPoint(39.909, 116.394))
        Home.pump()
        assertTrue(Home.stops(main).map { it[0] }.contains("南湖"))

        val list = open(main, "北京市")
        // Picking a city both finishes the list and makes that city current.
        Home.tap(Home.byText(rows(list, R.id.rvHotCity)[1], "上海市")!!)
        assertTrue(list.isFinishing)
        assertEquals("上海市", MyApplication.appViewModel.currentCity.value!!.city)
        val stops = Home.stops(main).map { it[0] }
        assertTrue(stops.contains("和平里") && !stops.contains("南湖"))
    }

    @Test
    fun locateSelectsTheFixCityAndAFailedFixSelectsNothing() {
        val list = open(Home.start())
        val app = MyApplication.appViewModel
        Home.fix(31.2301, 121.4761)
        tap(list, "定位")
        assertEquals("上海市", app.currentCity.value!!.city)
        // The current city's point is the fix itself, to within 1e-6 degrees, not a stored centre
        // for 上海市.
        assertEquals(121.4761, app.currentCity.value!!.latLonPoint!!.longitude, 1e-6)
        assertTrue(app.isLocated.value!!)

        // A fix placed in no city of the service: nothing is selected.
        Home.fix(45.0, 90.0)
        tap(list, "定位")
        // The toast is shown, and the assertions that follow show that the city and its point were
        // left untouched.
        assertEquals("当前城市无公交信息", ShadowToast.getTextOfLatestToast())
        assertEquals("上海市", app.currentCity.value!!.city)
        assertEquals(121.4761, app.currentCity.value!!.latLonPoint!!.longitude, 1e-6)

        // No fix at all: the failure is marked and the city stays.
        val manager = Home.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With no last known GPS location, the request fails. hasLocationFailed becomes true and
        // the list stays open.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        tap(list, "定位")
        assertTrue(app.hasLocationFailed.value!!)
        assertEquals("上海市", app.currentCity.value!!.city)
        assertFalse(list.isFinishing)
        // That request is over: a fix coming later selects nothing by itself.
        Home.fix(39.909, 116.394)
        Home.pump()
        assertEquals("上海市", app.currentCity.value!!.city)
    }
}
