/*
 * Checks the weather home page against the local server's answers for the current city, and checks
 * its failure path for a code the server does not know. Expected values are read by serverData
 * from the same routes the page uses, so the checks follow the server's data rather than fixed
 * strings.
 */
package com.altetec.ontime

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.databinding.FragmentWeatherHomeBinding
import com.altetec.ontime.module.home.LineChartDecoration
import com.altetec.ontime.module.home.WeatherHomeFragment
import com.altetec.ontime.module.utils.PcaRegionManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeatherHomeTest : WeatherTestBase() {

    @Test
    fun showsTheServersWeatherForTheCurrentCity() {
        PcaRegionManager.currentPca = city("340100", "合肥")
        val page = host(WeatherHomeFragment::class.java)
        val binding = page.mViewBinding as FragmentWeatherHomeBinding
        val hours = binding.recyclerViewHour24
        val days = binding.recyclerViewDay15
        // Waits for the hourly list, the daily list and the index list. The hourly list must then
        // hold 24 rows, and the daily list 15 days in ascending fxDate order.
        waitFor { hours.adapter!!.itemCount > 0 && days.adapter!!.itemCount > 0 && page.vm.liveList.value != null }

        assertEquals(24, hours.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val listed = (days.adapter as androidx.recyclerview.widget.ListAdapter<Day30, *>).currentList
        assertEquals(15, listed.size)
        assertEquals(listed.map { it.fxDate }.sorted(), listed.map { it.fxDate })

        val shown = texts(binding.root)
        val air = serverData("air?location=340100") as JSONObject
        // The air text is 空气 followed directly by the server's category and aqi, with no
        // separator. Every index category from the indices route must also appear somewhere on the
        // page.
        assertTrue(shown.contains("空气" + air.getString("category") + air.getString("aqi")))
        val indices = serverData("indices?location=340100") as JSONArray
        for (i in 0 until indices.length()) assertTrue(shown.contains(indices.getJSONObject(i).getString("category")))
        assertTrue(shown.contains("合肥"))

        // The chart: one (min, max) point per listed day, and one chart after the page reloads.
        chartOf(days).points.let { points ->
            assertEquals(listed.map { it.tempMin.toInt() to it.tempMax.toInt() }, points.map { it.x to it.y })
        }
        // A shorter answer (two days, three indices) shows what it holds.
        waitFor { page.vm.day30List.value != null }
        // Cutting the lists to two days and three indices checks that the page binds only what it
        // receives. The second day's tempEx3 and the third index's categoryEx must both be shown.
        val twoDays = page.vm.day30List.value!!.take(2)
        val threeLives = page.vm.liveList.value!!.take(3)
        page.vm.day30List.value = twoDays
        page.vm.liveList.value = threeLives
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(binding.root).containsAll(listOf(twoDays[1].tempEx3, threeLives[2].categoryEx)))

        // onResume must reload and produce a new day15List object. The list must still carry a
        // single chart decoration with one point per day, 15 in all, rather than a second
        // decoration.
        val before = page.vm.day15List.value
        page.onResume()
        waitFor { page.vm.day15List.value !== before }
        assertEquals(1, days.itemDecorationCount)
        assertEquals(15, chartOf(days).points.size)
    }

    private fun chartOf(list: RecyclerView) = list.getItemDecorationAt(0) as LineChartDecoration

    @Test
    fun anUnknownCodeShowsTheLoadFailure() {
        PcaRegionManager.currentPca = city("999999", "无名")
        val page = host(WeatherHomeFragment::class.java)
        // For an unknown code, the wait stops once six toasts have been shown, or at waitFor's
        // limit. Both load-error toasts must be among them, and the hourly list must stay empty.
        waitFor { ShadowToast.shownToastCount() >= 6 }
        assertTrue(ShadowToast.showedToast("获取24小时天气出错"))
        assertTrue(ShadowToast.showedToast("获取15天天气出错"))
        assertEquals(0, (page.mViewBinding as FragmentWeatherHomeBinding).recyclerViewHour24.adapter!!.itemCount)
    }
}
