/*
 * Lists Day30 entries through CommonAdapter, giving it the caller's DiffUtil callback and
 * BR.viewModel; getLayoutId returns home_water15_item for every row.
 */
package com.altetec.ontime.module.home

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.Day30

class Day15Adapter(
    callback: DiffUtil.ItemCallback<Day30>
) : CommonAdapter<Day30>(BR.viewModel, 0, callback, null) {
    override fun getLayoutId(): Int {
        return R.layout.home_water15_item
    }
}
