/*
 * Lists search tips with the search_item layout, diffing through the given callback and sending
 * item taps to the city click listener.
 */
package com.altetec.ontime.module.search

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.amap.api.services.help.Tip
import com.altetec.ontime.R

class SearchResultAdapter (
    itemCallback: DiffUtil.ItemCallback<Tip>,
    clickCallback: CityItemClickListener
) : CommonAdapter<Tip>(
    itemCallback = itemCallback,
    itemListener = clickCallback
) {
    override fun getLayoutId(): Int = R.layout.search_item
}
