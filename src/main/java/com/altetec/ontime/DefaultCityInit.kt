/*
 * Picks the starting region when invoked. The first saved city flagged local becomes both the
 * current region and the current city, and the main screen is started from the shared instance.
 * With no local city, a fixed default district is made current, app data is reset, and the default
 * is added to the regions, without starting the main screen.
 */
package com.altetec.ontime

import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.module.activity.MainActivity
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.PcaRegionManager

//判断是否有本地城市，没有就使用默认城市
class DefaultCityInit: ()->Unit{
    private val holder = InstanceHolder.instance
    override fun invoke() {
        AppData.cityList.firstOrNull { it.isLocal }?.let {
            PcaRegionManager.currentPca = it
            AppData.currentCity = it
            MainActivity.Launcher.start(holder)
        }?:also {
            val pca = PcaCode(
                code = "110101",
                name = "东城区",
                parentCode = null,
                mergerName = "・北京市・中国",
                isLocal = false,
                lat = null,
                lon = null,
                children = null
            )
            // The default must become current before reset runs, and is only then added to
            // the region list.
            PcaRegionManager.currentPca = pca
            AppData.reset()
            PcaRegionManager.addRegion(pca)
        }
    }
}
