/*
 * Handles a tap on a search tip: it schedules the search layout runnable, rejects tips that lack a
 * code or district, and stores the chosen region. Outside manage mode the region also becomes the
 * current one, the main screen starts and both city-picking pages close. In manage mode the region
 * is only added before the top page finishes.
 */
package com.altetec.ontime.module.search

import android.os.Bundle
import android.view.View
import app.listener.ItemClickCallback
import com.welsalia.base.util.ActivityStack
import com.amap.api.services.help.Tip
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.module.activity.MainActivity
import com.altetec.ontime.module.prepo.PrepoCityFragment
import com.altetec.ontime.module.utils.PcaRegionManager as PcaStore
import com.altetec.ontime.module.utils.SearchLayoutRunnable
import toast.ToastHelper

class CityItemClickListener(
    private val fragment: SearchCityFragment
) : ItemClickCallback {

    override fun onItemClick(item: Any?, itemView: View, view: View) {
        val bean = item as Tip
        val searchLayout = fragment.mViewBinding.searchLayout
        // This is posted before validation, so it runs even when the tip is rejected.
        searchLayout.postDelayed(SearchLayoutRunnable(searchLayout), 200L)
        // An empty district counts as missing, just like a null code.
        if (bean.adcode == null || bean.district.isNullOrEmpty()) {
            ToastHelper.show(fragment, "呀！找不到当前位置哦，请重新搜素。")
            return
        }
        if (!fragment.vm.isManage) {
            MainActivity.Launcher.start(fragment.requireActivity())
            PcaCode().apply {
                PcaStore.splitRegionName(this, bean.district)
                code = bean.adcode
                PcaStore.currentPca = this
                PcaStore.addRegion(this)
            }
            ActivityStack.finish(PrepoCityFragment::class.java)
            ActivityStack.finish(SearchCityFragment::class.java)
            return
        }
        PcaCode().apply {
            PcaStore.splitRegionName(this, bean.district)
            code = bean.adcode
            PcaStore.addRegion(this)
        }
        // In manage mode the region is added and the search screen returns to city management,
        // with no main-screen launch here.
        ActivityStack.finishTop(Bundle())
    }
}
