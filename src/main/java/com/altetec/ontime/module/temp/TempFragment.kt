package com.altetec.ontime.module.temp

import android.os.Bundle
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.databinding.FragmentTempBinding
import com.altetec.ontime.module.base.MYBaseFragment
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.LocationWeatherHelper
import com.altetec.ontime.module.utils.PcaRegionManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class TempFragment : MYBaseFragment<FragmentTempBinding, TempVm>() {
    val fragmentViewModel: TempVm by viewModel()
    
    // 使用高德地图定位服务
    val locationHelper by lazy { LocationWeatherHelper.getInstance() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = getViewModel()

        // 监听定位数据
        locationHelper.locationLiveData.observe(requireActivity()) { result ->
            if(result==null) {
                ToastHelper.show(this, "获取位置失败")
            }else {
                ToastHelper.show(this, "获取位置成功")
                val pcaCode = PcaCode(
                    result.adCode,
                    result.city
                )
                // The new region is stored before the state is reset and the flags are raised.
                PcaRegionManager.setCurrentPca(pcaCode)
                
                // 位置变化后重置各项标记
                AppData.resetState()
                // The flags are set after resetState, so each one is true whatever resetState
                // left.
                AppData.needRefreshFirst = true
                AppData.needRefreshSecond = true
                AppData.needRefreshThird = true
                AppData.needRefreshFourth = true
                AppData.needRefreshFifth = true
                AppData.needRefreshSixth = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getViewModel().refreshLocation()
    }

    override fun getViewModel(): TempVm = fragmentViewModel
}
