/*
 * Shows a bus line's stations in item_bus_line_station rows and flags each row whose bus_staname
 * equals the station name given at construction.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemBusLineStationBinding
import com.weltenix.andsubwaypassagecode.model.Station
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class BusLineStationAdapter(private val stationName: String) :
    BaseRecyclerViewAdapter(R.layout.item_bus_line_station) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        binding as ItemBusLineStationBinding
        binding.item = item as Station
        // This is an exact string match; if station names repeat, every matching row is flagged.
        binding.isCurrentStation = item.bus_staname == stationName
    }
}
