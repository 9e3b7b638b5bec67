/*
 * Covers the remaining weather pages and the app's start: the chosen day on the multi-day page, a
 * one-day forecast on the mine page, the cold background on the location page, the forty-day list,
 * and the splash screen's choice between the city picker and the tabbed main activity. Each test
 * sets the current city, hosts the page through the base class and waits on its view model's live
 * data before checking the views.
 */
package com.altetec.ontime

import android.os.Looper
import android.view.View
import android.widget.TabHost
import androidx.recyclerview.widget.ListAdapter
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.databinding.FragmentDay40Binding
import com.altetec.ontime.databinding.FragmentTedayBinding
import com.altetec.ontime.databinding.FragmentTempBinding
import com.altetec.ontime.module.activity.MainActivity
import com.altetec.ontime.module.activity.SplashActivity
import com.altetec.ontime.module.day40.Day40Fragment
import com.altetec.ontime.module.home.WeatherHomeFragment
import com.altetec.ontime.module.seting.SetFragment
import com.altetec.ontime.module.seting.SetVm
import com.altetec.ontime.module.temp.TempFragment
import com.altetec.ontime.module.prepo.PrepoCityFragment
import com.altetec.ontime.module.teday.TeDayFragment
import com.altetec.ontime.module.utils.PcaRegionManager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.common.PrivacyPolicyUtil
import com.weltenix.andsubwaypassagecode.app.MyApplication
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WeatherPagesTest : WeatherTestBase() {

    @Test
    fun multiDayPageShowsTheChosenDay() {
        PcaRegionManager.currentPca = city("310000", "上海")
        val page = host(TeDayFragment::class.java)
        val binding = page.mViewBinding as FragmentTedayBinding
        waitFor { binding.recyclerViewDay15.adapter?.itemCount ?: 0 > 0 }
        // Before any click, the page shows the first day's textDayEx.
        assertTrue(texts(binding.root).contains(page.vm.day30List.value!![0].textDayEx))

        // Clicking realtimeWeatherLayout3 makes day index 2 the page's today. Its values must
        // equal item 2 of the server's 30-day answer.
        binding.realtimeWeatherLayout3.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val day = page.vm.day30List.value!![2]
        assertEquals(day, page.vm.today.value)
        val server = (serverData("daily?location=310000&days=30") as JSONArray).getJSONObject(2)
        assertEquals(server.getString("textDay"), day.textDay)
        assertEquals(server.getString("tempMax"), day.tempMax)
        val shown = texts(binding.root)
        assertTrue(shown.contains(day.textDayEx))
        assertTrue(shown.contains(day.tempEx3))

        // The air panel is marked while it has a reading, and not without one.
        val airPanel = views(binding.root, QMUIRoundLinearLayout::class.java).first { it.id == View.NO_ID }
        waitFor { page.vm.air.value!!.category != "" }
        assertTrue(airPanel.isSelected)
        page.vm.air.value = null
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(airPanel.isSelected)
    }

    @Test
    fun minePageShowsAOneDayForecast() {
        PcaRegionManager.currentPca = city("310000", "上海")
        val page = host(SetFragment::class.java)
        val vm = page.vm as SetVm
        waitFor { vm.day30.value != null }
        // Only one day is kept in day30, so the page's binding of a single-day list is checked
        // through both its textDayEx and its tempEx3.
        val day = vm.day30.value!!.first()
        vm.day30.value = listOf(day)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(page.requireView()).containsAll(listOf(day.textDayEx, day.tempEx3)))
    }

    /** A frosty hour (Beijing, a January dawn) gets the cold background. */
    @Test
    fun locationPageShowsTheColdBackgroundBelowZero() {
        PrivacyPolicyUtil.agree(app)
        (app as MyApplication).initSdk {}
        // stub.now is cleared in stopServer, so the fixed time does not carry into later tests.
        System.setProperty("stub.now", "2026-01-15T05:00")
        PcaRegionManager.currentPca = city("110000", "北京")
        val page = host(TempFragment::class.java)
        waitFor { page.vm.currentHour24.value!!.temp != "" }
        assertTrue(page.vm.currentHour24.value!!.temp.toInt() < 0)
        val binding = page.mViewBinding as FragmentTempBinding
        // The hourly temperature at that time must be below zero, and image1's drawable must come
        // from R.drawable.weather_di.
        assertEquals(R.drawable.weather_di, shadowOf(binding.image1.drawable).createdFromResId)
    }

    @Test
    fun fortyDayPageListsItsDays() {
        PcaRegionManager.currentPca = city("440100", "广州")
        val page = host(Day40Fragment::class.java)
        val list = (page.mViewBinding as FragmentDay40Binding).recyclerView
        waitFor { list.adapter!!.itemCount > 0 }
        @Suppress("UNCHECKED_CAST")
        val days = (list.adapter as ListAdapter<Day30, *>).currentList
        assertEquals(40, days.size)
        // Each pair of neighbouring days must be one day apart. Because toDays truncates, any gap
        // from 24 hours up to just under 48 hours counts as one day.
        days.zipWithNext { a, b -> assertEquals(1L, TimeUnit.MILLISECONDS.toDays(b.fxDate.time - a.fxDate.time)) }
    }

    /** The module's own start, with and without a saved local region. */
    @Test
    fun moduleStartOpensTheTabsOrTheCityPicker() {
        PrivacyPolicyUtil.agree(app)
        (app as MyApplication).initSdk {}
        // Each call builds a fresh splash activity, lets five seconds of looper time pass and
        // returns the intent it started.
        val next = { 
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            shadowOf(splash).nextStartedActivity
        }
        // With no saved region, the start opens the host activity on PrepoCityFragment.
        val picker = next()
        assertEquals(FragmentContainerActivity::class.java.name, picker.component!!.className)
        assertEquals(PrepoCityFragment::class.java.name, picker.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))

        // Once a local region is saved, the start opens MainActivity and makes that region
        // current.
        PcaRegionManager.addRegion(city("340100", "合肥").apply { isLocal = true })
        val main = next()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("340100", PcaRegionManager.currentPca!!.code)
        val shell = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        val tabs = shell.findViewById<TabHost>(R.id.tabhost)
        // Its tabs: the weather home first, then the location and mine pages (their only way in).
        val shown = { shell.supportFragmentManager.fragments.single { it.isVisible }.javaClass }
        assertEquals(WeatherHomeFragment::class.java, shown())
        tabs.currentTab = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TempFragment::class.java, shown())
        tabs.currentTab = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SetFragment::class.java, shown())
    }
}
