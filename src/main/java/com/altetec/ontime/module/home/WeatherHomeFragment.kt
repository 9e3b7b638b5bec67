package com.altetec.ontime.module.home

import android.graphics.Point
import android.os.Bundle
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.ListHelper
import app.ads.loadNativeAd
import com.altetec.ontime.databinding.FragmentWeatherHomeBinding
import com.altetec.ontime.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeatherHomeFragment : MYBaseFragment<FragmentWeatherHomeBinding, HomeVm>() {

    private val homeVm: HomeVm by viewModel()

    private val hourAdapter by lazy {
        Hour24Adapter(ListHelper.getSimpleItemCallback())
    }

    private val day15Adapter by lazy {
        Day15Adapter(ListHelper.getSimpleItemCallback())
    }

    private var lineDecoration: LineChartDecoration? = null

    override val vm: HomeVm get() = homeVm

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.page = this

        mViewBinding.vm = homeVm

        mViewBinding.recyclerViewHour24.adapter = hourAdapter
        mViewBinding.recyclerViewDay15.adapter = day15Adapter

        // The view is the lifecycle owner, so these observers go with it. toList hands submitList
        // a new list instance, so a changed list is diffed again.
        homeVm.hour24List.observe(viewLifecycleOwner, Observer {
            hourAdapter.submitList(it.toList())
        })
        homeVm.day15List.observe(viewLifecycleOwner, Observer {
            // One chart point per listed day: (min, max) temperature. Unparsable values fall back
            // to 10 and 20, so "x" and "25" give Point(10, 25).
            val chartData = it
                ?.map { day ->
                    Point(
                        day.tempMin.toIntOrNull() ?: 10,
                        day.tempMax.toIntOrNull() ?: 20
                    )
                }
            // If the list is null, the chart is left alone and only the list below is refreshed.
            if (chartData != null) {
                val recyclerView = mViewBinding.recyclerViewDay15
                if (recyclerView.itemDecorationCount == 0) {
                    // With no decoration attached, looking up index 0 throws. getOrElse then
                    // creates a LineChartDecoration and attaches it.
                    lineDecoration = kotlin.runCatching {
                        recyclerView.getItemDecorationAt(0) as LineChartDecoration
                    }.getOrElse {
                        LineChartDecoration(recyclerView).also {
                            recyclerView.addItemDecoration(it)
                        }
                    }
                }
                lineDecoration?.setPoints(chartData)
            }

            day15Adapter.submitList(it.toList())
        })

        loadNativeAd("native_ad_weather", mViewBinding.atnView)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data reloads each time the screen returns to the
        // foreground.
        homeVm.loadData()
    }
}
