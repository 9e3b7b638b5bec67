package com.altetec.ontime.module.city_manage

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.PcaCode

/**
 * The first four arguments are passed to the base adapter unchanged.
 */
class CityManageAdapter(
    callback: DiffUtil.ItemCallback<PcaCode>,
    clickListener: CityItemClickListener
) : CommonAdapter<PcaCode>(
    2,
    17,
    0,
    472,
    callback,
    clickListener,
    null
) {
    override fun getItemLayoutId(): Int {
        return R.layout.city_manage_item
    }
}
