/*
 * Opens the all-city screen for a tapped region, passing the fragment's index-location flag
 * inverted; a non-region item makes the cast throw.
 */
package com.altetec.ontime.module.prepo

import android.view.View
import app.listener.ItemClickCallback
import com.altetec.ontime.data.bean.PcaCode

class PrepoCityItemClickListener(
    private val fragment: PrepoCityFragment
) : ItemClickCallback {

    override fun onItemClick(item: Any?, itemView: View, view: View) {
        val bean = item as PcaCode
        val parent = fragment.requireActivity()
        AllCityFragment.AllCityLauncher.launch(parent, bean, !fragment.vm.showIndexLocation)
    }

}
