/*
 * Shows the saved cities, keeps the list in step with the view model and with location fixes, and
 * hosts ads. onActivityCreated binds the page and view model and shows an interstitial unless the
 * view model is in manage mode. It then registers the city-list and location observers. onResume
 * reloads the list each time the page returns. CityItemClickListener reaches back into
 * locationHelper, adapter and the view model through this fragment.
 */
package com.altetec.ontime.module.city_manage

import android.os.Bundle
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ResultHelper
import com.amap.api.location.AMapLocation
import app.ads.loadNativeAd
import app.ads.showAd
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.databinding.FragmentCityManageBinding
import com.altetec.ontime.module.base.MYBaseFragment
import com.altetec.ontime.module.utils.LocationWeatherHelper
import com.altetec.ontime.module.utils.PcaRegionManager
import com.altetec.ontime.module.utils.TopOnAdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class CityManageFragment : MYBaseFragment<FragmentCityManageBinding, CityMVm>(), ResultHelper.OnResultListener {
    private val viewModel by viewModel<CityMVm>()

    val locationHelper by lazy { LocationWeatherHelper.instance }

    val adapter by lazy {
        CityManageAdapter(ListHelper.getSimpleItemCallback(), CityItemClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = getMViewModel()

        if (!getMViewModel().isManage) {
            TopOnAdHelper.showInterstitialAd(requireActivity(), "manage_inter")
        }
        observeCityList()
        initLocationObserver()
        showAd("inter_ad_weather_city")

        loadNativeAd("native_ad_weather_city", mViewBinding.atnView)
    }

    private fun observeCityList() {

        // The activity is the lifecycle owner, so this observer stays active for the activity's
        // lifetime rather than the fragment view's.
        getMViewModel().cityList.observe(
            requireActivity(),
            ChoiceObserver(0) { data ->
                data as List<PcaCode>?

                if (!data.isNullOrEmpty()) {
                    // The adapter is attached only when the first non-empty list arrives. A later
                    // empty or null list leaves the old rows on screen.
                    if (mViewBinding.recyclerViewCity.adapter == null) {
                        mViewBinding.recyclerViewCity.adapter = adapter
                    }
                    adapter.submitList(data.toList())
                }
                // This also runs for an empty list, clearing the delete mark on every item
                // currently in the view model list.
                setAllDelete(false)
            }
        )
    }

    private fun initLocationObserver() {
        locationHelper.locationLiveData.observe(
            requireActivity(),
            MultiChoiceObserver(0) { data ->
                data as AMapLocation?
                ToastHelper.show(this, if (data == null) "获取位置失败" else "获取位置成功")
                val cityList = getMViewModel().cityList.value
                // A failed fix (null) leaves the list as it is.
                if (cityList != null && data != null) {
                    // Only the first entry flagged local is rewritten. If none is, the list is
                    // still resubmitted and saved unchanged.
                    val pcaCode = cityList.firstOrNull {
                        it.isLocal
                    }
                    pcaCode?.code = data?.adCode

                    pcaCode?.suffix = "·${data?.city}·${data?.province}"
                    pcaCode?.name = data?.district.toString()
                    adapter.submitList(getMViewModel().cityList.value?.toList())
                    PcaRegionManager.saveRegions(cityList)
                }
            }
        )
    }

    /**
     * Sets the delete observable on each item in the current list; a null list does nothing.
     */
    fun setAllDelete(isShow: Boolean) {
        getMViewModel().cityList.value?.forEach {
            it.mIsDelete.set(isShow)
        }
    }

    override fun onResult(data: Bundle) {
        TopOnAdHelper.showInterstitialAd(requireActivity(), "city_add_inter_back")
    }

    override val vm: CityMVm get() = viewModel

    fun getMViewModel(): CityMVm {
        return viewModel

    }

    override fun onResume() {
        super.onResume()

        getMViewModel().loadCityList()
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    object CityManageNavigator {
        fun navigateToCityManage(fragment: BaseVMFragment<*, *>) {
            val builder = ActivityNavigator.from(fragment)

            ActivityNavigator.startFragment(builder, CityManageFragment::class.java)
        }
    }
}
