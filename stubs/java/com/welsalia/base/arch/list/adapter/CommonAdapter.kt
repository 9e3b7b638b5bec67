// Stands in for com.welsalia.base.arch.list.adapter.CommonAdapter of the in-house framework: a list
// adapter over a data-binding item layout.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Each row inflates [getLayoutId] and gets the item in binding variable [itemVariableId]. When
 * [itemListener] is given, the row and the views bound to [clickVariableId] (a View.OnClickListener
 * variable) report clicks to it. The default ids are the app's BR.bean (2) and BR.onItemClick (17).
 */
abstract class CommonAdapter<T : Any>(
    private val itemVariableId: Int = 2,
    private val clickVariableId: Int = 17,
    itemCallback: DiffUtil.ItemCallback<T>,
    private val itemListener: ItemClickCallback? = null,
) : ListAdapter<T, BaseViewHolder>(itemCallback), BaseAdapter {

    abstract fun getLayoutId(): Int

    override fun getItemClickListener(): ItemClickCallback? = itemListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        ) ?: error("item layout ${parent.resources.getResourceEntryName(getLayoutId())} is not a data binding layout")
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setVariable(itemVariableId, item)
        val listener = itemListener
        if (listener != null) {
            val click = View.OnClickListener { v -> listener.onItemClick(item, binding.root, v) }
            binding.root.setOnClickListener(click)
            binding.setVariable(clickVariableId, click)
        }
        binding.executePendingBindings()
    }
}
