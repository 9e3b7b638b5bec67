/*
 * Adapts BaseQuickAdapter to data-bound rows: convert passes each row's binding, item and position
 * to bind, then flushes the binding immediately.
 */
package com.weltenix.andsubwaypassagecode.ui.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A list over one data-bound item layout; the rows are [itemList]. Subclasses fill a row's
 * binding in bind.
 */
abstract class BaseRecyclerViewAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ViewDataBinding>>(layoutResId) {

    var itemList: MutableList<Any>
        get() = data
        set(value) = setList(value)

    fun submitList(list: List<Any>?) {
        // Null is ignored, keeping the current rows; otherwise a copy replaces them.
        if (list != null) itemList = list.toMutableList()
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Any) {
        val binding = holder.dataBinding ?: return
        // With one header, layout position 3 becomes item position 2.
        bind(binding, item, holder.layoutPosition - headerLayoutCount)
        binding.executePendingBindings()
    }

    protected abstract fun bind(binding: ViewDataBinding, item: Any, position: Int)
}
