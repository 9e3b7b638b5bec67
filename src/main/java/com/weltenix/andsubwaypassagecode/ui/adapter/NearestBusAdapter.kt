/*
 * Shows NearestBus entries in item_nearest_bus rows and sets isNext only on the row at position 0.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemNearestBusBinding
import com.weltenix.andsubwaypassagecode.model.NearestBus
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class NearestBusAdapter : BaseRecyclerViewAdapter(R.layout.item_nearest_bus) {
    /**
     * isNext is set on every bind, so a recycled row that used to be first gets false again.
     */
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        binding as ItemNearestBusBinding
        binding.item = item as NearestBus
        // The first bus is the next one to arrive.
        binding.isNext = position == 0
    }
}
