/*
 * Reacts to location results from the shared LocationWeatherHelper. A null result only shows a
 * failure toast. A successful result is stored as the current region, AppData is reset, and every
 * refresh flag is raised so that weather, hourly, daily, air, life and calendar data are marked
 * for reloading. onClickLocation requests permissions, and onClickManage opens city management.
 * Each resume also asks the view model to refresh location.
 */
package com.altetec.ontime.module.temp

import android.os.Bundle
import android.view.View
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.databinding.FragmentTempBinding
import com.altetec.ontime.module.base.MYBaseFragment
import com.altetec.ontime.module.city_manage.CityManageFragment
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.LocationWeatherHelper
import com.altetec.ontime.module.utils.PcaRegionManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class TempFragment : MYBaseFragment<FragmentTempBinding, TempVm>() {
    /**
     * The observer below is bound to viewLifecycleOwner, so it stops when the fragment's view is
     * destroyed.
     */
    val fragmentViewModel: TempVm by viewModel()
    
    // 使用高德地图定位服务
    val locationHelper by lazy { LocationWeatherHelper.instance }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = getViewModel()

        // 监听定位数据
        locationHelper.locationLiveData.observe(viewLifecycleOwner) { result ->
            if(result==null) {
                // A null result is treated as a failed fix, and no region or flag is changed.
                ToastHelper.show(this, "获取位置失败")
            }else {
                ToastHelper.show(this, "获取位置成功")
                // Only the area code and city name from the result are kept as the current region.
                val pcaCode = PcaCode(
                    result.adCode,
                    result.city
                )
                PcaRegionManager.currentPca = pcaCode
                
                // 位置变化后重置各项标记
                AppData.reset()
                // The flags are set after reset, so each one is true whatever reset
                // left.
                AppData.refreshWeather = true
                AppData.refreshHourly = true
                AppData.refreshDaily = true
                AppData.refreshAir = true
                AppData.refreshLife = true
                AppData.refreshCalendar = true
            }
        }
    }

    fun onClickManage(view: View) = CityManageFragment.CityManageNavigator.navigateToCityManage(this)

    /**
     * Passes one callback that toasts a permission failure and another that toasts and restarts
     * location.
     */
    fun onClickLocation(view: View) =
        locationHelper.requestPermissions(requireActivity(), PermissionDeniedAction(this), RefreshAction(this))

    override fun onResume() {
        super.onResume()
        // Each return to this screen asks the view model to refresh location, as TeDayFragment
        // also does.
        getViewModel().refreshLocation()
    }

    override val vm: TempVm get() = fragmentViewModel

    fun getViewModel(): TempVm = fragmentViewModel
}
