/*
 * Each time the page resumes, it loads the current weather data through AppData and copies it into
 * the screen's view model. It sets the stored region code, then requests hourly weather, air
 * quality, the weather index and the daily forecast. Each request either writes its result into a
 * LiveData field or shows an error toast. The binding receives the fragment, the view model and a
 * lifecycle owner, so the layout can observe those fields.
 */
package com.altetec.ontime.module.seting

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.altetec.ontime.databinding.FragmentSetBinding
import com.altetec.ontime.module.utils.AppData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class SetFragment : AhzyMineFragment(){

    /**
     * Koin creates SetVm lazily, and createViewModel and onActivityCreated both read this same
     * instance.
     */
    private val viewModelLazy: Lazy<SetVm> = viewModel()
    override fun createViewModel(): BaseViewModel = viewModelLazy.value

    /**
     * Each access builds a new TextView that is never attached, so anything written to it is not
     * shown.
     */
    override val versionView: TextView get() = TextView(requireContext())

    /**
     * A lifecycle owner must be set before LiveData expressions in the layout refresh when their
     * values change.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        (getBinding() as FragmentSetBinding).lifecycleOwner = this
        (getBinding() as FragmentSetBinding).page = this
        (getBinding() as FragmentSetBinding).vm = viewModelLazy.value
    }

    override fun onResume() {
        super.onResume()
        viewModelLazy.value.apply {
            // Running in viewModelScope ties the work to the view model rather than the view, and
            // each resume launches another round of requests.
            viewModelScope.launch {
                pcaCode.value = AppData.defaultPcaCode
                AppData.loadHour24(publicVm, {
                    hour24.value = AppData.defaultHour24
                    // The min and max are computed on the object just stored, for example temps
                    // "3", "x" and "7" give 0 and 7.
                    hour24.value?.apply {
                        // unparsable temperatures count as 0
                        minTemp = AppData.hour24List?.minOfOrNull { it.temp.toIntOrNull() ?: 0 }?.toString() ?: ""
                        // An empty or null hour list makes minOfOrNull yield null, which leaves the
                        // field empty.
                        maxTemp = AppData.hour24List?.maxOfOrNull { it.temp.toIntOrNull() ?: 0 }?.toString() ?: ""
                    }
                }, {
                    ToastHelper.showToast(app,"获取24小时天气出错")
                })

                AppData.loadAirQuality(publicVm, {
                    air.value = AppData.defaultAir
                }, {
                    ToastHelper.showToast(app,"获取空气质量出错")
                })

                AppData.loadWeatherIndex(publicVm, {
                    weatherIndex.value = AppData.defaultWeatherIndex
                }, {
                    ToastHelper.showToast(app,"获取空气指数出错")
                })


                AppData.loadDay15Forecast(publicVm, {
                    day30.value = AppData.defaultDay30List
                }, {
                    ToastHelper.showToast(app,"获取15天天气出错")
                })

            }
        }

    }
}
