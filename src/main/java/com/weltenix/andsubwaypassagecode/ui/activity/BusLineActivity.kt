/*
 * Shows one bus line as seen from one station. The station and line names come from the launching
 * intent, and BusLineViewModel loads the line from them. Each list of stations it publishes fills
 * a list adapter and is redrawn on the AMap map as markers, labels and a connecting polyline,
 * while nearest buses fill a second list. The MapView lifecycle is forwarded by hand from
 * onCreate, onResume, onPause and onDestroy. The screen closes when either extra is missing, or
 * three seconds after the view model sets finishState to true.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityNavigator
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.TextOptions
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.databinding.ActivityBusLineBinding
import com.weltenix.andsubwaypassagecode.ui.adapter.BusLineStationAdapter
import com.weltenix.andsubwaypassagecode.ui.adapter.NearestBusAdapter
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.ui.view.HeadBar
import com.weltenix.andsubwaypassagecode.util.NoOpCallback
import com.weltenix.andsubwaypassagecode.util.setItems
import com.weltenix.andsubwaypassagecode.util.showInterstitialAd
import com.weltenix.andsubwaypassagecode.util.showNativeAd
import com.weltenix.andsubwaypassagecode.viewmodel.BusLineViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class BusLineActivity : BaseActivity<ActivityBusLineBinding, BusLineViewModel>() {

    private val viewModel by viewModel<BusLineViewModel>()
    /**
     * An absent extra becomes an empty string, which loadData treats as missing and closes the
     * screen.
     */
    private val lineName by lazy { intent?.getStringExtra("line") ?: "" }
    val stationName by lazy { intent?.getStringExtra("station") ?: "" }
    /**
     * The adapter takes the station name once, when it is first built, so it keeps the value read
     * from the launching intent.
     */
    private val stationAdapter by lazy { BusLineStationAdapter(stationName) }
    private val nearestAdapter by lazy { NearestBusAdapter() }
    /**
     * This is first read in onCreate after mapView.onCreate, so the map object comes from an
     * already created MapView.
     */
    private val aMap by lazy { mBinding.mapView.map }

    companion object Launcher {
        const val DEFAULT_INDEX = 0

        fun start(context: FragmentActivity, station: String, line: String) {
            val navigator = ActivityNavigator.from(context)
            // With CLEAR_TOP plus SINGLE_TOP, an existing instance on the back stack has the
            // activities above it removed and receives the new intent instead of being recreated.
            navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            navigator.withExtra("station", station)
            navigator.withExtra("line", line)
            navigator.startActivity(BusLineActivity::class.java, null)
        }
    }

    override fun loadData() {
        // The station is checked before the line, so when both are missing only the station
        // message is shown.
        if (stationName.isEmpty()) {
            ToastHelper.show(this, "未获取到站点信息")
            finish()
            return
        }
        if (lineName.isEmpty()) {
            ToastHelper.show(this, "未获取到公交路线")
            finish()
            return
        }

        // Loading starts here, and results arrive through the LiveData observers set up in
        // observeViewModel.
        viewModel.initLine(stationName, lineName)
        showInterstitialAd("inter_ad_bus_line")
        val atnView: FrameLayout = mLoadBinding.atnView
        showNativeAd("native_ad_line_detail", atnView, "YOUR_NATIVE_AD_ID", true, NoOpCallback)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onInitData() {
        // 无初始数据
    }

    override fun bindViewModel() {
        mBinding.onClickListener = this
        mBinding.viewModel = viewModel
    }

    /** The head bar's right text opens this line's timetable. */
    override fun setupListeners() {
        findViewById<HeadBar>(R.id.headBar)?.setRightText {
            it.text = "时刻表"
            it.setOnClickListener {
                startActivity(Intent(this, BusTimeActivity::class.java).putExtra("line", lineName))
            }
        }
    }

    override fun initAdapters() {
        mBinding.rvLineStation.adapter = stationAdapter
        mBinding.rvNearest.adapter = nearestAdapter
    }

    override fun observeViewModel() {
        // The emitted value itself is ignored, and each change of busLine just asks the view model
        // to reload the line.
        viewModel.busLine.observe(this) {
            viewModel.reloadLine()
        }
        viewModel.finishState.observe(this) {
            if (it) {
                ToastHelper.show(this, "当前网络繁忙，请稍后再试")
                // lifecycleScope cancels this delay if the activity is destroyed first, so finish
                // is not called on a dead screen.
                lifecycleScope.launch {
                    delay(3000)
                    finish()
                }
            }
        }
        viewModel.stations.observe(this) { list ->
            stationAdapter.setItems(list)
            // This removes the previous markers, labels and polyline, so each new station list is
            // drawn from scratch rather than on top of the old one.
            aMap.clear()
            // The location style, zoom limits and camera are applied only when the current city
            // has coordinates, and otherwise the camera is left where it was.
            val latLng = MyApplication.appViewModel.currentCity.value?.latLonPoint
            if (latLng != null) {
                val myLocationStyle = MyLocationStyle()
                myLocationStyle.interval(1000)
                myLocationStyle.myLocationType(0)
                myLocationStyle.strokeColor(getColor(R.color.transparent))
                val bitmap =
                    BitmapFactory.decodeResource(resources, R.drawable.ic_gps_blue)
                val bitmapDescriptor: BitmapDescriptor =
                    BitmapDescriptorFactory.fromBitmap(bitmap)
                myLocationStyle.myLocationIcon(bitmapDescriptor)
                aMap.setMyLocationStyle(myLocationStyle)
                aMap.isMyLocationEnabled = true
                aMap.maxZoomLevel = 20f
                aMap.minZoomLevel = 3f
                // The camera is centred on the city point at zoom 13, which falls inside the 3 to
                // 20 range set just above.
                val update = CameraUpdateFactory.newLatLngZoom(
                    LatLng(latLng.latitude, latLng.longitude), 13f
                )
                aMap.moveCamera(update)
            }
            val polylineOptions: PolylineOptions
            run {
                val points: MutableList<LatLng> = ArrayList()
                list.forEach { item ->
                    item.lng_lat?.let {
                        // lng_lat holds longitude first: "116.4;39.9" becomes LatLng(39.9, 116.4).
                        // A value without ";" or with non-numeric parts throws here.
                        val lngLat = it.split(";")
                        val lng = lngLat[0].toDouble()
                        val lat = lngLat[1].toDouble()
                        val latlng = LatLng(lat, lng)
                        points.add(latlng)
                    }
                }
                polylineOptions = PolylineOptions().addAll(points).width(10f)
                    .color(Color.parseColor("#00C498"))

            }
            // This second pass reparses the same coordinates so that every located station gets a
            // gray bus marker and a name label.
            for ((index, item) in list.withIndex()) {
                item.lng_lat?.let {
                    val lngLat = it.split(";")
                    val lng = lngLat[0].toDouble()
                    val lat = lngLat[1].toDouble()
                    val latlng = LatLng(lat, lng)
                    // The title is the station's position in the full list, so stations without
                    // coordinates still use up an index number.
                    val title = index.toString()
                    val markerOptions = MarkerOptions().position(latlng).title(title)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_bus_gray))
                    val textOptions = TextOptions()
                        .position(latlng)
                        .text(item.bus_staname)
                        .zIndex(2f)
                        .visible(true)
                    aMap.addMarker(markerOptions)
                    aMap.addText(textOptions)
                }
            }
            // One polyline through every station that has coordinates.
            aMap.addPolyline(polylineOptions)

            // Posting delays the scroll until the RecyclerView has laid out the items just set.
            mBinding.rvLineStation.post(
                ScrollToStationRunnable(this, list)
            )
        }
        viewModel.nearestBuses.observe(this) {
            nearestAdapter.setItems(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView must get onDestroy so the map releases its resources together with the
        // activity.
        mLoadBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mLoadBinding.mapView.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs onCreate with the saved state before its map is configured below.
        mBinding.mapView.onCreate(savedInstanceState)
        val uiSettings: UiSettings? = aMap.uiSettings
        // This turns off rotation gestures and hides the location button, compass, scale and zoom
        // controls, so the map shows only the line overlays.
        uiSettings?.isRotateGesturesEnabled = false
        uiSettings?.zoomPosition = 2
        uiSettings?.isMyLocationButtonEnabled = false
        uiSettings?.isCompassEnabled = false
        uiSettings?.isScaleControlsEnabled = false
        uiSettings?.isZoomControlsEnabled = false
        mLoadBinding.mapView.map.uiSettings.logoPosition = 0
        mLoadBinding.mapView.map.uiSettings.setLogoBottomMargin(500)
    }

    override fun onResume() {
        super.onResume()
        // The MapView is resumed together with the activity, matching the onPause forwarding
        // above.
        mLoadBinding.mapView.onResume()
    }
}
