/*
 * Handles taps inside a city row, chosen by the id of the tapped view. The location button asks
 * for permissions and, once they are granted, restarts location. The delete button removes the
 * city from the view model list, AppData.cityList and PcaRegionManager.regions, resubmits the list
 * and saves it. Any other tap makes the city the current one: it marks that region local, saves,
 * resets AppData, raises its refresh flags and finishes the fragment with a true result.
 */
package com.altetec.ontime.module.city_manage

import android.view.View
import com.welsalia.base.util.FragmentUtils
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.PcaRegionManager
import app.listener.ItemClickCallback
import toast.ToastHelper

class CityItemClickListener(private val fragment: CityManageFragment) : ItemClickCallback {
    override fun onItemClick(data: Any?, itemView: View, clickView: View) {
        // This cast sits outside the runCatching below, so a non-PcaCode item throws
        // ClassCastException for every click branch.
        val item = data as PcaCode
        when (clickView.id) {
            R.id.location -> {
                fragment.locationHelper.requestPermissions(
                    fragment.requireActivity(),
                    {
                        ToastHelper.show(fragment, "获取权限失败")

                    },
                    {
                        ToastHelper.show(fragment, "开始刷新...")
                        fragment.locationHelper.restartLocation()
                    }

                )
            }
            R.id.imae_delete -> {
                CityManageFragment.REQUEST_CODE

                runCatching {
                    val currentList = fragment.getMViewModel().cityList.value
                    var result: Result<*>? = null
                    if (!currentList.isNullOrEmpty()) {
                        // The city is matched by code, not identity, so the entry held in the view
                        // model list is the one removed everywhere.
                        val targetItem = currentList.firstOrNull { it.code == item.code }
                        if (targetItem != null) {
                            val mutableList = fragment.getMViewModel().cityList.value
                            if (mutableList != null) {
                                mutableList.remove(targetItem)
                                AppData.cityList.remove(targetItem)
                                // A fresh copy is passed because the backing list was just changed
                                // in place.
                                fragment.adapter.submitList(mutableList.toList())
                                PcaRegionManager.regions.remove(targetItem)
                                result = PcaRegionManager.saveRegions(mutableList)
                            }
                        }
                    }
                    // The toast shows on a null or empty list, an unknown code, any thrown
                    // exception, or a null from saveRegions.
                    result
                }.getOrNull() ?: ToastHelper.show(fragment, "删除失败") // 出错或未找到要删除的城市
            }
            else -> {
                val regions = PcaRegionManager.regions
                for (region in regions) {
                    // Only regions whose code equals the tapped item's end up local; every other
                    // region has the flag cleared.
                    region.isLocal = region.code == item.code
                }
                PcaRegionManager.saveRegions(regions)
                PcaRegionManager.currentPca = item
                AppData.reset()
                AppData.refreshWeather = true
                AppData.refreshHourly = true
                AppData.refreshDaily = true
                AppData.refreshAir = true
                AppData.refreshLife = true
                AppData.refreshCalendar = true
                FragmentUtils.finishWithResult(true, fragment)
            }
        }
    }
}
