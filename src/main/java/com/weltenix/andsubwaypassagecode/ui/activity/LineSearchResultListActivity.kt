/*
 * Shows bus route plans between two places passed in the Intent, in the city taken from the
 * app-wide current city. initData builds a bus route query and starts an asynchronous search whose
 * listener reports to listViewModel. observeData then copies each busPaths list into the adapter.
 * A tapped row looks up the same position in busPaths and opens LineSearchResultDetailActivity
 * with that path and the view model's routeResult. The list and the tap handler both read
 * busPaths, so row positions match list indexes.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.content.Intent
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearch
import com.welsalia.base.arch.BaseViewModel
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.databinding.ActivityLineSearchResultListBinding
import com.weltenix.andsubwaypassagecode.model.SearchLocation
import com.weltenix.andsubwaypassagecode.ui.adapter.LineSearchAdapter
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.util.setItems
import com.weltenix.andsubwaypassagecode.util.setOnItemClickListener
import com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultListViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.RouteSearchResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The bus routes from "startLocation" to "endLocation" in the current city; a tapped route opens
 * its steps.
 */
class LineSearchResultListActivity :
    BaseActivity<ActivityLineSearchResultListBinding, LineSearchResultListViewModel>() {

    private val listViewModel: LineSearchResultListViewModel by viewModel()
    private val adapter by lazy { LineSearchAdapter() }

    override fun createViewModel(): BaseViewModel = listViewModel

    override fun bindViewState() {
        binding.onClickListener = this
        binding.viewModel = listViewModel
    }

    override fun setupAdapters() {
        binding.rvLineSearch.adapter = adapter
    }

    override fun observeData() {
        listViewModel.busPaths.observe(this) {
            adapter.setItems(it)
        }
    }

    override fun setupListeners() {
        // The row is looked up by position in busPaths.value; if that value is null, the tap opens
        // nothing.
        adapter.setOnItemClickListener { position ->
            listViewModel.busPaths.value?.get(position)?.let { path ->
                startActivity(
                    Intent(this, LineSearchResultDetailActivity::class.java)
                        .putExtra("busPath", path)
                        .putExtra("basRouteResult", listViewModel.routeResult.value)
                )
            }
        }
    }

    override fun initData() {
        // If either location extra is missing, initData returns before any search is started.
        val start = intent.getSerializableExtra("startLocation") as SearchLocation? ?: return
        val end = intent.getSerializableExtra("endLocation") as SearchLocation? ?: return
        // A null current city gives an empty city string, which is passed to the query unchanged.
        val city = MyApplication.appViewModel.currentCity.value?.city ?: ""
        val fromAndTo = RouteSearch.FromAndTo(
            LatLonPoint(start.latitude, start.longitude),
            LatLonPoint(end.latitude, end.longitude)
        )
        RouteSearch(this).apply {
            // The listener holds listViewModel, so search results land there and reach the list
            // through the busPaths observer.
            setRouteSearchListener(RouteSearchResultListener(listViewModel))
            calculateBusRouteAsyn(RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_DEFAULT, city, 0))
        }
    }
}
