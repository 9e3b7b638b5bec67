/*
 * Shows the steps of one line-search result in a list: each list emitted by vm.schemeSteps
 * replaces the adapter's content through submitList. No listeners or ads are set up, and the
 * layout gets only this activity as its click handler plus the view model.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import com.weltenix.andsubwaypassagecode.databinding.ActivityLineSearchResultDetailBinding
import com.weltenix.andsubwaypassagecode.ui.adapter.LineDetailAdapter
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LineSearchResultDetailActivity :
    BaseActivity<ActivityLineSearchResultDetailBinding, LineSearchResultDetailViewModel>() {

    companion object {
    }

    private val viewModel: LineSearchResultDetailViewModel by viewModel()

    private val detailAdapter: LineDetailAdapter by lazy {
        LineDetailAdapter()
    }

    override fun setupAdapters() {
        binding.rvLineDetail.adapter = detailAdapter
    }

    override fun observeData() {
        // With this activity as the lifecycle owner, updates stop once it is destroyed, so no
        // later emission reaches the adapter after that.
        vm.schemeSteps.observe(this) {
            detailAdapter.submitList(it)
        }
    }

    override fun createViewModel(): LineSearchResultDetailViewModel {
        return viewModel
    }

    override fun setupListeners() {

    }

    override fun initAd() {

    }

    override fun bindViewState() {
        binding.onClickListener = this
        binding.viewModel = vm
    }
}
