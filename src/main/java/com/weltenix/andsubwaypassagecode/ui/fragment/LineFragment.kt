/*
 * Shows the line screen with its layout bound to this fragment as click handler and to a
 * LineViewModel from Koin. It watches the app-wide current city and seeds the view model's start
 * location from that city's coordinate, so a search has a default origin. It also registers a
 * launcher for an activity result, whose result goes to SearchResultCallback.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import androidx.activity.result.contract.ActivityResultContracts
import com.welsalia.base.arch.BaseViewModel
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.databinding.FragmentLineBinding
import com.weltenix.andsubwaypassagecode.model.SearchLocation
import com.weltenix.andsubwaypassagecode.ui.base.BaseFragment
import com.weltenix.andsubwaypassagecode.viewmodel.LineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LineFragment : BaseFragment<FragmentLineBinding, LineViewModel>() {
    /**
     * Resolved lazily through Koin, and createViewModel hands this same instance to the base
     * class.
     */
    private val lineViewModel: LineViewModel by viewModel()

    /**
     * This is registered in a property initializer because the Activity Result API requires
     * registration before the fragment is started.
     */
    val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchResultCallback(this))

    override fun createViewModel(): BaseViewModel = lineViewModel


    override fun setupObserver() {

    }

    override fun setupData() {
    }

    /**
     * Binding the fragment as click listener and attaching the view model lets the layout call
     * both.
     */
    override fun initView() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel as LineViewModel
    }

    override fun setupListener() {

    }

    override fun observeData() {
        MyApplication.appViewModel.currentCity.observe(this) { city ->
            val model = viewModel as LineViewModel
            // Use the current city's position as the start location unless one is already set
            city.latLonPoint?.let { point ->
                if (model.startLocation.value == null) {
                    // Only an empty start location is filled, so a later city change never
                    // replaces one that is already set. For example, a city at 31.2, 121.5 with
                    // nothing set gives a start of 31.2, 121.5 under the fixed label and an empty
                    // fourth field. A city without latLonPoint changes nothing.
                    model.startLocation.value =
                        SearchLocation(
                            point.latitude,
                            point.longitude,
                            "我的位置",
                            ""
                        )
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
