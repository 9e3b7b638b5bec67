/*
 * Shows each BusPath from a route search in an item_line_search row; the binding's item is the
 * path itself.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.amap.api.services.route.BusPath
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemLineSearchBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class LineSearchAdapter : BaseRecyclerViewAdapter(R.layout.item_line_search) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as ItemLineSearchBinding).item = item as BusPath
    }
}
