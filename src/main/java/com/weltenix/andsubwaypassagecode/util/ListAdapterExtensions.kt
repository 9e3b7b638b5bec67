/*
 * Two adapter helpers: one narrows the item-click callback to just the position, the other assigns
 * a list to a BaseRecyclerViewAdapter's items.
 */
package com.weltenix.andsubwaypassagecode.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemClickListener(onItemClickListener: (position: Int) -> Unit) {
    setOnItemClickListener { i, view, position -> onItemClickListener(position) }
}

fun <T> BaseRecyclerViewAdapter.setItems(list: List<T>?) {
    // A null list leaves the current items untouched, and an empty one is replaced by a fresh
    // ArrayList.
    if (list != null) {
        itemList =
            if (list.isNotEmpty()) list as MutableList<Any> else arrayListOf<Any>()
    }
}
