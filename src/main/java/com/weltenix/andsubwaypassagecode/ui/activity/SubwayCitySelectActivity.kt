/*
 * Lists subway cities and returns the tapped one to the caller as an activity result. The view
 * model's cities LiveData feeds the adapter through submitList. A tap looks the position up in
 * that same list and replies with the city name under the subwayCity extra, then closes the
 * screen.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.app.Activity
import android.content.Intent
import com.welsalia.base.arch.BaseViewModel
import com.weltenix.andsubwaypassagecode.databinding.ActivitySubwayCitySelectBinding
import com.weltenix.andsubwaypassagecode.ui.adapter.SubwayCityAdapter
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.util.setOnItemClickListener
import com.weltenix.andsubwaypassagecode.viewmodel.SubwayCitySelectViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubwayCitySelectActivity : BaseActivity<ActivitySubwayCitySelectBinding, SubwayCitySelectViewModel>() {
    private val binding: ActivitySubwayCitySelectBinding
        get() = binding()
    private val viewModel by viewModel<SubwayCitySelectViewModel>()
    private val adapter by lazy { SubwayCityAdapter() }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initAd() {
    }

    override fun bindViewState() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun observeData() {
        viewModel.cities.observe(this) {
            adapter.submitList(it)
        }
    }

    override fun setupPager() {
        // The adapter is attached here, and observeData pushes each new cities list into it.
        binding.rvCity.adapter = adapter
    }

    override fun setupPageListener() {
        adapter.setOnItemClickListener {
            // it is the clicked position. If cities has no value yet, the tap does nothing. The
            // extra key subwayCity must match what SubwayMapActivity's selectCityLauncher reads.
            viewModel.cities.value?.get(it)?.let { city ->
                val intent = Intent()
                intent.putExtra("subwayCity", city.cityname)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
