/*
 * Drives the city screens against the local server: picking a district through the province, city
 * and district lists, adding a region from a search tip, and editing, deleting, relocating and
 * selecting entries on the manage page. Each step hosts a fragment and pumps the main looper. It
 * then checks the rows shown, PcaRegionManager's in-memory regions and current city, and the list
 * saved under "region_list". A page opened by a tap is read from the next started intent and
 * rebuilt with Robolectric, so the flow follows the intents the app really sends.
 */
package com.altetec.ontime

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.databinding.FragmentCityManageBinding
import com.altetec.ontime.databinding.FragmentSearchCityBinding
import com.altetec.ontime.module.activity.MainActivity
import com.altetec.ontime.module.activity.SplashActivity
import com.altetec.ontime.module.city_manage.CityManageFragment
import com.altetec.ontime.module.prepo.AllCityFragment
import com.altetec.ontime.module.prepo.PrepoCityFragment
import com.altetec.ontime.module.search.SearchCityFragment
import com.altetec.ontime.module.utils.LocationWeatherHelper
import com.altetec.ontime.module.utils.PcaRegionManager
import com.amap.api.location.AMapLocation
import com.amap.api.services.help.Tip
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.common.PrivacyPolicyUtil
import com.weltenix.andsubwaypassagecode.app.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.SharedPrefsUtil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WeatherCitiesTest : WeatherTestBase() {

    @Before
    fun sdk() {
        PrivacyPolicyUtil.agree(app)
        (app as MyApplication).initSdk {}
        shadowOf(Looper.getMainLooper()).idle()
        PcaRegionManager.regions.clear()
        PcaRegionManager.currentPca = null
    }

    /**
     * Waits, within waitFor's time limit, for at least one row. It then returns the adapter's
     * submitted list, so callers compare model data rather than views. The cast throws if the
     * adapter is not a ListAdapter.
     */
    private fun list(page: androidx.fragment.app.Fragment, view: RecyclerView): List<*> {
        waitFor { view.adapter?.itemCount ?: 0 > 0 }
        return (view.adapter as ListAdapter<*, *>).currentList
    }

    /** Taps row [index]; [id] picks a view inside the row. */
    private fun tap(view: RecyclerView, index: Int, id: Int = 0) {
        // The zero arguments are unspecified measure specs. Laying out at 1080 by 5000 gives the
        // list room to bind its rows, so findViewHolderForAdapterPosition can find the holder. The
        // !! throws when the row at index has not been laid out.
        view.measure(0, 0); view.layout(0, 0, 1080, 5000)
        val row = view.findViewHolderForAdapterPosition(index)!!.itemView
        (if (id == 0) row else row.findViewById(id)).performClick()
        // Idling runs whatever the click posted, such as a page start or a list update, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The saved list as the app stores it (the region manager's context: once per process). */
    private fun stored() = SharedPrefsUtil.getString(PcaRegionManager.applicationLazy.value, "region_list", null)

    /**
     * Checks that a started intent targets the fragment host, builds that activity from the intent
     * and returns its first fragment, which is the page the tap opened.
     */
    private fun open(intent: Intent): androidx.fragment.app.Fragment {
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.first()
    }

    /** The name each row shows (its first text). */
    private fun shownNames(view: RecyclerView): List<String> {
        // Uses the same layout pass as tap. Only laid-out children are read, so the result is the
        // visible prefix of the list. first() throws for a row that holds no TextView.
        view.measure(0, 0); view.layout(0, 0, 1080, 5000)
        return (0 until view.childCount).map { texts(view.getChildAt(it)).first() }
    }

    private fun recycler(page: androidx.fragment.app.Fragment) =
        page.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun pickingADistrictFromTheTreeAddsAndSelectsItForTheNextStart() {
        // The province list is hosted with showIndexLocation set. Its visible rows must equal the
        // first names of its adapter list, in order.
        val provinces = host(PrepoCityFragment::class.java, Bundle().apply { putBoolean("showIndexLocation", true) })
        val names = list(provinces, recycler(provinces)).map { (it as PcaCode).name }
        val shown = shownNames(recycler(provinces))
        assertTrue(shown.isNotEmpty())
        assertEquals(names.take(shown.size), shown)
        tap(recycler(provinces), names.indexOf("安徽省"))
        // Each tap starts a new host activity rather than swapping fragments, so the next page is
        // read from the shadow's next started intent.
        val cities = open(shadowOf(provinces.requireActivity()).nextStartedActivity)
        tap(recycler(cities), list(cities, recycler(cities)).indexOfFirst { (it as PcaCode).name == "合肥市" })
        val districts = open(shadowOf(cities.requireActivity()).nextStartedActivity)
        assertTrue(districts is AllCityFragment)
        tap(recycler(districts), list(districts, recycler(districts)).indexOfFirst { (it as PcaCode).name == "蜀山区" })

        // Picking 蜀山区 must leave it as the single saved region, marked local, made current and
        // written to storage.
        assertEquals("340104", PcaRegionManager.currentPca!!.code)
        assertEquals(listOf("340104"), PcaRegionManager.regions.map { it.code })
        assertTrue(stored()!!.contains("340104"))
        assertTrue(PcaRegionManager.regions.single().isLocal)

        // The next start of the module opens the weather pages for it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Five seconds of looper time let the splash screen's delayed work run before its next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals("340104", PcaRegionManager.currentPca!!.code)
    }

    @Test
    fun aSearchTipAddsItsRegion() {
        // isManage is set so that tapping a tip adds it as a region. Every tip returned must
        // mention 合肥.
        val page = host(SearchCityFragment::class.java, Bundle().apply { putBoolean("isManage", true) })
        val view = (page.mViewBinding as FragmentSearchCityBinding).recyclerView
        val tips = list(page, view).map { it as Tip }
        val shown = shownNames(view)
        assertTrue(shown.isNotEmpty())
        assertEquals(tips.map { it.name }.take(shown.size), shown)
        assertTrue(tips.all { it.name.contains("合肥") })
        // The first tip whose district ends in 区 is tapped. The added region takes the tip's
        // adcode as its code, and as its name the district text after the first 市; for example, a
        // district of 安徽省合肥市蜀山区 gives 蜀山区.
        val index = tips.indexOfFirst { it.district.endsWith("区") }
        val tip = tips[index]
        tap(view, index)
        val added = PcaRegionManager.regions.single()
        assertEquals(tip.adcode, added.code)
        assertEquals(tip.district.substringAfter("市"), added.name)
        assertEquals("·合肥市·安徽省", added.suffix)

        // A drag scrolls the list.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        // Sizing the list to 60 pixels high makes its rows overflow. The finger then moves from y
        // 55 up to y 5 in five steps of 10, 50 pixels in all, which must leave a positive scroll
        // offset.
        view.layout(0, 0, 1080, 60)
        // Each event is obtained with down time and event time 0, at x 500.
        val drag = { action: Int, y: Float -> view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500f, y, 0)) }
        drag(MotionEvent.ACTION_DOWN, 55f)
        for (step in 1..5) drag(MotionEvent.ACTION_MOVE, 55f - step * 10)
        drag(MotionEvent.ACTION_UP, 5f)
        assertTrue(view.computeVerticalScrollOffset() > 0)

        // Once the page is gone, the helper no longer calls back into it.
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
        // After the fragment is removed, setting searchType to 2 must not reach the page's view
        // model, so cityIndex stays other than 2.
        LocationWeatherHelper.instance.searchType.set(2)
        assertNotEquals(2, page.vm.cityIndex.value)
    }

    @Test
    fun manageEditsDeletesSelectsAndLocatesTheLocalEntry() {
        // Three regions are added, the last one marked local, and the first is made current.
        listOf(city("110101", "东城区"), city("340104", "蜀山区"), city("310101", "黄浦区").apply { isLocal = true })
            .forEach(PcaRegionManager::addRegion)
        PcaRegionManager.currentPca = PcaRegionManager.regions[0]
        val page = host(CityManageFragment::class.java)
        val view = (page.mViewBinding as FragmentCityManageBinding).recyclerViewCity
        // The wait lasts until all three rows are listed and each has its mHour24 value loaded.
        waitFor { list(page, view).size == 3 && list(page, view).all { (it as PcaCode).mHour24.get() != null } }
        assertTrue(PcaRegionManager.regions.all { it.mHour24.get() != null })

        // 编辑 marks the delete icons of the rows but the local one.
        val icon = { index: Int -> view.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<ImageView>(R.id.imae_delete) }
        view.measure(0, 0); view.layout(0, 0, 1080, 5000)
        // The delete icon's current drawable is kept from before editing, so the test can show
        // that activating the icon switches the drawable.
        val idle = icon(0).drawable.current
        // Exactly one view must carry the 编辑 text. After the click, the first two icons are
        // activated and the local row's icon is not.
        ArrayList<View>().also { page.requireView().findViewsWithText(it, "编辑", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true, false), (0..2).map { icon(it).isActivated })
        assertNotSame(idle, icon(0).drawable.current)

        // Delete: gone from the list and from storage.
        tap(view, 0, R.id.imae_delete)
        // Deleting row 0 removes 110101 from the manager and from the stored list at once. The
        // adapter's shrink to two rows is awaited separately, because that list update can arrive
        // later.
        assertEquals(listOf("340104", "310101"), PcaRegionManager.regions.map { it.code })
        assertFalse(stored()!!.contains("110101"))
        waitFor { view.adapter!!.itemCount == 2 }
        assertEquals(2, view.adapter!!.itemCount)

        // A fix updates the entry marked local.
        LocationWeatherHelper.instance.locationLiveData.value = AMapLocation("test").apply {
            // The fix's adCode 440106 must take the local entry's slot at index 1, replacing
            // 310101, while 340104 stays first.
            adCode = "440106"; city = "广州市"; province = "广东省"; district = "天河区"
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("340104", "440106"), PcaRegionManager.regions.map { it.code })
        // A fix that failed leaves it.
        LocationWeatherHelper.instance.locationLiveData.value = null
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("340104", "440106"), PcaRegionManager.regions.map { it.code })
        // The null value changes nothing, and the entry keeps the district from the earlier fix as
        // its name.
        assertEquals("天河区", PcaRegionManager.regions[1].name)

        // Select: the tapped city becomes current and the screen closes.
        tap(view, 0)
        // After the delete, row 0 is 340104, so tapping it makes that region current and finishes
        // the manage activity.
        assertEquals("340104", PcaRegionManager.currentPca!!.code)
        assertTrue(page.requireActivity().isFinishing)
    }
}
