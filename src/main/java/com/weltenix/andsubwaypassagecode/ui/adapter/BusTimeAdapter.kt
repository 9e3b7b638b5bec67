/*
 * Shows plain String time entries in item_bus_time rows. Each string becomes the row binding's
 * item, and any other type fails the cast.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemBusTimeBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class BusTimeAdapter : BaseRecyclerViewAdapter(R.layout.item_bus_time) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as ItemBusTimeBinding).item = item as String
    }
}
