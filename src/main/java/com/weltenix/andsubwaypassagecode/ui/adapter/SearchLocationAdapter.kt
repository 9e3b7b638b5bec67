/*
 * Shows SearchLocation results in item_search_location rows by setting each row binding's item;
 * items of any other type throw at the cast.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemSearchLocationBinding
import com.weltenix.andsubwaypassagecode.model.SearchLocation
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class SearchLocationAdapter : BaseRecyclerViewAdapter(R.layout.item_search_location) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as ItemSearchLocationBinding).item = item as SearchLocation
    }
}
