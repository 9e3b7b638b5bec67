/*
 * Bus code screen that gets its view model from Koin, hands it to the base fragment through
 * provideViewModel, and binds it and the fragment as click handler into the layout. initAd shows
 * the native ad for this screen in the binding's ad view.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import com.weltenix.andsubwaypassagecode.databinding.FragmentBusCodeBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseFragment
import com.weltenix.andsubwaypassagecode.util.showNativeAdForFragment
import com.weltenix.andsubwaypassagecode.viewmodel.BusCodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusCodeFragment : BaseFragment<FragmentBusCodeBinding, BusCodeViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    private val viewModel by viewModel<BusCodeViewModel>()

    override fun provideViewModel(): BusCodeViewModel = viewModel

    override fun observeData() {

    }

    override fun initAd() {
        showNativeAdForFragment("native_ad_bus_code", mViewBinding.atnView)
    }

    override fun initRecyclerView() {

    }

    override fun initListener() {

    }

    override fun bindViewModel() {
        binding.setOnClickListener(this)
        binding.viewModel = getCurrentViewModel()
    }
}
