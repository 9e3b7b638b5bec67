/*
 * Shows City entries in item_hot_city rows. It uses the same City type as the full city list but
 * draws it with its own layout.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemHotCityBinding
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class HotCityAdapter : BaseRecyclerViewAdapter(R.layout.item_hot_city) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as ItemHotCityBinding).item = item as City
    }
}
