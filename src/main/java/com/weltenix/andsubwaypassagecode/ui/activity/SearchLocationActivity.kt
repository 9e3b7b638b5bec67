package com.weltenix.andsubwaypassagecode.ui.activity

import android.app.Activity
import android.content.Intent
import com.welsalia.base.arch.BaseViewModel
import com.weltenix.andsubwaypassagecode.databinding.ActivitySearchLocationBinding
import com.weltenix.andsubwaypassagecode.ui.adapter.SearchLocationAdapter
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.util.setItems
import com.weltenix.andsubwaypassagecode.util.setOnItemClickListener
import com.weltenix.andsubwaypassagecode.viewmodel.SearchLocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists location search results from SearchLocationViewModel.searchResults and returns the tapped
 * one to the caller. The launching intent's "type" extra, default 1, goes back unchanged with
 * RESULT_OK, together with the chosen location under "searchLocation".
 */
class SearchLocationActivity : BaseActivity<ActivitySearchLocationBinding, SearchLocationViewModel>() {

    val searchViewModel by viewModel<SearchLocationViewModel>()
    private val adapter by lazy { SearchLocationAdapter() }
    /**
     * Read lazily, on the first item click, from the intent that started this activity.
     */
    private val type by lazy { intent.getIntExtra("type", 1) }

    override fun createViewModel(): BaseViewModel {
        return searchViewModel
    }

    override fun observeData() {
        (viewModel as SearchLocationViewModel).searchResults.observe(this) {
            adapter.setItems(it)
        }
    }

    override fun bindViewModel() {
        binding.onClickListener = this
        binding.viewModel = viewModel as SearchLocationViewModel
    }

    override fun initRecyclerView() {
        binding.rvList.adapter = adapter
    }

    override fun initData() {

    }

    override fun initListener() {
        adapter.setOnItemClickListener { position ->
            (viewModel as SearchLocationViewModel).searchResults.value?.get(position)?.let { location ->
                Intent().apply {
                    // The qualified this is needed because inside apply, plain this is the Intent.
                    putExtra("type", this@SearchLocationActivity.type)
                    putExtra("searchLocation", location)
                    // The result is set on the activity before finish, so the caller receives it.
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
        }
    }
}
