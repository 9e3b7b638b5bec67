package com.altetec.ontime.module.city_manage

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.PcaCode

/**
 * The item goes to binding variable 2 (bean), the click listener to 17 (onItemClick).
 */
class CityManageAdapter(
    callback: DiffUtil.ItemCallback<PcaCode>,
    clickListener: CityItemClickListener
) : CommonAdapter<PcaCode>(
    2,
    17,
    callback,
    clickListener
) {
    override fun getLayoutId(): Int {
        return R.layout.city_manage_item
    }
}
