/*
 * Shows BusStation rows in item_bus_station, each with a nested slvStation list of that station's
 * bus lines. Taps on a line go to the onLineClick callback given at construction.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemBusStationBinding
import com.weltenix.andsubwaypassagecode.model.BusStation
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class BusStationAdapter(private val onLineClick: (Int, String) -> Unit) : BaseRecyclerViewAdapter(R.layout.item_bus_station) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        binding as ItemBusStationBinding
        binding.item = item as BusStation
        // The station's lines; a tap reports this station's position and the line.
        binding.slvStation.onItemClickListener = onLineClick
        // This runs on every bind, so a recycled row gets the new position and lines.
        binding.slvStation.setItem(position, item.busLineList)
    }
}
