/*
 * Handles one location result: a missing result shows a failure toast, and index-calibration mode
 * shows a success toast. Otherwise, after a one-second pause, the helper's last located region
 * becomes the current stored region, the main screen opens, and this activity and its loading
 * dialog close.
 */
package com.altetec.ontime.module.prepo

import com.amap.api.location.AMapLocation
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.module.activity.MainActivity
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.PcaRegionManager as PcaStore
import toast.ToastHelper
import kotlinx.coroutines.delay

class LocateCityCoroutine(
    private val fragment: PrepoCityFragment,
    private val location: AMapLocation?
) {
    suspend fun run() {
        // Loading is shown only when a location arrived; a null result clears it.
        fragment.vm.loading.value = location != null

        if (location == null) {
            ToastHelper.show(fragment, "定位失败")
            return
        }

        if (fragment.vm.showIndexLocation) {
            ToastHelper.show(fragment, "校准成功")
            return
        }

        delay(1000)
        val lastValue = fragment.helper.locationLiveData.value
        val name = lastValue?.let { it.province + it.city + it.district } ?: ""
        val pcaCode = PcaCode()
        PcaStore.splitRegionName(pcaCode, name)
        // When the helper holds no location value, the code falls back to a fixed default.
        pcaCode.code = lastValue?.adCode ?: "1110000"
        pcaCode.isLocal = true
        PcaStore.currentPca = pcaCode
        AppData.reset()
        PcaStore.addRegion(pcaCode)
        MainActivity.Launcher.start(fragment.requireActivity())
        fragment.requireActivity().finish()
        fragment.loadingDialog?.dismiss()
        fragment.loadingDialog?.cancel()
    }
}
