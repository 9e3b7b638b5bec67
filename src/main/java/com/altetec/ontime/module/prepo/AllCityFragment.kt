/*
 * Shows the children of one PcaCode entry as a tappable list and, unless the view model's isInit
 * flag is set, an interstitial ad. AllCityLauncher opens this fragment as a page and puts the
 * entry and the flag as extras. onActivityCreated binds the layout first and then fills the list
 * from vm.cityBean.children. The adapter is built lazily, so it is first created only when that
 * list is non-null.
 */
package com.altetec.ontime.module.prepo

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityNavigator
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.databinding.FragmentAllCityBinding
import com.altetec.ontime.module.base.MYBaseFragment
import com.altetec.ontime.module.utils.TopOnAdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

/**
 * Lists the child entries of one province or city passed in by AllCityLauncher, with taps handled
 * by AllCityItemClickListener.
 */
class AllCityFragment : MYBaseFragment<FragmentAllCityBinding, AllVm>() {

    override val vm: AllVm by viewModel()
    /**
     * Lazy, so the adapter and its item listener, which takes this fragment, are built on first
     * use inside onActivityCreated.
     */
    private val adapter by lazy {
        object :
            CommonAdapter<PcaCode>(
                itemCallback = ListHelper.getSimpleItemCallback(),
                itemListener = AllCityItemClickListener(this@AllCityFragment)
            ) {

            override fun getLayoutId() = R.layout.city_item
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        getBinding().run {
            lifecycleOwner = this@AllCityFragment
            page = this@AllCityFragment
            vm = this@AllCityFragment.vm

            // When children is null, the RecyclerView gets no adapter and a toast asks the user to
            // retry. Otherwise the adapter is attached before a List built from the children is
            // submitted.
            this@AllCityFragment.vm.cityBean.children?.let {
                recyclerView.adapter = adapter
                adapter.submitList(it.toList())
            } ?: ToastHelper.show(
                this@AllCityFragment,
                "请重试"
            )
        }

        // The placement key here differs from the one PrepoCityFragment uses, so the two pages
        // show separate ads.
        if (!vm.isInit) {
            TopOnAdHelper.showInterstitialAd(requireActivity(), "city_add_all_inter")
        }

    }

    object AllCityLauncher {
        /**
         * Both extras go on the same builder before startFragment receives it.
         */
        fun launch(any: FragmentActivity, cityBean: PcaCode, isInit: Boolean) {
            val builder = ActivityNavigator.from(any)
            builder.putExtra("cityBean", cityBean)
            builder.putExtra("isInit", isInit)
            ActivityNavigator.startFragment(builder, AllCityFragment::class.java)

        }
    }

    companion object {
        const val requestCode = 0
    }
}
