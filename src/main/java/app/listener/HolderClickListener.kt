/*
 * Relays a tap inside a view holder to the adapter's item click listener, then to analytics
 * tracking.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * BaseAdapter holder rootView 点击代理。
 */
class HolderClickListener<T : Any>(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder,
    private val data: T
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Unlike the item listener, the second argument is the holder's root view and the third is
        // the tapped view, so the callback can tell which child was hit.
        adapter.getItemClickListener()?.onItemClick(
            data,
            holder.binding.root,
            v!!
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
