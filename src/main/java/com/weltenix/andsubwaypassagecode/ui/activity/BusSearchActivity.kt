/*
 * Shows a bus search screen with two lists, past line lookups and search results. Each list is
 * filled from its own LiveData in the Koin-injected view model and shown through its own adapter.
 * Tapping an item reads that position back from the same LiveData and opens BusLineActivity with
 * the entry's station and line name.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import com.welsalia.base.arch.BaseViewModel
import com.weltenix.andsubwaypassagecode.databinding.ActivityBusSearchBinding
import com.weltenix.andsubwaypassagecode.ui.adapter.BusLineHistoryAdapter
import com.weltenix.andsubwaypassagecode.ui.adapter.BusSearchAdapter
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.util.setItems
import com.weltenix.andsubwaypassagecode.util.setOnItemClickListener
import com.weltenix.andsubwaypassagecode.viewmodel.BusSearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusSearchActivity : BaseActivity<ActivityBusSearchBinding, BusSearchViewModel>() {

    private val searchViewModel: BusSearchViewModel by viewModel()

    /**
     * Both adapters are created once, on first use, so the instance that gets items in
     * observeLiveData is the same one attached to the RecyclerView and given a click listener.
     */
    private val historyAdapter by lazy { BusLineHistoryAdapter() }
    private val searchAdapter by lazy { BusSearchAdapter() }

    // 当Activity不是处于活动状态时，观察者不应该观察LiveData的变化
    // 这是因为LiveData是基于生命周期的，只有在Activity处于活动状态时，观察者才会收到回调
    override fun observeLiveData() {

        requireViewModel<BusSearchViewModel>().historyList.observe(this) {
            historyAdapter.setItems(it)
        }

        requireViewModel<BusSearchViewModel>().searchResults.observe(this) {
            searchAdapter.setItems(it)
        }
    }

    override fun setupRecyclerViews() {
        requireBinding<ActivityBusSearchBinding>().rvHistory.adapter = historyAdapter
        requireBinding<ActivityBusSearchBinding>().rvSearch.adapter = searchAdapter
    }

    override fun setupClickListeners() {
        // The position indexes the current historyList value, so while that value is still null a
        // tap does nothing.
        historyAdapter.setOnItemClickListener { position ->
            requireViewModel<BusSearchViewModel>().historyList.value?.get(position)?.let { busLineHistory ->
                BusLineActivity.Launcher.start(
                    this,
                    busLineHistory.station,
                    busLineHistory.lineName
                )
            }
        }

        // Search results carry no stop of the user's, so the line's first stop is passed as the
        // station.
        searchAdapter.setOnItemClickListener { position ->
            requireViewModel<BusSearchViewModel>().searchResults.value?.get(position)?.let { it ->
                BusLineActivity.Launcher.start(this, it.bus_stastan, it.bus_staname)
            }
        }
    }

    /**
     * Returns the Koin-injected view model to the base class; no other instance is created here.
     */
    override fun provideViewModel(): BaseViewModel {
        return searchViewModel
    }

    /**
     * No initial load is started here; the lists fill only when the view model posts values.
     */
    override fun initData() {

    }

    /**
     * The layout gets this activity as its click listener and the view model for its data
     * bindings.
     */
    override fun bindBinding() {
        requireBinding<ActivityBusSearchBinding>().onClickListener = this
        requireBinding<ActivityBusSearchBinding>().viewModel = requireViewModel()
    }
}
