/*
 * Home screen that lists bus stations near the current city and opens the other transit screens.
 * observeData watches the app-wide current city; on each change it shows a toast, empties the view
 * model's busStations and starts a new search from the city's point through ifNotNullOrElse. A
 * second observer feeds busStations into the adapter. The layout receives this fragment as its
 * click handler, and initListener also wires the route, subway and NFC views by id.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.LatLonPoint
import com.google.gson.Gson
import com.altetec.ontime.module.city_manage.MultiChoiceObserver
import com.welsalia.base.util.ActivityNavigator
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.databinding.FragmentHomeBinding
import com.weltenix.andsubwaypassagecode.model.BusStation
import com.weltenix.andsubwaypassagecode.ui.activity.BusSearchActivity
import com.weltenix.andsubwaypassagecode.ui.activity.CityListActivity
import com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity
import com.weltenix.andsubwaypassagecode.ui.adapter.BusStationAdapter
import com.weltenix.andsubwaypassagecode.ui.base.BaseFragment
import com.weltenix.andsubwaypassagecode.util.Logger
import com.weltenix.andsubwaypassagecode.util.ScreenUtils
import com.weltenix.andsubwaypassagecode.util.ifNotNullOrElse
import com.weltenix.andsubwaypassagecode.util.setItems
import com.weltenix.andsubwaypassagecode.viewmodel.CityGeocodeAction
import com.weltenix.andsubwaypassagecode.viewmodel.HomeViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.LocationPointHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    private val viewModel by viewModel<HomeViewModel>()

    /**
     * Built lazily on first use with an item callback made from this fragment; the same instance
     * serves the RecyclerView, the last-item decoration and the busStations observer.
     */
    private val stationAdapter by lazy {
        BusStationAdapter(OpenBusLineLambda(this))
    }

    override fun provideViewModel(): HomeViewModel = viewModel

    override fun initAd() {

    }

    override fun observeData() {
        // On each city change, clears the station list, then searches for stations near the new
        // city's point; a city without a point is geocoded first.
        MyApplication.appViewModel.currentCity.observe(this@HomeFragment, MultiChoiceObserver(2) { currentCity ->
            ToastHelper.show(this, "正在获取附近站点信息")
            // The list is emptied first so that stations of the previous city do not remain
            // visible while the new search runs.
            getCurrentViewModel().busStations.value = emptyList()
            val model = getCurrentViewModel()
            // Reads the LiveData's current value instead of the observer argument; a null city
            // skips the search and leaves the list empty.
            val value = MyApplication.appViewModel.currentCity.value
            // Search the stations around the selected city's location
            if (value != null) {
                val latLonPoint: LatLonPoint? = value.latLonPoint
                val json = Gson().toJson(value)
                Logger.logMessage("当前城市：$json")
                latLonPoint.ifNotNullOrElse(
                    CityGeocodeAction(
                        model,
                        value
                    ), LocationPointHandler(model)
                )
            }
        })
        getCurrentViewModel().busStations.observe(
            this@HomeFragment,
            MultiChoiceObserver(3) {
                // The cast is to a nullable list, so a null value reaches setItems instead of
                // throwing.
                stationAdapter.setItems(it as List<BusStation>?)
            }
        )
    }

    override fun initRecyclerView() {
        binding.rvStation.adapter = stationAdapter
        // Adds ScreenUtils.bottomOffset() as bottom space under the last item only; every other
        // item keeps the offsets from the base call.
        binding.rvStation.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Example: with 5 items, only the view at adapter position 4 gets the extra space.
                // With 0 items, itemCount - 1 is -1, which equals RecyclerView.NO_POSITION.
                if (parent.getChildAdapterPosition(view) == stationAdapter.itemCount - 1) {
                    outRect.bottom = ScreenUtils.bottomOffset()
                }
            }

        })
    }

    override fun initListener() {
        // The safe calls mean that a layout lacking one of these ids leaves that button unwired
        // instead of crashing.
        binding.root.findViewById<View>(R.id.tvRoute)?.setOnClickListener { clickRoute() }
        binding.root.findViewById<View>(R.id.tvSubway)?.setOnClickListener { clickSubway() }
        binding.root.findViewById<View>(R.id.tvNfc)?.setOnClickListener { clickNfc() }
    }

    /** The city name: pick the current city. */
    fun clickGetCity() {
        startActivity(Intent(requireContext(), CityListActivity::class.java))
    }

    /** The locate button: the located city becomes the current city. */
    fun clickLocation() {
        RequestLocationAction(this).invoke()
    }

    /** The search box: search a bus line. */
    fun clickSearchLine() {
        startActivity(Intent(requireContext(), BusSearchActivity::class.java))
    }

    /** Route planning from A to B. */
    fun clickRoute() {
        // Route planning and NFC open as fragments through ActivityNavigator, while the city list,
        // bus search and subway map start as activities.
        ActivityNavigator.startFragment(ActivityNavigator.from(this), LineFragment::class.java)
    }

    /** The subway map. */
    fun clickSubway() {
        startActivity(Intent(requireContext(), SubwayMapActivity::class.java))
    }

    /** The transit card read over NFC. */
    fun clickNfc() {
        ActivityNavigator.startFragment(ActivityNavigator.from(this), NfcFragment::class.java)
    }

    /**
     * The layout receives this screen's view model, this fragment as click handler and the
     * app-wide view model.
     */
    override fun bindViewModel() {
        binding.viewModel = getCurrentViewModel()
        binding.setOnClickListener(this)
        binding.appViewModel = MyApplication.appViewModel
    }
}
