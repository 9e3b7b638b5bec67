/*
 * Holds the LiveData fields that SetFragment fills on each resume and the settings layout binds
 * to. It also exposes the PublicVm it receives so the AppData loaders can use it.
 */
package com.altetec.ontime.module.seting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.altetec.ontime.data.bean.Air
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.data.bean.Hour24
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.data.bean.WeatherIndex
import com.altetec.ontime.module.base.PublicVm

class SetVm(app: Application, mVm:PublicVm) : AhzyMineViewModel(app) {
    val publicVm = mVm
    val pcaCode:MutableLiveData<PcaCode> = MutableLiveData()
    val day30:MutableLiveData<List<Day30>> = MutableLiveData()
    /**
     * The hourly, air and index fields start with empty objects so bindings have a value before
     * any load, while pcaCode and day30 start null.
     */
    val hour24:MutableLiveData<Hour24> = MutableLiveData(Hour24())
    val air:MutableLiveData<Air> = MutableLiveData(Air())
    val weatherIndex:MutableLiveData<WeatherIndex> = MutableLiveData(WeatherIndex())
}
