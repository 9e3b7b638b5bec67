package com.altetec.ontime.module.city_manage

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.PcaCode

/**
 * The item goes to binding variable bean, the click listener to onItemClick.
 */
class CityManageAdapter(
    callback: DiffUtil.ItemCallback<PcaCode>,
    clickListener: CityItemClickListener
) : CommonAdapter<PcaCode>(
    BR.bean,
    BR.onItemClick,
    callback,
    clickListener
) {
    override fun getLayoutId(): Int {
        return R.layout.city_manage_item
    }
}
