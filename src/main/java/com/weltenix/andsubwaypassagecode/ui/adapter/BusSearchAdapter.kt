/*
 * Shows BusLine search results in item_bus_search rows by setting each row binding's item; items
 * must be BusLine, or the cast throws.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemBusSearchBinding
import com.weltenix.andsubwaypassagecode.model.BusLine
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class BusSearchAdapter : BaseRecyclerViewAdapter(R.layout.item_bus_search) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as ItemBusSearchBinding).item = item as BusLine
    }
}
