/*
 * Shows LogInfoEntity records in item_log_info rows by setting each row binding's item; the rows
 * keep whatever order the caller passes.
 */
package com.weltenix.andsubwaypassagecode.ui.adapter

import androidx.databinding.ViewDataBinding
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.ItemLogInfoBinding
import com.weltenix.andsubwaypassagecode.model.LogInfoEntity
import com.weltenix.andsubwaypassagecode.ui.base.BaseRecyclerViewAdapter

class LogInfoAdapter : BaseRecyclerViewAdapter(R.layout.item_log_info) {
    override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as ItemLogInfoBinding).item = item as LogInfoEntity
    }
}
