/*
 * Shows BusLineHistory records in item_bus_line_history rows by setting each row binding's item.
 * An item of any other type makes the cast throw ClassCastException when its row is bound.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemBusLineHistoryBinding
import com.dranoren.mindmappingfree.database.table.BusLineHistory
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class BusLineHistoryAdapter : BaseRecyclerViewAdapter(R.layout.item_bus_line_history) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as ItemBusLineHistoryBinding).item = item as BusLineHistory
    }
}
