/*
 * Lets the user pick a city from two lists: a hot-city list fed by vm.displayCities and a full
 * list fed by vm.allCities. Each LiveData pushes its items into its own adapter. A tap on either
 * list reads the city at that position back from the same LiveData, stores it in
 * MyApplication.appViewModel as the current city with isLocated cleared, and closes the screen, so
 * the choice reaches other screens only through that shared view model.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.databinding.ActivityCityListBinding
import com.weltenix.andsubwaypassagecode.ui.adapter.CityListAdapter
import com.weltenix.andsubwaypassagecode.ui.adapter.HotCityAdapter
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.util.showInterstitialAd
import com.weltenix.andsubwaypassagecode.util.setItems
import com.weltenix.andsubwaypassagecode.util.setOnItemClickListener
import com.weltenix.andsubwaypassagecode.viewmodel.CityListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CityListActivity : BaseActivity<ActivityCityListBinding, CityListViewModel>() {

    companion object {
    }

    private val viewModel: CityListViewModel by viewModel()

    private val hotCityAdapter: HotCityAdapter by lazy {
        HotCityAdapter()
    }

    private val cityAdapter: CityListAdapter by lazy {
        CityListAdapter()
    }

    override fun setupAdapters() {
        binding.rvHotCity.adapter = hotCityAdapter
        binding.rvCity.adapter = cityAdapter
    }

    override fun observeData() {
        vm.displayCities.observe(this) {
            hotCityAdapter.setItems(it)
        }

        vm.allCities.observe(this) {
            cityAdapter.setItems(it)
        }
    }

    override fun setupListeners() {
        // The position is looked up in the current displayCities value, so this list and the
        // adapter's items must stay in step; if displayCities has no value yet, the tap is ignored
        // and the screen stays open.
        hotCityAdapter.setOnItemClickListener { position ->
            vm.displayCities.value?.get(position)?.let { city ->
                val appViewModel = MyApplication.appViewModel
                // Clearing isLocated marks the city as picked by hand rather than located, and it
                // is written before currentCity is set.
                appViewModel.isLocated.value = false
                appViewModel.currentCity.value = city
                finish()
            }
        }

        cityAdapter.setOnItemClickListener { position ->
            vm.allCities.value?.get(position)?.let { city ->
                val appViewModel = MyApplication.appViewModel
                appViewModel.isLocated.value = false
                appViewModel.currentCity.value = city
                finish()
            }
        }
    }

    override fun createViewModel(): CityListViewModel {
        return viewModel
    }

    override fun initAd() {
        showInterstitialAd("inter_ad_bus_city")
    }

    override fun bindViewState() {
        // The layout gets this activity as its click handler and both view models, so it can bind
        // to the shared appViewModel state directly.
        binding.onClickListener = this
        binding.viewModel = vm
        binding.appViewModel = MyApplication.appViewModel
    }
}
