package com.altetec.ontime.module.prepo

import android.view.View
import app.listener.ItemClickCallback
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.module.activity.MainActivity
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.PcaRegionManager
import com.welsalia.base.util.ActivityStack

/**
 * A city with districts opens its own list; a district is added, made current and the chosen one,
 * and closes the pickers (on the first run the weather pages open first).
 */
class AllCityItemClickListener(private val fragment: AllCityFragment) : ItemClickCallback {

    override fun onItemClick(item: Any?, itemView: View, view: View) {
        val bean = item as PcaCode
        if (!bean.children.isNullOrEmpty()) {
            // A city with districts opens its own list and carries isInit along, so the first-run
            // launch still happens.
            AllCityFragment.AllCityLauncher.launch(fragment.requireActivity(), bean, fragment.vm.isInit)
            return
        }
        PcaRegionManager.currentPca = bean
        // Runs after currentPca is set, so the previous city's weather is dropped.
        AppData.reset()
        // Added before the loop below, so the new region is also the one marked local.
        PcaRegionManager.addRegion(bean)
        // The picked region becomes the chosen one, as city_manage's CityItemClickListener marks it.
        for (region in PcaRegionManager.regions) region.isLocal = region.code == bean.code
        PcaRegionManager.saveRegions(PcaRegionManager.regions)
        // Only on the first run do the weather pages open.
        if (fragment.vm.isInit) MainActivity.Launcher.start(fragment.requireActivity())
        ActivityStack.finish(AllCityFragment::class.java)
        ActivityStack.finish(PrepoCityFragment::class.java)
    }
}
