/*
 * Provides the helpers that the home and city-list tests share, then tests 首页's list of stops.
 * start() records the privacy agreement, runs initSdk and builds MainActivity. Taps go to the
 * nearest ancestor with a click listener, and every tap and start ends with a pump of 3 s of
 * looper time. texts and byText skip views that are not shown, unlike the BusTestKit helpers.
 * HomeTest checks three things: the stops near a fix, ordered by distance; a city without a point
 * being geocoded first; and a tap on a stopped line being refused while other lines open.
 */
package com.weltenix.andsubwaypassagecode

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.common.PrivacyPolicyUtil
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.ui.activity.BusLineActivity
import com.weltenix.andsubwaypassagecode.ui.activity.MainActivity
import com.weltenix.andsubwaypassagecode.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared by the home and city-list tests: the app started to its tabs, and reading the 首页 list. */
object Home {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs every task posted on the main looper that falls due within the next 3 s of its clock.
     */
    fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    fun start(): MainActivity {
        // The steps run in this order: privacy agreement, initSdk with an empty callback, then
        // MainActivity through resume and a pump.
        PrivacyPolicyUtil.agree(app)
        (app as MyApplication).initSdk {}
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { pump() }
    }

    /**
     * single() fails if there is no HomeFragment or more than one.
     */
    fun fragment(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** Grants the location permission and gives the device a fix. */
    fun fix(lat: Double, lon: Double) {
        // Both location permissions are granted on every call, so fix works in any order relative
        // to other setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider's last known location is replaced by one stamped with the current time.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })
    }

    /** Taps the view, or the nearest ancestor that listens for taps. */
    fun tap(v: View) {
        // Walks from the view up through its parents to the first one with a click listener.
        // first() throws if no view on that path listens.
        generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        pump()
    }

    /**
     * Lists the view itself and then every descendant, depth first.
     */
    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    fun texts(v: View): List<String> = when {
        // A view that is not shown, or that sits under a hidden parent, contributes no text.
        // Hidden rows and collapsed lines therefore stay out of the result.
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun byText(v: View, text: String): View? = when {
        // Only a shown TextView matches, so a hidden copy of the same text is passed over.
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { byText(v.getChildAt(it), text) }
        else -> null
    }

    /** Each shown stop: its name, distance, then the lines shown. */
    fun stops(main: MainActivity): List<List<String>> {
        val rv = fragment(main).binding.rvStation
        // A 1080-wide, 20000-tall layout gives every stop within range its own row before the
        // texts are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun locatedFixShowsTheNearestStopsWithTheirLines() {
        val main = Home.start()
        Home.fix(39.909, 116.394) // at 南湖, 北京
        Home.tap(Home.byText(Home.fragment(main).binding.root, "定位")!!)
        assertEquals("北京市", MyApplication.appViewModel.currentCity.value!!.city)
        val stops = Home.stops(main)
        assertEquals("南湖", stops[0][0])
        // A distance text such as "120m" becomes 120.0. The list must be non-empty, sorted
        // ascending and end within 1000 m.
        val distances = stops.map { it[1].removeSuffix("m").toDouble() }
        assertTrue(distances.isNotEmpty() && distances.zipWithNext().all { (a, b) -> a <= b } && distances.last() <= 1000)
        assertTrue(stops[0].containsAll(listOf("1路", "2路")))
    }

    @Test
    fun cityWithoutPointIsGeocodedThenSearched() {
        val main = Home.start()
        // This City has no latLonPoint. After the pump, the same object holds the geocoded point,
        // which the next line reads back.
        val city = City("73", "北京市")
        MyApplication.appViewModel.currentCity.value = city
        Home.pump()
        assertEquals(116.407387, city.latLonPoint!!.longitude, 1e-6)
        assertTrue(Home.stops(main).map { it[0] }.contains("会展中心"))

        // A city the map service has no stops for, and one it cannot place: the list is empty.
        for (other in listOf(City("60", "深圳市"), City("99", "宁波市"))) {
            MyApplication.appViewModel.currentCity.value = other
            Home.pump()
            // Each of these cities leaves no row at all, including none left over from 北京.
            assertEquals(emptyList<List<String>>(), Home.stops(main))
        }
    }

    @Test
    fun lineTapOpensItsPageButStoppedLineIsRefused() {
        val main = Home.start()
        // This point places 西门 first in the stop list.
        MyApplication.appViewModel.currentCity.value = City("73", "北京市", com.amap.api.services.core.LatLonPoint(39.909, 116.388))
        Home.pump()
        val item = Home.fragment(main).binding.rvStation.also { Home.stops(main) }.getChildAt(0)
        assertEquals("西门", Home.texts(item)[0])
        // "展开全部" is tapped only when the row shows it, so the lines it hides become shown. A row
        // that already shows every line is left as it is.
        Home.byText(item, "展开全部")?.let(Home::tap)
        Home.tap(Home.byText(item, "18路(停运)")!!)
        assertEquals("路线已停运，无法查看", ShadowToast.getTextOfLatestToast())
        // Tapping the stopped line shows a toast and starts no activity.
        assertNull(shadowOf(main).nextStartedActivity)

        Home.tap(Home.byText(item, "1路")!!)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(BusLineActivity::class.java.name, opened.component!!.className)
        // The line page receives the row's stop and the tapped line as its "station" and "line"
        // extras.
        assertEquals("西门" to "1路", opened.getStringExtra("station") to opened.getStringExtra("line"))
    }
}
