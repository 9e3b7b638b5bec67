/*
 * Shows the top level of the division tree parsed by LocationWeatherHelper as a tappable list,
 * with taps handled by PrepoCityItemClickListener. It also turns each value from the helper's
 * locationLiveData into a LocateCityCoroutine run. onActivityCreated binds the layout, may show an
 * interstitial ad, and then parses the tree in a coroutine started on the view model. When parsing
 * finishes, the tree goes to the lazily built adapter. PrepoCityLauncher opens this page with the
 * showIndexLocation flag put as an extra.
 */
package com.altetec.ontime.module.prepo

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityNavigator
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.databinding.FragmentPrepoCityBinding
import com.altetec.ontime.module.base.MYBaseFragment
import com.altetec.ontime.module.utils.LocationWeatherHelper
import com.altetec.ontime.module.utils.TopOnAdHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrepoCityFragment : MYBaseFragment<FragmentPrepoCityBinding,PerpoVm>() {

    override val vm: PerpoVm by viewModel()
    val helper by lazy { LocationWeatherHelper.instance }
    private val adapter by lazy {
        @SuppressLint("CheckResult")
        object :
            CommonAdapter<PcaCode>(itemCallback = ListHelper.getSimpleItemCallback(),
                itemListener = PrepoCityItemClickListener(this@PrepoCityFragment)) {
            override fun getLayoutId() = R.layout.city_item
        }
    }

    var loadingDialog: Dialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        getBinding().run {
            lifecycleOwner = this@PrepoCityFragment
            page = this@PrepoCityFragment
            vm = this@PrepoCityFragment.vm


        }

        // This check has the opposite sense to AllCityFragment: the ad shows only when the flag is
        // true.
        if (vm.showIndexLocation) {
            TopOnAdHelper.showInterstitialAd(requireActivity(), "city_add_inter")
        }

        vm.launch {
            // Builds the province/city/district tree from the bundled division list
            val cityTree = helper.parseCityList("・中国")

            // Each top-level entry is written to standard output, which has no effect on the list.
            cityTree.forEach {
                println(it.toString())
            }

            // The adapter is attached only after parsing, so the RecyclerView has no adapter until
            // the tree is ready.
            getBinding().recyclerView.adapter = adapter
            adapter.submitList(cityTree.toList())

        }

        // Observed with this fragment's view as owner, so the observer goes with the view.
        helper.locationLiveData.observe(viewLifecycleOwner) {
            // Each emitted location gets its own coroutine and a new LocateCityCoroutine built
            // with this fragment.
            vm.launch {
                LocateCityCoroutine(this@PrepoCityFragment, it).run()
            }

        }

    }


    object PrepoCityLauncher {
        /**
         * Only showIndexLocation is put on the builder before it is passed to startFragment.
         */
        fun launch(any: FragmentActivity, showIndexLocation: Boolean) {
            val builder = ActivityNavigator.from(any)
            builder.putExtra("showIndexLocation", showIndexLocation)
            ActivityNavigator.startFragment(builder, PrepoCityFragment::class.java)

        }
    }


    companion object {
        const val requestCode = 0
    }
}
