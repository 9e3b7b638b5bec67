/*
 * Lists Hour24 entries through CommonAdapter with the caller's DiffUtil callback and BR.viewModel;
 * getLayoutId returns home_water24_item, so every row uses that layout.
 */
package com.altetec.ontime.module.home

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.Hour24

class Hour24Adapter(
    callback: DiffUtil.ItemCallback<Hour24>
) : CommonAdapter<Hour24>(BR.viewModel, 0, callback, null) {
    override fun getLayoutId(): Int {
        return R.layout.home_water24_item
    }
}
