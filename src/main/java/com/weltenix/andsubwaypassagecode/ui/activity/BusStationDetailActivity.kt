/*
 * Sets up the station detail screen: it injects its view model through Koin, hands it to the base
 * class, and binds it and the activity, as click listener, into the layout. It observes no data,
 * sets up no lists and loads nothing.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import com.welsalia.base.arch.BaseViewModel
import com.weltenix.andsubwaypassagecode.databinding.ActivityBusStationDetailBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.viewmodel.BusStationDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

// 站点详细页
class BusStationDetailActivity : BaseActivity<ActivityBusStationDetailBinding, BusStationDetailViewModel>() {

    private val viewModel: BusStationDetailViewModel by viewModel()

    override fun observeLiveData() {

    }

    override fun setupRecyclerViews() {

    }

    override fun initData() {

    }

    override fun setupClickListeners() {

    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun bindBinding() {
        requireBinding<ActivityBusStationDetailBinding>().onClickListener = this
        requireBinding<ActivityBusStationDetailBinding>().viewModel = requireViewModel()
    }

}
