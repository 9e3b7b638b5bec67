/*
 * Runs the city search page. Text in the view model's search field is sent as an input-tips query,
 * and a shared helper's observable search type and tip results are mirrored into the view model's
 * index and the result list. The helper's two property callbacks are held in fields so that
 * onDestroyView can remove them. Taps on results go to CityItemClickListener, and drags on the
 * list go to the touch listener. SearchCityStarter opens the page with a manage flag in the launch
 * extras.
 */
package com.altetec.ontime.module.search

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.ActivityNavigator
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import app.ads.showAd
import com.altetec.ontime.databinding.FragmentSearchCityBinding
import com.altetec.ontime.module.base.MYBaseFragment
import com.altetec.ontime.module.utils.LocationWeatherHelper as SearchHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class SearchCityFragment : MYBaseFragment<FragmentSearchCityBinding, SearchVm>() {
    companion object {
        @JvmField
        val SEARCH_TYPE = 0
    }

    override val vm: SearchVm by viewModel()
    val searchHelper: SearchHelper by lazy { SearchHelper.instance }
    /**
     * The adapter is built on first use; taps on its items go to a click listener bound to this
     * page.
     */
    val mAdapter by lazy {
        SearchResultAdapter(
            ListHelper.getSimpleItemCallback(), CityItemClickListener(this@SearchCityFragment)
        )
    }

    // The helper outlives this page, so its callbacks are taken off with the page's view.
    private lateinit var searchTypeCallback: Observable.OnPropertyChangedCallback
    private lateinit var tipResultsCallback: Observable.OnPropertyChangedCallback

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setLifecycleOwner(this@SearchCityFragment)
        mViewBinding.setPage(this@SearchCityFragment)
        mViewBinding.setVm(vm)
        mViewBinding.recyclerView.setAdapter(mAdapter)

        // The observer below receives this value once it is active, so a first query runs when the
        // page opens.
        vm.searchText.value = "合肥"

        vm.searchText.observe(requireActivity(), SearchObserverAdapter(0) {
            val text = it as String
            // Texts of 20 or more characters only show a toast; for example, a 19-character text
            // is still searched.
            if (text.length >= 20) {
                ToastHelper.show(this@SearchCityFragment, "内容超出限定长度")
            } else {
                // Search type 1 is set before the query, and the callback below copies it into
                // cityIndex.
                searchHelper.searchType.set(1)
                val query = InputtipsQuery(text, null)
                // Results are not limited to a single city.
                query.setCityLimit(false)
                val inputtips = Inputtips(searchHelper.applicationProvider.value, query)
                inputtips.setInputtipsListener(searchHelper.inputtipsListener)
                inputtips.requestInputtipsAsyn()
            }
        })
        searchHelper.searchType.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                vm.cityIndex.value = searchHelper.searchType.get()
            }

        }.also { searchTypeCallback = it })
        searchHelper.tipResults.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null result list is shown as an empty list.
                mAdapter.submitList(searchHelper.tipResults.get() ?: emptyList())
            }
        }.also { tipResultsCallback = it })
        mViewBinding.recyclerView.setOnTouchListener(
            SearchLayoutTouchListener(this@SearchCityFragment)
        )

        showAd("inter_ad_weather_city_search")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchHelper.searchType.removeOnPropertyChangedCallback(searchTypeCallback)
        searchHelper.tipResults.removeOnPropertyChangedCallback(tipResultsCallback)
    }

    object SearchCityStarter {

        fun start(any: FragmentActivity, isManage: Boolean) {
            val navigator = ActivityNavigator.from(any)
            navigator.putExtra("isManage", isManage)
            ActivityNavigator.startFragment(navigator, SearchCityFragment::class.java)
        }

    }
}
