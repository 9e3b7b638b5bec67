/*
 * Lists SubwayCity rows in item_subway_city, setting each row's item on its data binding.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemSubwayCityBinding
import com.weltenix.andsubwaypassagecode.model.SubwayCity
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class SubwayCityAdapter : BaseRecyclerViewAdapter(R.layout.item_subway_city) {
    /**
     * Casts unchecked: any other item type or binding class throws ClassCastException.
     */
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as ItemSubwayCityBinding).item = item as SubwayCity
    }
}
