// Stands in for com.welsalia.base.arch.list.adapter.BaseAdapter / BaseViewHolder and the item
// listener types of the in-house framework's list helpers.
package com.welsalia.base.arch.list.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** What a list adapter of the framework offers to click helpers. */
interface BaseAdapter {
    fun getItemClickListener(): ItemClickCallback? = null
    fun getItemLongClickListener(): ItemLongClickCallback? = null
    fun getAdapterCallback(): AdapterCallback? = null
}

/** A click on a row ([itemView]) or on a view inside it ([view]). */
interface ItemClickCallback {
    fun onItemClick(item: Any?, itemView: View, view: View)
}

interface ItemLongClickCallback {
    fun onItemLongClick(itemView: View, view: View)
}

interface AdapterCallback {
    fun onCallback()
}

class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
