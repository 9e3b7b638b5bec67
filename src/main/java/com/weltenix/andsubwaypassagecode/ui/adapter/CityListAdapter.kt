/*
 * Shows City entries in item_city_list rows by setting each row binding's item; a non-City item
 * throws at the cast when bound.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemCityListBinding
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class CityListAdapter : BaseRecyclerViewAdapter(R.layout.item_city_list) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as ItemCityListBinding).item = item as City
    }
}
